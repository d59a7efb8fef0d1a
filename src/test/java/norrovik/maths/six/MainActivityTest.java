/*
 * Exercises the typed-answer quiz screens under Robolectric by opening MainActivity or
 * ImgMainActivity through Screens with the extras a menu or a previous question sends. Each test
 * types into the answer field and submits it with the check button or the keyboard's go action. It
 * then inspects the mark drawable, the correction text and the intent that the next button starts.
 * State travels between screens only as string extras: the rank in PASSE_RANG, the Score, the
 * fausseRep id lists and the NonRepondu ids, so most assertions check how those extras change from
 * one screen to the next. Some tests first seed rows with QuestionDatabase.insertQuestion under an
 * invented course name, then open a screen on that name.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.DisciplineNavigator;
import app.quiz.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typed answers (type 0, MainActivity) and typed answers under a picture (type 5, ImgMainActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Course titles passed as the COURS extra; they must match the course of the seeded questions
     * exactly, since the screens pass the same string on in every intent and the tests expect the
     * texts of that course.
     */
    private static final String DECIMALS = "الأعداد العشرية : كتابة و قراءة";
    private static final String PERIMETERS = "حساب المحيط و المساحة";
    private static final String VOLUME = "الموشور القائم و الأسطوانة القائمة: الحجم";

    /** The first question of the decimals course, opened as the numbers menu opens it. */
    private static MainActivity decimals() {
        // DISCIPLINE CONJUGAISON with Connected Non are the extras the numbers menu sends for a
        // guest; with no PASSE_RANG extra the screen shows the course's first question, 1001.
        return Screens.open(MainActivity.class, "COURS", DECIMALS, "DISCIPLINE", "CONJUGAISON", "Connected", "Non");
    }

    /**
     * Returns the drawable resource id behind the result mark: ok1 after a right answer and nnon1
     * after a wrong one in these tests. It fails first if the mark is not visible.
     */
    private static int mark(Activity quiz) {
        ImageView mark = quiz.findViewById(R.id.imgOui);
        assertEquals(View.VISIBLE, mark.getVisibility());
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    /**
     * The question picture's resource id is read through the Robolectric shadow, because a
     * Drawable does not itself keep the resource it came from.
     */
    private static int picture(ImgMainActivity quiz) {
        return shadowOf(((ImageView) quiz.findViewById(R.id.imgQuestion)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rightAnswerShowsTheOkMarkAndNextOpensTheNextQuestion() {
        MainActivity quiz = decimals();
        assertEquals("اكتب بالأرقام العدد: خمسة و ثلاثة أعشار", Screens.text(quiz, R.id.textQuestion));
        Screens.type(quiz, R.id.txtReponse, "5,3");
        // Checking starts no screen, so click answers null; grading happens in place on the same
        // screen.
        assertEquals(null, Screens.click(quiz, R.id.btnValider));
        assertEquals(R.drawable.ok1, mark(quiz));
        assertFalse(quiz.findViewById(R.id.txtReponse).isEnabled());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btnIndice).getVisibility());
        // Next from rank 0 goes to rank 1 with score 1; the second question, 1002, is of type 1,
        // which ChoixActivity shows.
        Intent next = Screens.click(quiz, R.id.btnSuivant);
        assertEquals(ChoixActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("PASSE_RANG"));
        assertEquals("1", next.getStringExtra("Score"));
        assertEquals(DECIMALS, next.getStringExtra("COURS"));
        // A right answer still sends fausseRep1, as an empty string rather than leaving it absent.
        assertEquals("", next.getStringExtra("fausseRep1"));
        // Opening the target shows that these extras are enough for ChoixActivity to start.
        Screens.open(ChoixActivity.class, next);
    }

    @Test
    public void wrongAnswerShowsTheCorrectionAndGoesToTheWrongAnswerList() {
        MainActivity quiz = decimals();
        Screens.type(quiz, R.id.txtReponse, "5,4");
        Screens.click(quiz, R.id.btnValider);
        assertEquals(R.drawable.nnon1, mark(quiz));
        assertEquals("جوابك خطأ ...", Screens.text(quiz, R.id.txtBonneRep));
        // The correction names the expected 5,3 whatever was typed.
        assertEquals("الجواب الصحيح هو : 5,3", Screens.text(quiz, R.id.mytxtview));
        Spanned correction = (Spanned) ((TextView) quiz.findViewById(R.id.mytxtview)).getText();
        // lastIndexOf finds the 3 of 5,3 at the end of the correction, the digit where the typed
        // 5,4 differs.
        int wrongDigit = correction.toString().lastIndexOf('3');
        ForegroundColorSpan[] colour = correction.getSpans(wrongDigit, wrongDigit + 1, ForegroundColorSpan.class);
        // More than one span may cover that character; the test takes the last one returned and
        // expects it to be red.
        assertEquals(Color.RED, colour[colour.length - 1].getForegroundColor());
        Intent next = Screens.click(quiz, R.id.btnSuivant);
        // The missed question's id, 1001, is listed in fausseRep1 and the score stays 0.
        assertEquals("1001", next.getStringExtra("fausseRep1"));
        assertEquals("0", next.getStringExtra("Score"));
    }

    @Test
    public void goKeyChecksTheTypedAnswer() {
        // The keyboard's go action must grade exactly as the check button does, both for a right
        // answer and for a wrong one.
        MainActivity right = decimals();
        Screens.type(right, R.id.txtReponse, "5,3");
        ((TextView) right.findViewById(R.id.txtReponse)).onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(R.drawable.ok1, mark(right));
        assertEquals("إجابتك دليل تفوقك", Screens.text(right, R.id.txtBonneRep));
        assertEquals("1", Screens.click(right, R.id.btnSuivant).getStringExtra("Score"));

        MainActivity wrong = decimals();
        // 53 has the right digits but no comma, and must be graded wrong.
        Screens.type(wrong, R.id.txtReponse, "53");
        ((TextView) wrong.findViewById(R.id.txtReponse)).onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(R.drawable.nnon1, mark(wrong));
        assertEquals("الجواب الصحيح هو : 5,3", Screens.text(wrong, R.id.mytxtview));
        assertEquals("1001", Screens.click(wrong, R.id.btnSuivant).getStringExtra("fausseRep1"));
    }

    @Test
    public void aRightAnswerTakesItsQuestionOffTheHintList() {
        // hintText holds comma-separated ids that are sent on as fausseRep; a right answer on 1001
        // must remove its id wherever it stands and keep the rest.
        MainActivity button = decimals();
        button.hintText = "1004,1001";
        Screens.type(button, R.id.txtReponse, "5,3");
        Screens.click(button, R.id.btnValider);
        // 1004,1001 becomes 1004: both the id and the comma before it go.
        assertEquals("1004", Screens.click(button, R.id.btnSuivant).getStringExtra("fausseRep"));

        MainActivity goKey = decimals();
        // With the id first, the comma after it must go too, giving 1004 again.
        goKey.hintText = "1001,1004";
        Screens.type(goKey, R.id.txtReponse, "5,3");
        ((TextView) goKey.findViewById(R.id.txtReponse)).onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("1004", Screens.click(goKey, R.id.btnSuivant).getStringExtra("fausseRep"));
    }

    @Test
    public void anAnswerTypedWithItsPointsIsRight() {
        // Seeds question 90001 of type 0, whose expected answer carries dots between digit groups,
        // filed under the course name points.
        new QuestionDatabase(decimals()).insertQuestion(90001, "اكتب بالأرقام العدد: مليونان و خمسمائة ألف", "", "0",
                "2.500.000", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "points", "points", "");
        // A screen opened with only COURS picks up the seeded row; the answer typed with its dots
        // must be graded right, by button and by go key alike.
        MainActivity button = Screens.open(MainActivity.class, "COURS", "points");
        Screens.type(button, R.id.txtReponse, "2.500.000");
        Screens.click(button, R.id.btnValider);
        assertEquals(R.drawable.ok1, mark(button));

        MainActivity goKey = Screens.open(MainActivity.class, "COURS", "points");
        Screens.type(goKey, R.id.txtReponse, "2.500.000");
        ((TextView) goKey.findViewById(R.id.txtReponse)).onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(R.drawable.ok1, mark(goKey));
    }

    @Test
    public void theClosedAdOpensTheMenuOfTheDiscipline() {
        // DISCIPLINE GRAMMAIRE makes Grammaire the menu to return to.
        MainActivity volume = Screens.open(MainActivity.class, "COURS", VOLUME, "DISCIPLINE", "GRAMMAIRE", "Connected", "Oui");
        // onAdClosed is called directly instead of through an ad; the navigator must then start
        // the discipline's menu and carry Connected on.
        new DisciplineNavigator(volume).onAdClosed();
        Intent menu = shadowOf(volume).getNextStartedActivity();
        assertEquals(Grammaire.class.getName(), menu.getComponent().getClassName());
        assertEquals("Oui", menu.getStringExtra("Connected"));
        Screens.open(Grammaire.class, menu);
    }

    @Test
    public void endOfTheCourseGoesToTheScore() {
        // Rank 3 is the last question of PERIMETERS, so answering 81 right raises the sent score
        // from 2 to 3, and next goes to ScoreActivity with fausseRep1 unchanged.
        MainActivity last = Screens.open(MainActivity.class, "COURS", PERIMETERS, "DISCIPLINE", "ORTHOGRAPHE",
                "Connected", "Non", "PASSE_RANG", "3", "Score", "2", "fausseRep1", "1042");
        Screens.type(last, R.id.txtReponse, "81");
        Screens.click(last, R.id.btnValider);
        Intent score = Screens.click(last, R.id.btnSuivant);
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("3", score.getStringExtra("Score"));
        assertEquals("1042", score.getStringExtra("fausseRep1"));
        assertEquals(PERIMETERS, score.getStringExtra("COURS"));
    }

    @Test
    public void unansweredQuestionsArePlayedAgainInTheNextRound() {
        // Next at the last rank without answering: REQUETE joins the NonRepondu1 ids with the
        // skipped question's own id, 1044, and a new round restarts at rank 0 with TOUT_REPONDU 1.
        MainActivity last = Screens.open(MainActivity.class, "COURS", PERIMETERS, "DISCIPLINE", "ORTHOGRAPHE",
                "Connected", "Non", "PASSE_RANG", "3", "NonRepondu1", "1041");
        Intent again = Screens.click(last, R.id.btnSuivant);
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1041,1044", again.getStringExtra("REQUETE"));
        assertEquals("1", again.getStringExtra("TOUT_REPONDU"));
        assertEquals("0", again.getStringExtra("PASSE_RANG"));
        // The replay loads only the two REQUETE questions and starts with 1041.
        MainActivity replay = Screens.open(MainActivity.class, again);
        assertEquals(2, replay.questions.size());
        assertEquals("احسب بالصنتيمتر محيط مستطيل طوله 8 صم و عرضه 5 صم", Screens.text(replay, R.id.textQuestion));
    }

    @Test
    public void aGuestStopsAtQuestion400() {
        // Opens a screen only to get a context for the database, then seeds 401 type-0 questions,
        // ids 90001 to 90401, each expecting 2 plus its index, under the course long, so that rank
        // 400 is not the course's end.
        QuestionDatabase db = new QuestionDatabase(Screens.open(MainActivity.class, "COURS", DECIMALS));
        for (int id = 1; id <= 401; id++) {
            db.insertQuestion(90000 + id, "2 + " + id, "", "0", String.valueOf(2 + id), "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "long", "long", "");
        }
        // At rank 400 a guest with Connected Non is sent to Myinformations, while Connected Oui
        // continues to the next question on MainActivity.
        Intent guest = Screens.click(Screens.open(MainActivity.class, "COURS", "long", "DISCIPLINE", "CONJUGAISON",
                "Connected", "Non", "PASSE_RANG", "400"), R.id.btnSuivant);
        assertEquals(Myinformations.class.getName(), guest.getComponent().getClassName());
        Intent member = Screens.click(Screens.open(MainActivity.class, "COURS", "long", "DISCIPLINE", "CONJUGAISON",
                "Connected", "Oui", "PASSE_RANG", "400"), R.id.btnSuivant);
        assertEquals(MainActivity.class.getName(), member.getComponent().getClassName());
    }

    @Test
    public void pictureQuestionsShowTheirPictureAndTheirHintOpensTheHintScreen() {
        // From PERIMETERS rank 0, next reaches type-5 questions, which ImgMainActivity shows with
        // each question's own picture.
        MainActivity first = Screens.open(MainActivity.class, "COURS", PERIMETERS, "DISCIPLINE", "ORTHOGRAPHE",
                "Connected", "Non");
        Intent next = Screens.click(first, R.id.btnSuivant);
        assertEquals(ImgMainActivity.class.getName(), next.getComponent().getClassName());
        ImgMainActivity rectangle = Screens.open(ImgMainActivity.class, next);
        assertEquals(R.drawable.rectangle1, picture(rectangle));
        // Next from the rectangle question opens the triangle question, also of type 5.
        ImgMainActivity picture = Screens.open(ImgMainActivity.class, Screens.click(rectangle, R.id.btnSuivant));
        assertEquals("احسب بالصم² مساحة المثلث المرسوم: قاعدته 6 صم و ارتفاعه 4 صم", Screens.text(picture, R.id.textQuestion));
        assertEquals(R.drawable.triangle1, picture(picture));
        Screens.type(picture, R.id.txtReponse, "12");
        Screens.click(picture, R.id.btnValider);
        assertEquals(R.drawable.ok1, mark(picture));
        // The hint button, used after grading, sends rank 2, CORRECTION 1 and the course to
        // IndiceActivity, whose text must start with the expected explanation.
        Intent hint = Screens.click(picture, R.id.btnIndice);
        assertEquals(IndiceActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("2", hint.getStringExtra("PASSE_RANG"));
        assertEquals("1", hint.getStringExtra("CORRECTION"));
        assertEquals(PERIMETERS, hint.getStringExtra("COURS"));
        assertTrue(Screens.text(Screens.open(IndiceActivity.class, hint), R.id.txtBonneRep).startsWith("مساحة المثلث"));
    }
}

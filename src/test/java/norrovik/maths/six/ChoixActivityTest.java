/*
 * Exercises ChoixActivity, opened either by clicking a course button on a menu and following the
 * intent it starts, or directly with extras through Screens.open. Tests tap choices and check
 * background colours and mark images, then tap next and inspect what it returns. A null result
 * from Screens.click is taken to mean no screen was started and the question was redrawn in place.
 * Otherwise the intent's extras carry rank, score, course, discipline and the comma-separated ids
 * of wrong answers for each round. The static colour and mark checks are shared with
 * ChoixImgActivityTest.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.quiz.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The three-choice screen (type 1): grading, next, rounds, hint, back and the guest limit. */
@RunWith(RobolectricTestRunner.class)
public class ChoixActivityTest {

    private static final String FRACTIONS = "الأعداد الكسرية: المقارنة و الترتيب";

    /** Opens a course of a menu and follows the intent its button starts. */
    private static ChoixActivity fromMenu(Class<? extends Activity> menu, int button) {
        return Screens.open(ChoixActivity.class, Screens.click(Screens.open(menu), button));
    }

    /**
     * Only valid on a view with a ColorDrawable background. A redrawn question resets its choices
     * to transparent, while a choice never graded has no background at all, as the null check
     * after a second tap shows.
     */
    static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Asserts the mark is shown and returns the drawable resource it was created from, so tests
     * compare against R.drawable ids rather than bitmaps.
     */
    static int mark(Activity activity, int id) {
        ImageView image = activity.findViewById(id);
        assertEquals(View.VISIBLE, image.getVisibility());
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * A right choice shows colorVertMilitaire behind it and the ok1 mark.
     */
    static void assertGreen(Activity activity, int choice, int mark) {
        assertEquals(activity.getColor(R.color.colorVertMilitaire), colour(activity.findViewById(choice)));
        assertEquals(R.drawable.ok1, mark(activity, mark));
    }

    /**
     * A wrong choice shows colorGrenat behind it and the nnon1 mark.
     */
    static void assertRed(Activity activity, int choice, int mark) {
        assertEquals(activity.getColor(R.color.colorGrenat), colour(activity.findViewById(choice)));
        assertEquals(R.drawable.nnon1, mark(activity, mark));
    }

    @Test
    public void aRightChoiceTurnsGreenAndNextOpensTheNextQuestionsScreen() {
        // Button cours5 of IndexActivity opens this course at its first question, whose right
        // answer is choix1.
        ChoixActivity choix = fromMenu(IndexActivity.class, R.id.cours5);
        assertEquals(FRACTIONS, Screens.text(choix, R.id.btnEntete));
        assertEquals("قارن: 3/4 ... 2/4", Screens.text(choix, R.id.txtQuestion2));
        assertEquals(">", Screens.text(choix, R.id.choix1));
        // The hint button stays hidden until the question is graded.
        assertEquals(View.INVISIBLE, choix.findViewById(R.id.btnIndiceChoix).getVisibility());

        // Grading stays on this screen: tapping a choice starts no activity.
        assertNull(Screens.click(choix, R.id.choix1));
        assertGreen(choix, R.id.choix1, R.id.imgOuiChoix1);
        assertEquals("", Screens.text(choix, R.id.txtBonneReponse2));
        assertEquals(View.VISIBLE, choix.findViewById(R.id.btnIndiceChoix).getVisibility());
        // The question is graded once: a later tap on another choice changes nothing.
        Screens.click(choix, R.id.choix2);
        // choix2 was never coloured, so its background is still null after the second tap.
        assertNull(choix.findViewById(R.id.choix2).getBackground());

        // The next question of this course is of another type, so next starts SelectionActivity.
        // After one right answer, rank goes from 0 to 1, score is 1, and the wrong-answer list
        // fausseRep1 stays empty.
        Intent next = Screens.click(choix, R.id.btnSuivant2);
        SelectionActivity selection = Screens.open(SelectionActivity.class, next);
        assertEquals("ما هو أكبر عدد كسري؟", Screens.text(selection, R.id.txtQuestion3));
        assertEquals("1", next.getStringExtra("PASSE_RANG"));
        assertEquals("1", next.getStringExtra("Score"));
        assertEquals(FRACTIONS, next.getStringExtra("COURS"));
        assertEquals("CONJUGAISON", next.getStringExtra("DISCIPLINE"));
        assertEquals("", next.getStringExtra("fausseRep1"));
    }

    @Test
    public void aWrongChoiceShowsTheRightOneAndIsRecordedInTheListOfItsRound() {
        ChoixActivity choix = fromMenu(IndexActivity.class, R.id.cours5);
        Screens.click(choix, R.id.choix2);
        assertRed(choix, R.id.choix2, R.id.imgOuiChoix2);
        assertGreen(choix, R.id.choix1, R.id.imgOuiChoix1);
        assertEquals("الجواب غير صحيح...", Screens.text(choix, R.id.txtBonneReponse2));
        Intent next = Screens.click(choix, R.id.btnSuivant2);
        // The wrong question's id, 1057, goes into round one's list, and the score stays 0.
        assertEquals("1057", next.getStringExtra("fausseRep1"));
        assertEquals("0", next.getStringExtra("Score"));

        // In the replay of the wrong answers (condition "1") the id joins the second list.
        choix = Screens.open(ChoixActivity.class, "COURS", FRACTIONS, "DISCIPLINE", "CONJUGAISON",
                "condFausseRep", "1", "fausseRep2", "1059");
        Screens.click(choix, R.id.choix3);
        next = Screens.click(choix, R.id.btnSuivant2);
        assertEquals("1059,1057", next.getStringExtra("fausseRep2"));
        assertEquals("", next.getStringExtra("fausseRep1"));
    }

    @Test
    public void aQuestionWithADollarSignIsShownInTheWebView() {
        String text = "قارن: $\\frac{3}{4}$ ... $\\frac{2}{4}$";
        // Adds a type 1 row, id 90001, whose text holds dollar-delimited formulas, under the
        // course math so the screen can be opened on it alone.
        new QuestionDatabase(RuntimeEnvironment.getApplication()).insertQuestion(90001, text, "", "1",
                ">", "", ">", "<", "=", "", "", "", "", "", "", "", "", "", "", "math", "math", "");
        ChoixActivity choix = Screens.open(ChoixActivity.class, "COURS", "math");
        WebView web = choix.findViewById(R.id.webviewmat);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.INVISIBLE, choix.findViewById(R.id.txtQuestion2).getVisibility());
        // The WebView receives the raw question text unchanged as its data, and the plain text
        // view is hidden behind it.
        assertEquals(text, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aNextChoiceQuestionIsRedrawnInPlaceWithItsBlankThirdChoiceHidden() {
        // Button cours1 of LexiqueActivity opens Les synonymes, whose first questions are all type
        // 1, so next redraws this activity instead of starting another.
        ChoixActivity choix = fromMenu(LexiqueActivity.class, R.id.cours1);
        assertEquals("ناتج عملية الجمع يُسمّى:", Screens.text(choix, R.id.txtQuestion2));
        Screens.click(choix, R.id.choix3);
        assertNull(Screens.click(choix, R.id.btnSuivant2));
        assertEquals("ناتج عملية الضرب يُسمّى:", Screens.text(choix, R.id.txtQuestion2));
        assertEquals("الجداء", Screens.text(choix, R.id.choix2));
        // The redraw resets both earlier choices to transparent, hides their marks and clears the
        // verdict text.
        assertEquals(Color.TRANSPARENT, colour(choix.findViewById(R.id.choix1)));
        assertEquals(Color.TRANSPARENT, colour(choix.findViewById(R.id.choix3)));
        assertEquals(View.INVISIBLE, choix.findViewById(R.id.imgOuiChoix1).getVisibility());
        assertEquals(View.INVISIBLE, choix.findViewById(R.id.imgOuiChoix3).getVisibility());
        assertEquals("", Screens.text(choix, R.id.txtBonneReponse2));

        assertNull(Screens.click(choix, R.id.btnSuivant2));
        assertEquals("الفارق هو ناتج عملية:", Screens.text(choix, R.id.txtQuestion2));
        // This question has a blank third choice, so both choix3 and choix2c are hidden, while
        // choix1, its right answer, still grades green.
        assertEquals(View.INVISIBLE, choix.findViewById(R.id.choix3).getVisibility());
        assertEquals(View.INVISIBLE, choix.findViewById(R.id.choix2c).getVisibility());
        Screens.click(choix, R.id.choix1);
        assertGreen(choix, R.id.choix1, R.id.imgOuiChoix1);
    }

    @Test
    public void unansweredQuestionsComeBackInTheNextRoundThenTheScoreOpens() {
        ChoixActivity choix = fromMenu(LexiqueActivity.class, R.id.cours1);
        // Question one is answered right with choix1, question two is skipped, and question three
        // is answered wrong with choix2, its right answer being choix1.
        Screens.click(choix, R.id.choix1);
        Screens.click(choix, R.id.btnSuivant2);
        Screens.click(choix, R.id.btnSuivant2);
        Screens.click(choix, R.id.choix2);
        // Instead of the score, next brings back the skipped question in place.
        assertNull(Screens.click(choix, R.id.btnSuivant2));
        assertEquals("ناتج عملية الضرب يُسمّى:", Screens.text(choix, R.id.txtQuestion2));

        Screens.click(choix, R.id.choix2);
        // The returning question is answered right, so the round ends with score 2, and the one
        // wrong id, 1069, is in fausseRep1.
        Intent score = Screens.click(choix, R.id.btnSuivant2);
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("2", score.getStringExtra("Score"));
        assertEquals("1069", score.getStringExtra("fausseRep1"));
        assertEquals("Les synonymes", score.getStringExtra("COURS"));
        assertEquals("LEXIQUE", score.getStringExtra("DISCIPLINE"));
        Screens.open(ScoreActivity.class, score);
    }

    @Test
    public void theHintButtonOpensTheHintOfTheQuestion() {
        ChoixActivity choix = fromMenu(IndexActivity.class, R.id.cours5);
        Screens.click(choix, R.id.choix2);
        // The hint intent carries the state at the time it is opened: rank 0 and the wrong list so
        // far, 1057.
        Intent hint = Screens.click(choix, R.id.btnIndiceChoix);
        IndiceActivity indice = Screens.open(IndiceActivity.class, hint);
        assertEquals("لهما نفس المقام: نقارن البسطين", Screens.text(indice, R.id.txtBonneRep));
        assertEquals("0", hint.getStringExtra("PASSE_RANG"));
        assertEquals("1057", hint.getStringExtra("fausseRep1"));
        assertEquals("CONJUGAISON", hint.getStringExtra("DISCIPLINE"));
    }

    @Test
    public void backReturnsToTheMenuOfTheCourse() {
        // Each row gives the menu to start from, the course button, and the menu back must return
        // to, always as a guest with Connected set to Non.
        Object[][] cases = {
                {IndexActivity.class, R.id.cours5, IndexActivity.class},
                {Grammaire.class, R.id.cours3, Grammaire.class},
                {LexiqueActivity.class, R.id.cours1, LexiqueActivity.class},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            ChoixActivity choix = fromMenu((Class<? extends Activity>) c[0], (Integer) c[1]);
            choix.onBackPressed();
            Intent back = shadowOf(choix).getNextStartedActivity();
            assertEquals(((Class<?>) c[2]).getName(), back.getComponent().getClassName());
            assertEquals("Non", back.getStringExtra("Connected"));
        }
    }

    @Test
    public void leavingTheScreenShutsItsSpeechDown() {
        // A controller is kept so destroy() runs the activity's onDestroy, where its tts field
        // must be shut down.
        ActivityController<ChoixActivity> choix = Robolectric.buildActivity(ChoixActivity.class,
                Screens.click(Screens.open(IndexActivity.class), R.id.cours5)).setup();
        TextToSpeech tts = choix.get().tts;
        choix.destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void aGuestAtQuestion400IsSentToMyinformations() {
        ChoixActivity choix = fromMenu(IndexActivity.class, R.id.cours5);
        // Setting rank to 400 directly reaches the guest limit without answering 400 questions;
        // next then opens Myinformations.
        choix.rank = 400;
        Intent next = Screens.click(choix, R.id.btnSuivant2);
        assertEquals(Myinformations.class.getName(), next.getComponent().getClassName());
    }
}

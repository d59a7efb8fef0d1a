/*
 * Robolectric tests cover the Fraction screen, where the user types the numerator and denominator
 * of an operation's result into mapart5 and mapart9 and validates. open() sends the extras that
 * come with the course's second question, and a test may add its own pairs. The tests check
 * grading, the correction and hint views, the public wrongAnswer and wrongAnswer1 fields, and the
 * intents that next and hint start for the next question, the next round or the score. The class
 * also shares COURSE and mark with the other fraction and hint tests.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Type 90: the user types the result fraction of an operation (question 1082: 1/5 + 2/5). */
@RunWith(RobolectricTestRunner.class)
public class FractionTest {

    /**
     * Package-private so Fraction2Test, Fraction3Test and IndiceActivityTest can import it.
     */
    static final String COURSE = "الأعداد الكسرية: العمليات الحسابية";

    /** The screen as Fraction4's "next" opens it on the course's second question (1082). */
    private static Fraction open(String... more) {
        // Rank 1 and score 1 become "2" and "2" after a right answer.
        String[] extras = {"COURS", COURSE, "PASSE_RANG", "1", "Score", "1", "Encouragement", "4",
                "DISCIPLINE", "CONJUGAISON", "TOUT_REPONDU", "0", "condFausseRep", "0", "REQUETE", ""};
        return Screens.open(Fraction.class, extras, more);
    }

    /**
     * imgOui must be visible before its drawable is read, so a mark that is set but hidden fails.
     * The resource id the drawable was created from is returned to compare with ok1 or nnon1.
     */
    static int mark(android.app.Activity screen) {
        ImageView image = screen.findViewById(R.id.imgOui);
        assertEquals(View.VISIBLE, image.getVisibility());
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rightAnswerShowsTheOkMarkAndNextOpensTheNextQuestionsScreen() {
        // fausseRep "1082,6758": answering 1082 right removes it, which leaves "6758".
        Fraction screen = open("fausseRep", "1082,6758");
        assertEquals("احسب: 1/5 + 2/5", Screens.text(screen, R.id.txtQuestion4));
        // 1/5 + 2/5 = 3/5 because the denominators match.
        Screens.type(screen, R.id.mapart5, "3");
        Screens.type(screen, R.id.mapart9, "5");
        Screens.click(screen, R.id.btnValiderChoix);

        assertEquals(R.drawable.ok1, mark(screen));
        // Answered right, the question leaves the list of missed ones.
        assertEquals("6758", screen.wrongAnswer);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.bast).getVisibility());
        // After grading the validate button is disabled.
        assertFalse(screen.findViewById(R.id.btnValiderChoix).isEnabled());

        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(Fraction4.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("PASSE_RANG"));
        assertEquals("2", next.getStringExtra("Score"));
        assertEquals("6758", next.getStringExtra("fausseRep"));
        // The next screen is Fraction4, showing the multiplication 2/3 × 3/5.
        assertEquals("احسب: 2/3 × 3/5", Screens.text(Screens.open(Fraction4.class, next), R.id.txtQuestion4));
    }

    @Test
    public void wrongAnswerShowsTheCorrectionAndRecordsTheQuestion() {
        Fraction screen = open();
        // 3/10 is wrong, so the correction shows 3 over 5, the hint button appears and 1082 goes
        // into wrongAnswer1.
        Screens.type(screen, R.id.mapart5, "3");
        Screens.type(screen, R.id.mapart9, "10");
        Screens.click(screen, R.id.btnValiderChoix);

        assertEquals(R.drawable.nnon1, mark(screen));
        assertEquals("الجواب الصحيح هو :", Screens.text(screen, R.id.mytxtview));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bast).getVisibility());
        assertEquals("3", Screens.text(screen, R.id.bast));
        assertEquals("5", Screens.text(screen, R.id.ma9am));
        assertEquals("1082", screen.wrongAnswer1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnIndice).getVisibility());
    }

    @Test
    public void hintOpensTheHintScreenOnTheSameQuestion() {
        // The earlier "6758" plus this wrong answer gives "6758,1082" on the hint intent, and rank
        // "1" and the course keep the hint screen on the same question.
        Fraction screen = open("fausseRep1", "6758");
        Screens.type(screen, R.id.mapart5, "1");
        Screens.type(screen, R.id.mapart9, "5");
        Screens.click(screen, R.id.btnValiderChoix);

        Intent hint = Screens.click(screen, R.id.btnIndice);
        assertEquals(IndiceActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("1", hint.getStringExtra("PASSE_RANG"));
        assertEquals(COURSE, hint.getStringExtra("COURS"));
        assertEquals("6758,1082", hint.getStringExtra("fausseRep1"));
        assertEquals("لهما نفس المقام", Screens.text(Screens.open(IndiceActivity.class, hint), R.id.txtBonneRep));
    }

    @Test
    public void theLastQuestionOfARoundAnsweredEndsOnTheScore() {
        // Rank 0 in REQUETE "1084" is a round's last question. mapart4 already holds 2, and the
        // answer typed is 3/2. Score 6 + 1 gives "7" on the score intent.
        Fraction screen = open("REQUETE", "1084", "PASSE_RANG", "0", "Score", "6");
        assertEquals("2", Screens.text(screen, R.id.mapart4));
        Screens.type(screen, R.id.mapart5, "3");
        Screens.type(screen, R.id.mapart9, "2");
        Screens.click(screen, R.id.btnValiderChoix);

        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(ScoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("Score"));
        assertEquals(COURSE, next.getStringExtra("COURS"));
    }

    @Test
    public void aBlankAnswerComesBackInTheNextRound() {
        // Rank 1 in "1082,1084" is 1084. Pressing next with nothing typed carries only 1084 into a
        // new round: REQUETE "1084", rank "0", TOUT_REPONDU "1".
        Fraction screen = open("REQUETE", "1082,1084", "PASSE_RANG", "1");
        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(Fraction.class.getName(), next.getComponent().getClassName());
        assertEquals("1084", next.getStringExtra("REQUETE"));
        assertEquals("0", next.getStringExtra("PASSE_RANG"));
        assertEquals("1", next.getStringExtra("TOUT_REPONDU"));
    }

    @Test
    public void aRecreatedScreenKeepsTheScoreAndShutsTheOldSpeechEngineDown() {
        ActivityController<Fraction> controller = Robolectric.buildActivity(Fraction.class, open().getIntent()).setup();
        // The engine is captured before recreate so that the old instance's shutdown can be
        // checked afterwards.
        TextToSpeech engine = controller.get().speech;
        Screens.type(controller.get(), R.id.mapart5, "3");
        Screens.type(controller.get(), R.id.mapart9, "5");
        Screens.click(controller.get(), R.id.btnValiderChoix);

        controller.recreate();
        assertTrue(shadowOf(engine).isShutdown());
        assertEquals(R.drawable.ok1, mark(controller.get()));
        Intent next = Screens.click(controller.get(), R.id.btnSuivantSelectionMultiple);
        // The score is 1 + 1 = "2" after the recreate, not counted a second time.
        assertEquals("2", next.getStringExtra("Score"));
    }

    @Test
    public void backReturnsToTheCoursesMenu() {
        Fraction screen = open();
        // Back goes to IndexActivity.
        screen.onBackPressed();
        assertEquals(IndexActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

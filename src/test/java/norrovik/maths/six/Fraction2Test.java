/*
 * Robolectric tests drive the Fraction2 screen by typing a numerator and denominator, validating,
 * tapping next, the hint button or the question text, destroying it and pressing back, then check
 * its views, public fields and the intents it starts. Each test starts from open(), which sends
 * the extras the screen gets at the course's fourth question, and any key/value pairs the test
 * adds are appended to them. The course title and the mark helper come from FractionTest, and mark
 * reads the drawable in imgOui. Each intent that next returns is opened as the following screen,
 * so that screen's question text is checked as well.
 */
package norrovik.maths.six;

import static norrovik.maths.six.FractionTest.COURSE;
import static norrovik.maths.six.FractionTest.mark;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Type 92: the user simplifies one fraction (question 63: 6/8). */
@RunWith(RobolectricTestRunner.class)
public class Fraction2Test {

    /** The screen as Fraction4's "next" opens it on the course's fourth question (63). */
    private static Fraction2 open(String... more) {
        // The rank 3 and score 3 set here are why a right answer's next intent carries "4" for
        // both PASSE_RANG and Score.
        String[] extras = {"COURS", COURSE, "PASSE_RANG", "3", "Score", "3", "Encouragement", "6",
                "DISCIPLINE", "CONJUGAISON", "TOUT_REPONDU", "0", "condFausseRep", "0", "REQUETE", "",
                "ImgchoixInit", ""};
        return Screens.open(Fraction2.class, extras, more);
    }

    @Test
    public void rightAnswerShowsTheOkMarkAndNextOpensTheNextQuestionsScreen() {
        // fausseRep starts as "1082,63", and answering question 63 right takes 63 out, which
        // leaves "1082" in wrongAnswer and in the next intent.
        Fraction2 screen = open("fausseRep", "1082,63");
        assertEquals("اختزل العدد الكسري 6/8", Screens.text(screen, R.id.txtQuestion4));
        // 3 over 4 is 6/8 with the numerator and denominator each divided by 2, the expected
        // simplified form.
        Screens.type(screen, R.id.mapart5, "3");
        Screens.type(screen, R.id.mapart9, "4");
        Screens.click(screen, R.id.btnValiderChoix);

        assertEquals(R.drawable.ok1, mark(screen));
        // bast, which holds the corrected numerator, stays hidden because the correction is shown
        // only after a wrong answer.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.bast).getVisibility());
        // Answered right, the question leaves the list of missed ones.
        assertEquals("1082", screen.wrongAnswer);

        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(Fraction3.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("PASSE_RANG"));
        assertEquals("4", next.getStringExtra("Score"));
        assertEquals("1082", next.getStringExtra("fausseRep"));
        assertEquals("أوجد العدد الكسري الناقص: 1/5 + ؟ = 4/5",
                Screens.text(Screens.open(Fraction3.class, next), R.id.txtQuestion4));
    }

    @Test
    public void wrongAnswerShowsTheCorrectionAndRecordsTheQuestion() {
        // Here condFausseRep is "1" and the earlier ids are in fausseRep2, so the missed question
        // 63 is appended there ("1082,63") while wrongAnswer1 stays empty.
        Fraction2 screen = open("condFausseRep", "1", "fausseRep2", "1082");
        // Typing back 6 and 8 is not simplified, so it is graded wrong and the correction 3 over 4
        // is shown.
        Screens.type(screen, R.id.mapart5, "6");
        Screens.type(screen, R.id.mapart9, "8");
        Screens.click(screen, R.id.btnValiderChoix);

        assertEquals(R.drawable.nnon1, mark(screen));
        assertEquals("الجواب الصحيح هو :", Screens.text(screen, R.id.mytxtview));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ma9am).getVisibility());
        assertEquals("3", Screens.text(screen, R.id.bast));
        assertEquals("4", Screens.text(screen, R.id.ma9am));
        assertEquals("1082,63", screen.wrongAnswer2);
        assertEquals("", screen.wrongAnswer1);
    }

    @Test
    public void hintOpensTheHintScreenOnTheSameQuestion() {
        // The default extras have no fausseRep1, so after the wrong answer the hint intent carries
        // only "63", and the rank stays "3" so the hint screen shows the same question.
        Fraction2 screen = open();
        Screens.type(screen, R.id.mapart5, "6");
        Screens.type(screen, R.id.mapart9, "8");
        Screens.click(screen, R.id.btnValiderChoix);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnIndice).getVisibility());

        Intent hint = Screens.click(screen, R.id.btnIndice);
        assertEquals(IndiceActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("3", hint.getStringExtra("PASSE_RANG"));
        assertEquals("63", hint.getStringExtra("fausseRep1"));
        // The hint screen opened from that intent shows the hint for question 63, which confirms
        // the intent points at the question just missed.
        assertEquals("اقسم البسط و المقام على 2",
                Screens.text(Screens.open(IndiceActivity.class, hint), R.id.txtBonneRep));
    }

    @Test
    public void tappingTheQuestionPlaysItsRecording() {
        Fraction2 screen = open();
        Screens.click(screen, R.id.txtQuestion4);
        // Tapping the question text loads the raw clip q63 into the screen's mediaPlayer and
        // starts it.
        assertEquals(R.raw.q63, shadowOf(screen.mediaPlayer).getSourceResId());
        assertTrue(screen.mediaPlayer.isPlaying());
    }

    @Test
    public void theLastQuestionOfARoundAnsweredEndsOnTheScore() {
        // REQUETE "110" with PASSE_RANG "0" makes this the round's last question, so a right
        // answer lifts the score from 7 to "8" and next opens ScoreActivity instead of another
        // question.
        Fraction2 screen = open("REQUETE", "110", "PASSE_RANG", "0", "Score", "7");
        Screens.type(screen, R.id.mapart5, "2");
        Screens.type(screen, R.id.mapart9, "3");
        Screens.click(screen, R.id.btnValiderChoix);

        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(ScoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("Score"));
        assertEquals(COURSE, next.getStringExtra("COURS"));
        // Tapped again on the emptied list, next opens one score screen, not two.
        next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(ScoreActivity.class.getName(), next.getComponent().getClassName());
        // No further activity is queued after the second tap, so each tap on next started exactly
        // one score screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nextShowsTheHintButtonForANextQuestionWithAHint() {
        // At rank 7 next leads to Fraction3, and the hint button is visible afterwards even though
        // nothing was answered.
        Fraction2 screen = open("PASSE_RANG", "7", "Score", "7");
        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(Fraction3.class.getName(), next.getComponent().getClassName());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnIndice).getVisibility());
    }

    @Test
    public void leavingTheScreenShutsItsSpeechEngineDown() {
        // Building a new activity from an opened screen's intent gives a lifecycle the controller
        // can drive through to destroy.
        ActivityController<Fraction2> controller = Robolectric.buildActivity(Fraction2.class, open().getIntent()).setup();
        TextToSpeech engine = controller.get().tts;
        controller.destroy();
        assertTrue(shadowOf(engine).isShutdown());
    }

    @Test
    public void backReturnsToTheCoursesMenu() {
        Fraction2 screen = open();
        // Back leaves the quiz for IndexActivity, not for the previous question's screen.
        screen.onBackPressed();
        assertEquals(IndexActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

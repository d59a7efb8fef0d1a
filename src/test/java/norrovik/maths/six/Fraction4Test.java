/*
 * Robolectric tests check the three-choice fraction screen Fraction4, mostly reached the way a
 * user gets there: fromMenu opens IndexActivity, taps cours6 and opens Fraction4 with the intent
 * that tap started. Choice colouring is checked with ChoixActivityTest's assertGreen and
 * assertRed, and sound with assertPlaying on the screen's mediaPlayer. Other tests open the screen
 * directly with REQUETE and round extras, or insert a question row into QuestionDatabase first.
 * They cover grading once per question, the recorded wrong id, recreation, replaying the clip,
 * rounds that carry a skipped question, the hint and back.
 */
package norrovik.maths.six;

import static norrovik.maths.six.ChoixActivityTest.assertGreen;
import static norrovik.maths.six.ChoixActivityTest.assertRed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import app.quiz.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The fraction screen with three choices (type 94): grading, sound, next, rounds, hint, back. */
@RunWith(RobolectricTestRunner.class)
public class Fraction4Test {

    /**
     * This must equal the title shown in btnEntete and the COURS extra passed forward, and it has
     * the same value as FractionTest.COURSE.
     */
    private static final String COURSE = "الأعداد الكسرية: العمليات الحسابية";

    /**
     * The menu entry opens the course's first question, id 6758, which plays clip q58.
     */
    private static Fraction4 fromMenu() {
        return Screens.open(Fraction4.class, Screens.click(Screens.open(IndexActivity.class), R.id.cours6));
    }

    /**
     * Both the source resource and the STARTED state are checked, so a player that loaded the
     * right clip but never started fails.
     */
    private static void assertPlaying(MediaPlayer player, int clip) {
        assertEquals(clip, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void aRightChoiceTurnsGreenAndNextOpensTheNextQuestionsScreen() {
        Fraction4 fraction = fromMenu();
        // Opening the screen starts the question's clip on its own, with no tap.
        assertPlaying(fraction.mediaPlayer, R.raw.q58);
        assertEquals(COURSE, Screens.text(fraction, R.id.btnEntete));
        assertEquals("احسب: 1/2 + 1/4", Screens.text(fraction, R.id.txtQuestion4));
        // The operands of 1/2 + 1/4 are shown split across the mapart views, here the 1, the 2 and
        // the 4.
        assertEquals("1", Screens.text(fraction, R.id.mapart1));
        assertEquals("2", Screens.text(fraction, R.id.mapart6));
        assertEquals("4", Screens.text(fraction, R.id.mapart8));
        // 1/2 + 1/4 = 2/4 + 1/4 = 3/4, the text of the second choice.
        assertEquals("3/4", Screens.text(fraction, R.id.choix2));

        Screens.click(fraction, R.id.choix2);
        assertGreen(fraction, R.id.choix2, R.id.imgOuiChoix2);
        assertEquals(View.VISIBLE, fraction.findViewById(R.id.btnIndice).getVisibility());

        Intent next = Screens.click(fraction, R.id.btnSuivantSelectionMultiple);
        Fraction sum = Screens.open(Fraction.class, next);
        assertEquals("احسب: 1/5 + 2/5", Screens.text(sum, R.id.txtQuestion4));
        // One right answer from the start gives rank "1" and score "1", and fausseRep1 stays
        // empty.
        assertEquals("1", next.getStringExtra("PASSE_RANG"));
        assertEquals("1", next.getStringExtra("Score"));
        assertEquals("", next.getStringExtra("fausseRep1"));
        assertEquals(COURSE, next.getStringExtra("COURS"));
    }

    @Test
    public void aWrongFirstOrThirdChoiceShowsTheRightOneAndIsRecorded() {
        // Each row pairs a wrong choice with its image view, and messages[i] is the text expected
        // in mytextread for row i.
        int[][] wrongs = {{R.id.choix1, R.id.imgOuiChoix1}, {R.id.choix3, R.id.imgOuiChoix3}};
        String[] messages = {"الجواب خطأ", "الجواب غير صحيح..."};
        for (int i = 0; i < wrongs.length; i++) {
            Fraction4 fraction = fromMenu();
            Screens.click(fraction, wrongs[i][0]);
            assertRed(fraction, wrongs[i][0], wrongs[i][1]);
            assertGreen(fraction, R.id.choix2, R.id.imgOuiChoix2);
            assertEquals(messages[i], Screens.text(fraction, R.id.mytextread));
            assertPlaying(fraction.mediaPlayer, R.raw.non1);
            // Graded once: the right choice tapped afterwards scores nothing.
            Screens.click(fraction, R.id.choix2);
            Intent next = Screens.click(fraction, R.id.btnSuivantSelectionMultiple);
            // The first question's id 6758 is recorded as wrong and the score stays "0" even
            // though choix2 was tapped afterwards.
            assertEquals("6758", next.getStringExtra("fausseRep1"));
            assertEquals("0", next.getStringExtra("Score"));
        }
    }

    @Test
    public void aRightChoiceKeepsItsPointWhenTheScreenIsRecreated() {
        // The controller is built from a menu-opened screen's intent so that it can recreate the
        // activity after the right choice.
        ActivityController<Fraction4> controller = Robolectric.buildActivity(Fraction4.class, fromMenu().getIntent()).setup();
        Screens.click(controller.get(), R.id.choix2);
        controller.recreate();
        assertGreen(controller.get(), R.id.choix2, R.id.imgOuiChoix2);
        Intent next = Screens.click(controller.get(), R.id.btnSuivantSelectionMultiple);
        assertEquals("1", next.getStringExtra("Score"));
    }

    @Test
    public void aResultPartMarkedEmptyShowsTheQuestionMarkInstead() {
        // The inserted row, id 96758, repeats the first question but puts "xx" in a result part
        // and "؟" in another field, and REQUETE opens exactly this row.
        new QuestionDatabase(RuntimeEnvironment.getApplication()).insertQuestion(96758, "احسب: 1/2 + 1/4", "", "94", "3/4", "", "2/6",
                "3/4xx", "1/8", "1", "+", "1", "", "", "2", "", "4", "xx", "؟", COURSE, "", "");
        Fraction4 fraction = Screens.open(Fraction4.class, "COURS", COURSE, "DISCIPLINE", "CONJUGAISON",
                "REQUETE", "96758");
        // With that part marked empty, the frac3 group is hidden and mapart10 shows the question
        // mark in its place.
        assertEquals(View.INVISIBLE, fraction.findViewById(R.id.frac3).getVisibility());
        assertEquals(View.VISIBLE, fraction.findViewById(R.id.mapart10).getVisibility());
        assertEquals("؟", Screens.text(fraction, R.id.mapart10));
    }

    @Test
    public void tappingTheQuestionPlaysItsClipAgain() {
        Fraction4 fraction = fromMenu();
        // Tapping the question replaces the player rather than rewinding it: the new one plays q58
        // again and the opening one is in END state.
        MediaPlayer opening = fraction.mediaPlayer;
        Screens.click(fraction, R.id.txtQuestion4);
        assertNotSame(opening, fraction.mediaPlayer);
        assertPlaying(fraction.mediaPlayer, R.raw.q58);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(opening).getState());
    }

    @Test
    public void aSkippedQuestionComesBackInTheNextRoundThenTheScoreOpens() {
        // Round 1 on REQUETE "6760" at rank 0, left unanswered: next starts the same list again
        // with TOUT_REPONDU raised to "2".
        Fraction4 fraction = Screens.open(Fraction4.class, "COURS", COURSE, "DISCIPLINE", "CONJUGAISON",
                "REQUETE", "6760", "TOUT_REPONDU", "1", "PASSE_RANG", "0");
        Intent again = Screens.click(fraction, R.id.btnSuivantSelectionMultiple);
        assertEquals("6760", again.getStringExtra("REQUETE"));
        assertEquals("2", again.getStringExtra("TOUT_REPONDU"));

        fraction = Screens.open(Fraction4.class, again);
        assertEquals("احسب: 5/6 - 1/3", Screens.text(fraction, R.id.txtQuestion4));
        // Question 6760 plays its own clip, q60.
        assertPlaying(fraction.mediaPlayer, R.raw.q60);
        Screens.click(fraction, R.id.choix2);
        // In the second pass a right answer on the only question ends on ScoreActivity with score
        // "1" and the course title.
        Intent score = Screens.click(fraction, R.id.btnSuivantSelectionMultiple);
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("1", score.getStringExtra("Score"));
        assertEquals(COURSE, score.getStringExtra("COURS"));
    }

    @Test
    public void theHintOpensIndiceAndBackReturnsToTheNumbersMenu() {
        Fraction4 fraction = fromMenu();
        // A wrong first choice makes the hint useful: its intent records 6758 in fausseRep1 and
        // the hint screen shows "1/2 = 2/4".
        Screens.click(fraction, R.id.choix1);
        Intent hint = Screens.click(fraction, R.id.btnIndice);
        IndiceActivity indice = Screens.open(IndiceActivity.class, hint);
        assertEquals("1/2 = 2/4", Screens.text(indice, R.id.txtBonneRep));
        assertEquals("6758", hint.getStringExtra("fausseRep1"));

        // Back is pressed on the quiz screen, not on the hint screen, and returns to
        // IndexActivity.
        fraction.onBackPressed();
        Intent back = shadowOf(fraction).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), back.getComponent().getClassName());
    }
}

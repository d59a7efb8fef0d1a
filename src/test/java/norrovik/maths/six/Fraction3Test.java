/*
 * Robolectric tests cover the Fraction3 screen, where the user types the numerator and denominator
 * of the missing operand into mapart3 and mapart8 and validates. open() sends the extras that come
 * with the course's fifth question, and a test may add its own pairs. The tests check grading, the
 * correction views, the public wrongReport1 field, and the intents that next and the hint button
 * start. They also follow how the fausseRep, fausseRep1 and REQUETE lists change between rounds,
 * check that state survives recreation, and reuse FractionTest's course title and mark helper.
 */
package norrovik.maths.six;

import static norrovik.maths.six.FractionTest.COURSE;
import static norrovik.maths.six.FractionTest.mark;
import static org.junit.Assert.assertEquals;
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

/** Type 93: the user finds the missing operand (question 1083: 1/5 + ? = 4/5). */
@RunWith(RobolectricTestRunner.class)
public class Fraction3Test {

    /** The screen as Fraction2's "next" opens it on the course's fifth question (1083). */
    private static Fraction3 open(String... more) {
        // Rank 4 and score 4 here become "5" and "5" on the next intent after one right answer.
        String[] extras = {"COURS", COURSE, "PASSE_RANG", "4", "Score", "4", "Encouragement", "7",
                "DISCIPLINE", "CONJUGAISON", "TOUT_REPONDU", "0", "condFausseRep", "0", "REQUETE", "",
                "ImgchoixInit", ""};
        return Screens.open(Fraction3.class, extras, more);
    }

    @Test
    public void rightAnswerShowsTheOkMarkAndNextOpensTheNextQuestionsScreen() {
        Fraction3 screen = open();
        // The result numerator 4 of 4/5 is already filled in, so only the operand is typed: 1/5 +
        // 3/5 = 4/5.
        assertEquals("4", Screens.text(screen, R.id.mapart5));
        Screens.type(screen, R.id.mapart3, "3");
        Screens.type(screen, R.id.mapart8, "5");
        Screens.click(screen, R.id.btnValiderChoix);

        assertEquals(R.drawable.ok1, mark(screen));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.bast).getVisibility());

        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(Fraction4.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("PASSE_RANG"));
        assertEquals("5", next.getStringExtra("Score"));
        assertEquals("احسب: 5/6 - 1/3", Screens.text(Screens.open(Fraction4.class, next), R.id.txtQuestion4));
    }

    @Test
    public void wrongAnswerShowsTheCorrectionAndRecordsTheQuestion() {
        Fraction3 screen = open();
        // 5/5 is wrong because 1/5 + 5/5 = 6/5, so the correction shows 3 over 5 and the question
        // id 1083 is recorded in wrongReport1.
        Screens.type(screen, R.id.mapart3, "5");
        Screens.type(screen, R.id.mapart8, "5");
        Screens.click(screen, R.id.btnValiderChoix);

        assertEquals(R.drawable.nnon1, mark(screen));
        assertEquals("الجواب الصحيح هو :", Screens.text(screen, R.id.mytxtview));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bast).getVisibility());
        assertEquals("3", Screens.text(screen, R.id.bast));
        assertEquals("5", Screens.text(screen, R.id.ma9am));
        assertEquals("1083", screen.wrongReport1);
    }

    @Test
    public void anAnsweredScreenTurnedTwiceKeepsItsScoreShowsItsFeedbackOnceAndShutsTheOldSpeechDown() {
        // A right answer, then two recreations: the first instance's speech engine must be shut
        // down, the worked line "4/5 - 1/5 = 3/5" and the ok mark must come back, and the score
        // must be 4 + 1 = "5" and not counted again for each new instance.
        ActivityController<Fraction3> right = Robolectric.buildActivity(Fraction3.class, open().getIntent()).setup();
        Screens.type(right.get(), R.id.mapart3, "3");
        Screens.type(right.get(), R.id.mapart8, "5");
        Screens.click(right.get(), R.id.btnValiderChoix);
        TextToSpeech tts = right.get().tts;
        right.recreate().recreate();
        assertTrue(shadowOf(tts).isShutdown());
        assertEquals("4/5 - 1/5 = 3/5", Screens.text(right.get(), R.id.mytxtview));
        assertEquals(R.drawable.ok1, mark(right.get()));
        assertEquals("5", Screens.click(right.get(), R.id.btnSuivantSelectionMultiple).getStringExtra("Score"));

        // The wrong answer's correction label and nnon1 mark must also survive two recreations.
        ActivityController<Fraction3> wrong = Robolectric.buildActivity(Fraction3.class, open().getIntent()).setup();
        Screens.type(wrong.get(), R.id.mapart3, "5");
        Screens.type(wrong.get(), R.id.mapart8, "5");
        Screens.click(wrong.get(), R.id.btnValiderChoix);
        wrong.recreate().recreate();
        assertEquals("الجواب الصحيح هو :", Screens.text(wrong.get(), R.id.mytxtview));
        assertEquals(R.drawable.nnon1, mark(wrong.get()));
    }

    @Test
    public void hintOpensTheHintScreenOnTheSameQuestion() {
        // Rank 8 shows question 1085, 2/3 × ? = 8/15, whose answer is 4/5 because 2×4 = 8 and 3×5
        // = 15. Typing 4/15 is wrong, so 1085 is appended to the earlier "63", giving "63,1085".
        Fraction3 screen = open("PASSE_RANG", "8", "fausseRep1", "63");
        Screens.type(screen, R.id.mapart3, "4");
        Screens.type(screen, R.id.mapart8, "15");
        Screens.click(screen, R.id.btnValiderChoix);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnIndice).getVisibility());

        Intent hint = Screens.click(screen, R.id.btnIndice);
        assertEquals(IndiceActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("8", hint.getStringExtra("PASSE_RANG"));
        assertEquals("63,1085", hint.getStringExtra("fausseRep1"));
        // The hint divides the result by the known operand part by part: 8 ÷ 2 for the numerator
        // and 15 ÷ 3 for the denominator.
        assertEquals("البسط: 8 ÷ 2 و المقام: 15 ÷ 3",
                Screens.text(Screens.open(IndiceActivity.class, hint), R.id.txtBonneRep));
    }

    @Test
    public void theLastQuestionOfTheCourseEndsOnTheScore() {
        // Rank 8 is the last question of the course, so a right answer takes the score from 8 to
        // 9, and the score screen shows "9" both as the score and as the number of questions.
        Fraction3 screen = open("PASSE_RANG", "8", "Score", "8");
        Screens.type(screen, R.id.mapart3, "4");
        Screens.type(screen, R.id.mapart8, "5");
        Screens.click(screen, R.id.btnValiderChoix);

        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(ScoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("Score"));
        ScoreActivity score = Screens.open(ScoreActivity.class, next);
        assertEquals("9", Screens.text(score, R.id.tonscore));
        assertEquals("9", Screens.text(score, R.id.nombrequestion));
    }

    @Test
    public void missedQuestionsAreReplayedFromTheirIds() {
        // Replay round: REQUETE lists "1083,1085" and rank 1 picks 1085. Answering it right with
        // 4/5 removes 1085 from fausseRep and leaves "1083" on the score intent.
        Fraction3 screen = open("REQUETE", "1083,1085", "PASSE_RANG", "1", "TOUT_REPONDU", "1",
                "fausseRep", "1083,1085");
        assertEquals("أوجد العدد الكسري الناقص: 2/3 × ؟ = 8/15", Screens.text(screen, R.id.txtQuestion4));
        // A right answer takes the question out of the wrong answers.
        Screens.type(screen, R.id.mapart3, "4");
        Screens.type(screen, R.id.mapart8, "5");
        Screens.click(screen, R.id.btnValiderChoix);
        Intent score = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("1083", score.getStringExtra("fausseRep"));

        // A wrong answer joins them, and the next question's screen receives them all.
        screen = open("REQUETE", "1083,1084", "PASSE_RANG", "0", "TOUT_REPONDU", "1", "fausseRep", "1085");
        Screens.type(screen, R.id.mapart3, "1");
        Screens.type(screen, R.id.mapart8, "5");
        Screens.click(screen, R.id.btnValiderChoix);
        Intent next = Screens.click(screen, R.id.btnSuivantSelectionMultiple);
        assertEquals(Fraction.class.getName(), next.getComponent().getClassName());
        assertEquals("1085,1083", next.getStringExtra("fausseRep"));
    }

    @Test
    public void backReturnsToTheCoursesMenu() {
        Fraction3 screen = open();
        // Back goes to IndexActivity.
        screen.onBackPressed();
        assertEquals(IndexActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

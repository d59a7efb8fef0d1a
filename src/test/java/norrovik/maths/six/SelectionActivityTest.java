/*
 * Tests SelectionActivity, the type-2 screen with ten tappable parts, opened with the full set of
 * extras ChoixActivity sends. A tap grades the shown question at once: the right part turns
 * colorVertMilitaire, and a wrong one turns colorGrenat while the right one still turns
 * colorVertMilitaire. Score rises by one only for a right tap. A wrong tap adds the question's id
 * to fausseRep1 or fausseRep2 according to condFausseRep, and only the first tap on a question
 * counts. The next button routes by what is left: the next question's own screen, a new round of
 * unanswered ids through REQUETE, or ScoreActivity at the end. Back routes by DISCIPLINE.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.quiz.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Type 2: tap the right one of ten parts, then move on. */
@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {

    /**
     * Rank counts from 0, so open(DECIMALS, 2) shows 1003 and open(MULTIPLES, 1) shows 1053.
     */
    private static final String DECIMALS = "الأعداد العشرية : كتابة و قراءة";  // 1001 (type 0), 1002 (1), 1003 (2)
    private static final String MULTIPLES = "المضاعفات و القواسم";            // 1052 (1), 1053 (2), 1054 (3), ...
    /**
     * Part views in screen order, so PARTS[5] is part6, the right part for 1003.
     */
    private static final int[] PARTS = {R.id.part1, R.id.part2, R.id.part3, R.id.part4, R.id.part5,
            R.id.part6, R.id.part7, R.id.part8, R.id.part9, R.id.part10};

    /** The screen as a "next" button opens it (the extras ChoixActivity sends) at a course's rank. */
    private static SelectionActivity open(String course, int rank, String... more) {
        // Score starts at 2, so a right tap makes it 3.
        String[] sent = {"COURS", course, "PASSE_RANG", String.valueOf(rank), "Score", "2", "Encouragement", "5",
                "DISCIPLINE", "CONJUGAISON", "TOUT_REPONDU", "0", "fausseRep1", "", "fausseRep2", "",
                "condFausseRep", "0", "NonRepondu1", "", "NonRepondu2", "", "NonRepondu3", "", "REQUETE", "",
                "non", "0", "Connected", "Non"};
        return Screens.open(SelectionActivity.class, sent, more);
    }

    /**
     * The plain colour of a view's background, or 0 when the background is not a ColorDrawable.
     */
    private static int colour(Activity screen, int id) {
        Drawable background = screen.findViewById(id).getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    /**
     * Resolves a colour resource without a theme, for comparison with the backgrounds.
     */
    private static int colourOf(Activity screen, int colourId) {
        return screen.getResources().getColor(colourId, null);
    }

    @Test
    public void theRightPartScoresAndNextOpensTheNextQuestionsScreen() {
        SelectionActivity screen = open(MULTIPLES, 1);
        assertEquals("ما هو القاسم المشترك الأكبر للعددين 12 و 18 ؟", Screens.text(screen, R.id.txtQuestion3));
        assertEquals("6", Screens.text(screen, R.id.part5));

        // part5 holds the right answer 6; the toast reports the raised score.
        Screens.click(screen, R.id.part5);
        assertEquals(colourOf(screen, R.color.colorVertMilitaire), colour(screen, R.id.part5));
        assertEquals("Bonne réponse...", Screens.text(screen, R.id.txtBonneReponseSelection));
        assertEquals("Le Score  EST : 3", ShadowToast.getTextOfLatestToast());

        // Next from rank 1 goes to rank 2, whose question 1054 is of type 3 and is shown by
        // SelectionMultipleActivity.
        Intent next = Screens.click(screen, R.id.btnSuivantSelection);
        assertEquals(SelectionMultipleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("PASSE_RANG"));
        assertEquals("3", next.getStringExtra("Score"));
        assertEquals(MULTIPLES, next.getStringExtra("COURS"));
        assertEquals("", next.getStringExtra("NonRepondu1"));
        assertEquals("اختر كلّ مضاعفات العدد 4", Screens.text(Screens.open(SelectionMultipleActivity.class, next), R.id.txtQuestion3));
    }

    /** Each part has its own listener: each must grade the shown question (1003, third of its course), not the first. */
    @Test
    public void everyPartGradesTheShownQuestion() {
        // A fresh screen for each part, so every tap is the first one on its question.
        for (int part = 0; part < 10; part++) {
            SelectionActivity screen = open(DECIMALS, 2);
            Screens.click(screen, PARTS[part]);
            String seen = "part" + (part + 1);
            // Whichever part is tapped, part6 ends colorVertMilitaire, because the right part is
            // always revealed.
            assertEquals(seen, colourOf(screen, R.color.colorVertMilitaire), colour(screen, R.id.part6));
            if (part == 5) {
                assertEquals(seen, 3, (int) screen.score);
            } else {
                assertEquals(seen, colourOf(screen, R.color.colorGrenat), colour(screen, PARTS[part]));
                assertTrue(seen, Screens.text(screen, R.id.txtBonneReponseSelection).startsWith("La réponse est fausse"));
                assertEquals(seen, 2, (int) screen.score);
                // Only a wrong tap records 1003 in wrongAnswer1, and the score stays at the 2 that
                // was sent.
                assertEquals(seen, "1003", screen.wrongAnswer1);
            }
        }
    }

    /** A wrong part shows the right one in green wherever it stands: here part 7, which no seeded question has. */
    @Test
    public void aWrongPartShowsTheRightSeventhPartInGreen() {
        // Seeds 90001 of type 2 under the course small; of the ten options only the seventh equals
        // its expected 0,05.
        new QuestionDatabase(open(DECIMALS, 2)).insertQuestion(90001, "ما هو أصغر عدد؟", "", "2", "0,05", "", "", "", "",
                "0,5", "0,45", "0,509", "0,59", "0,095", "0,6", "0,05", "0,599", "0,501", "0,55", "small", "small", "");
        for (int part = 0; part < 10; part++) {
            // Part 7 itself is skipped, since it is the right answer.
            if (part != 6) {
                SelectionActivity screen = open("small", 0);
                Screens.click(screen, PARTS[part]);
                assertEquals("part" + (part + 1), colourOf(screen, R.color.colorVertMilitaire), colour(screen, R.id.part7));
            }
        }
    }

    @Test
    public void aWrongPartJoinsTheWrongAnswerListOfItsRoundAndIsGradedOnce() {
        // A wrong part1 followed by the right part6 is graded on the first tap only: the score
        // stays 2 and 1003 joins the 1001 already sent. Rank 2 is the course's last, so next goes
        // to ScoreActivity.
        SelectionActivity first = open(DECIMALS, 2, "fausseRep1", "1001");
        Screens.click(first, R.id.part1);
        Screens.click(first, R.id.part6);
        assertEquals(2, (int) first.score);
        Intent toScore = Screens.click(first, R.id.btnSuivantSelection);
        assertEquals(ScoreActivity.class.getName(), toScore.getComponent().getClassName());
        assertEquals("1001,1003", toScore.getStringExtra("fausseRep1"));

        // With condFausseRep 1 the wrong id goes to fausseRep2, giving 1002,1003, and fausseRep1
        // stays empty.
        SelectionActivity later = open(DECIMALS, 2, "condFausseRep", "1", "fausseRep2", "1002");
        Screens.click(later, R.id.part2);
        Intent next = Screens.click(later, R.id.btnSuivantSelection);
        assertEquals("", next.getStringExtra("fausseRep1"));
        assertEquals("1002,1003", next.getStringExtra("fausseRep2"));
    }

    @Test
    public void anUnansweredQuestionComesBackNextRoundAndTheEndOfTheCourseShowsTheScore() {
        // Next at the last rank without a tap makes the skipped 1003 the REQUETE of a new round
        // that starts from rank 0 with TOUT_REPONDU 1.
        Intent round = Screens.click(open(DECIMALS, 2), R.id.btnSuivantSelection);
        assertEquals(SelectionActivity.class.getName(), round.getComponent().getClassName());
        assertEquals("0", round.getStringExtra("PASSE_RANG"));
        assertEquals("1003", round.getStringExtra("REQUETE"));
        assertEquals("1", round.getStringExtra("TOUT_REPONDU"));

        // The replay shows 1003; answered right, it raises the score to 3 and next ends the
        // course.
        SelectionActivity again = Screens.open(SelectionActivity.class, round);
        assertEquals("ما هو أكبر عدد؟", Screens.text(again, R.id.txtQuestion3));
        Screens.click(again, R.id.part6);
        Intent end = Screens.click(again, R.id.btnSuivantSelection);
        assertEquals(ScoreActivity.class.getName(), end.getComponent().getClassName());
        ScoreActivity score = Screens.open(ScoreActivity.class, end);
        assertEquals("3", Screens.text(score, R.id.tonscore));
    }

    @Test
    public void backReturnsToTheMenuOfTheDiscipline() {
        // Pairs of a DISCIPLINE value and the screen back must start; an empty discipline falls
        // back to the guest home.
        String[][] menus = {{"CONJUGAISON", IndexActivity.class.getName()}, {"GRAMMAIRE", Grammaire.class.getName()},
                {"LEXIQUE", LexiqueActivity.class.getName()}, {"ORTHOGRAPHE", OrthographeActivity.class.getName()},
                {"", PrincipalActivity.class.getName()}};
        for (String[] menu : menus) {
            SelectionActivity screen = open(DECIMALS, 2, "DISCIPLINE", menu[0]);
            screen.onBackPressed();
            assertEquals(menu[0], menu[1], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

/*
 * Drives the multiple-selection screen under Robolectric through the shared Screens helper. Each
 * test opens it at a rank of one course, clicks parts and the validate and next buttons, then
 * reads back texts, background colours and the extras of the intent that Next starts. Only ranks 2
 * and 3 are used. Score starts at 2, so a rise to 3 shows that one right answer was counted.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Type 3: several right parts (marked "xx" in the seed); toggle parts, then validate. */
@RunWith(RobolectricTestRunner.class)
public class SelectionMultipleActivityTest {

    // 1052 (type 1), 1053 (2), 1054 (3: 12 20 36 28 of eight), 1055 (3: 3 8 12 6 of eight), 1056 (0)
    private static final String MULTIPLES = "المضاعفات و القواسم";

    /** The screen as SelectionClickListener opens it (the extras it sends) at a rank of the course. */
    private static SelectionMultipleActivity open(int rank) {
        // The wrong-answer and unanswered lists start empty and Score at 2, so a test can see
        // which list the question joins and whether the score rose.
        return Screens.open(SelectionMultipleActivity.class, "COURS", MULTIPLES, "PASSE_RANG", String.valueOf(rank),
                "Score", "2", "Encouragement", "5", "DISCIPLINE", "CONJUGAISON", "TOUT_REPONDU", "0",
                "QuestionNonRepondu", "", "fausseRep1", "", "fausseRep2", "", "condFausseRep", "0",
                "NonRepondu1", "", "NonRepondu2", "", "NonRepondu3", "", "REQUETE", "", "non", "0", "Connected", "Non");
    }

    private static int colour(Activity screen, int id) {
        Drawable background = screen.findViewById(id).getBackground();
        // A background that is not a plain colour reads as 0 instead of throwing, so the assertion
        // fails with a readable mismatch.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    private static int colourOf(Activity screen, int colourId) {
        // Resolves the colour resource without a theme, giving the same ARGB int that colour()
        // reads from a ColorDrawable.
        return screen.getResources().getColor(colourId, null);
    }

    @Test
    public void theRightSetIsPraisedAndNextOpensTheNextQuestionsScreen() {
        SelectionMultipleActivity screen = open(2);
        assertEquals("اختر كلّ مضاعفات العدد 4", Screens.text(screen, R.id.txtQuestion3));
        assertEquals("12", Screens.text(screen, R.id.part1));
        // These four positions hold the right values for rank 2, as part1 showing 12 confirms.
        int[] right = {R.id.part1, R.id.part3, R.id.part5, R.id.part7};
        for (int part : right) {
            Screens.click(screen, part);
        }
        Screens.click(screen, R.id.btnValiderChoix);
        for (int part : right) {
            assertEquals(colourOf(screen, R.color.colorVertMilitaire), colour(screen, part));
        }
        assertEquals("جوابك صحيح...", Screens.text(screen, R.id.txtBonneReponseSelection));

        // Next at rank 2 reopens the same screen one rank on: PASSE_RANG goes from 2 to 3, Score
        // from 2 to 3, and no wrong answer is recorded.
        Intent next = Screens.click(screen, R.id.btnSuivantSelection);
        assertEquals(SelectionMultipleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("PASSE_RANG"));
        assertEquals("3", next.getStringExtra("Score"));
        assertEquals("", next.getStringExtra("fausseRep1"));
        // Opening the screen from that intent shows a different question, so the rank extra is
        // what selects it.
        assertEquals("اختر كلّ قواسم العدد 24", Screens.text(Screens.open(SelectionMultipleActivity.class, next), R.id.txtQuestion3));
    }

    @Test
    public void aWrongSetIsToldAndRecordedInTheWrongAnswerList() {
        SelectionMultipleActivity screen = open(2);
        Screens.click(screen, R.id.part1);
        Screens.click(screen, R.id.part2);
        Screens.click(screen, R.id.btnValiderChoix);
        // Grading colours each selected part on its own, so the right part1 gets
        // colorVertMilitaire and the wrong part2 colorGrenat, even though the set as a whole is
        // wrong.
        assertEquals(colourOf(screen, R.color.colorVertMilitaire), colour(screen, R.id.part1));
        assertEquals(colourOf(screen, R.color.colorGrenat), colour(screen, R.id.part2));
        assertTrue(Screens.text(screen, R.id.txtBonneReponseSelection).startsWith("الجواب خطأ."));

        Intent next = Screens.click(screen, R.id.btnSuivantSelection);
        // A wrong set stores the question's number in the first wrong-answer slot and leaves Score
        // at its starting 2.
        assertEquals("1054", next.getStringExtra("fausseRep1"));
        assertEquals("2", next.getStringExtra("Score"));
    }

    /** Parts 1 to 8 each toggle themselves; validating needs a selection and grades once. */
    @Test
    public void eachPartTogglesItselfAndValidateGradesOnlyASelectionOnce() {
        SelectionMultipleActivity screen = open(3);
        int[] parts = {R.id.part1, R.id.part2, R.id.part3, R.id.part4, R.id.part5, R.id.part6, R.id.part7, R.id.part8};
        for (int part : parts) {
            Screens.click(screen, part);
            // A selected part shows colorBlancCasse and a second click returns it to white, so
            // nothing is selected when the loop ends.
            assertEquals(colourOf(screen, R.color.colorBlancCasse), colour(screen, part));
            Screens.click(screen, part);
            assertEquals(Color.WHITE, colour(screen, part));
        }
        Screens.click(screen, R.id.btnValiderChoix);
        // Validating with nothing selected leaves the message empty, so no grading took place.
        assertEquals("", Screens.text(screen, R.id.txtBonneReponseSelection));

        for (int part : new int[]{R.id.part1, R.id.part3, R.id.part4, R.id.part7}) {
            Screens.click(screen, part);
        }
        Screens.click(screen, R.id.btnValiderChoix);
        // After grading, clicking part2 leaves it white and a second validate changes nothing;
        // Score rising only from 2 to 3 shows the answer was counted once.
        Screens.click(screen, R.id.part2);
        Screens.click(screen, R.id.btnValiderChoix);
        assertEquals(Color.WHITE, colour(screen, R.id.part2));
        assertEquals("3", Screens.click(screen, R.id.btnSuivantSelection).getStringExtra("Score"));
    }

    @Test
    public void onlyAQuestionLeftWithoutValidatingComesBackNextRound() {
        // Next before validating files rank 3's question under the unanswered list instead of the
        // wrong list.
        Intent skipped = Screens.click(open(3), R.id.btnSuivantSelection);
        assertEquals("1055", skipped.getStringExtra("NonRepondu1"));

        SelectionMultipleActivity answered = open(3);
        Screens.click(answered, R.id.part2);
        Screens.click(answered, R.id.btnValiderChoix);
        Intent next = Screens.click(answered, R.id.btnSuivantSelection);
        // After rank 3, Next leads to MainActivity; the question graded wrong goes to the wrong
        // list and the unanswered list stays empty.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("NonRepondu1"));
        assertEquals("1055", next.getStringExtra("fausseRep1"));
    }
}

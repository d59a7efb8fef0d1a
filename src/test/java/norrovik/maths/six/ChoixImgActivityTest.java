/*
 * Exercises ChoixImgActivity, which shows a picture above a question with three choice views.
 * Screens are opened from menu buttons or directly with extras, and circle builds one for the
 * circle course at a given rank and starting picture as a guest. Grading, in-place redraw of
 * skipped questions, the hint, back navigation and the guest limit are checked through view
 * colours, mark images and the intents started by next, the hint image and back.
 */
package norrovik.maths.six;

import static norrovik.maths.six.ChoixActivityTest.assertGreen;
import static norrovik.maths.six.ChoixActivityTest.assertRed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picture and three choices screen (type 6): each slot graded, next, rounds, hint, back. */
@RunWith(RobolectricTestRunner.class)
public class ChoixImgActivityTest {

    private static final String CIRCLE = "الدائرة و القرص";
    /**
     * TEXTS and MARKS pair each choice view with its mark by index, 0 to 2 for choice numbers 1 to
     * 3; the pairing goes by position, not by name, e.g. txtrep1 goes with img3.
     */
    private static final int[] TEXTS = {R.id.reponse1, R.id.reponse2, R.id.txtrep1};
    private static final int[] MARKS = {R.id.img2, R.id.imgReponse2, R.id.img3};

    private static ChoixImgActivity circle(String rank, String image) {
        return Screens.open(ChoixImgActivity.class, "COURS", CIRCLE, "DISCIPLINE", "GRAMMAIRE",
                "PASSE_RANG", rank, "ImgchoixInit", image, "Connected", "Non");
    }

    /**
     * The picture must be decoded into an actual bitmap, not only set on the view.
     */
    private static void assertPicture(ChoixImgActivity screen) {
        assertNotNull(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.questionImage)).getDrawable()).getBitmap());
    }

    @Test
    public void aRightChoiceUnderThePictureTurnsGreenAndNextOpensTheNextQuestionsScreen() {
        // Button cours4 of IndexActivity opens a decimals course whose right answer sits in choice
        // 3, txtrep1.
        Intent open = Screens.click(Screens.open(IndexActivity.class), R.id.cours4);
        ChoixImgActivity screen = Screens.open(ChoixImgActivity.class, open);
        assertPicture(screen);
        assertEquals("احسب المجموع المكتوب في الصورة: 12,5 + 7,35", Screens.text(screen, R.id.txtQuestion2));
        assertEquals("19,85", Screens.text(screen, R.id.txtrep1));

        Screens.click(screen, R.id.txtrep1);
        assertGreen(screen, R.id.txtrep1, R.id.img3);
        // img1 appears once the question is graded; a later test uses it to open the hint.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img1).getVisibility());

        // The next question of this course belongs to MainActivity, so next starts it with score 1
        // and an empty wrong list.
        Intent next = Screens.click(screen, R.id.btnSuivant2);
        MainActivity main = Screens.open(MainActivity.class, next);
        assertEquals("احسب: 4,2 × 3", Screens.text(main, R.id.textQuestion));
        assertEquals("1", next.getStringExtra("Score"));
        assertEquals("", next.getStringExtra("fausseRep1"));
        assertEquals("CONJUGAISON", next.getStringExtra("DISCIPLINE"));
    }

    @Test
    public void eachOfTheThreeChoicesIsGradedRightAndWrong() {
        // The circle course holds its right answers in choice 2 (rank 0, id 1078) and choice 1
        // (rank 2, id 1080); the decimals course opened from the menu holds it in choice 3.
        String[][] questions = {{"0", "ellipse", "2", "1078"}, {"2", "disque1", "1", "1080"}};
        for (String[] q : questions) {
            int right = Integer.parseInt(q[2]) - 1;
            ChoixImgActivity screen = circle(q[0], q[1]);
            Screens.click(screen, TEXTS[right]);
            assertGreen(screen, TEXTS[right], MARKS[right]);
            assertEquals(1, (int) screen.score);
            for (int wrong = 0; wrong < 3; wrong++) {
                if (wrong == right) {
                    continue;
                }
                // A new screen for each wrong try, because a graded question ignores further taps.
                screen = circle(q[0], q[1]);
                Screens.click(screen, TEXTS[wrong]);
                assertRed(screen, TEXTS[wrong], MARKS[wrong]);
                assertGreen(screen, TEXTS[right], MARKS[right]);
                assertEquals("الجواب غير صحيح...", Screens.text(screen, R.id.soluce));
                assertEquals(q[3], Screens.click(screen, R.id.btnSuivant2).getStringExtra("fausseRep1"));
            }
        }
        ChoixImgActivity screen = Screens.open(ChoixImgActivity.class,
                Screens.click(Screens.open(IndexActivity.class), R.id.cours4));
        // A wrong tap on reponse1 in the decimals course grades the question, so the later tap on
        // the right txtrep1 leaves the score at 0.
        Screens.click(screen, R.id.reponse1);
        assertRed(screen, R.id.reponse1, R.id.img2);
        assertGreen(screen, R.id.txtrep1, R.id.img3);
        // Graded once: a second tap on the right choice changes nothing.
        Screens.click(screen, R.id.txtrep1);
        assertEquals(0, (int) screen.score);
    }

    @Test
    public void aSkippedQuestionComesBackInPlaceWithItsPictureThenTheScoreOpens() {
        // REQUETE lists both circle ids with TOUT_REPONDU set to 1. Skipping at rank 0 moves on to
        // 1080, answered right with reponse1, and the next tap on next returns in place to the
        // skipped 1078.
        ChoixImgActivity screen = Screens.open(ChoixImgActivity.class, "COURS", CIRCLE, "DISCIPLINE", "GRAMMAIRE",
                "REQUETE", "1078,1080", "TOUT_REPONDU", "1", "PASSE_RANG", "0", "ImgchoixInit", "ellipse");
        assertNull(Screens.click(screen, R.id.btnSuivant2));
        assertEquals("ما هي مساحة القرص المرسوم إذا كان شعاعه 10 صم؟ (π = 3,14)", Screens.text(screen, R.id.txtQuestion2));
        assertEquals("314 صم²", Screens.text(screen, R.id.reponse1));
        assertPicture(screen);
        Screens.click(screen, R.id.reponse1);
        assertGreen(screen, R.id.reponse1, R.id.img2);

        assertNull(Screens.click(screen, R.id.btnSuivant2));
        assertEquals("قطر الدائرة المرسومة 10 صم. ما هو شعاعها؟", Screens.text(screen, R.id.txtQuestion2));
        // Returning to the skipped question clears the previous question's mark and verdict.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.img2).getVisibility());
        assertEquals("", Screens.text(screen, R.id.soluce));
        Screens.click(screen, R.id.reponse2);
        // Both questions are answered right, 1078 with reponse2, so the score screen opens with 2.
        Intent score = Screens.click(screen, R.id.btnSuivant2);
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("2", score.getStringExtra("Score"));
        assertEquals(CIRCLE, score.getStringExtra("COURS"));
    }

    @Test
    public void theHintOpensIndiceAndBackReturnsToTheGeometryMenu() {
        // Button cours2 of Grammaire opens the circle course at question 1078, whose right answer
        // is choice 2. Tapping reponse1 is therefore wrong and puts 1078 in the list the hint
        // intent carries.
        ChoixImgActivity screen = Screens.open(ChoixImgActivity.class,
                Screens.click(Screens.open(Grammaire.class), R.id.cours2));
        Screens.click(screen, R.id.reponse1);
        // On this screen img1 is what opens the hint.
        Intent hint = Screens.click(screen, R.id.img1);
        IndiceActivity indice = Screens.open(IndiceActivity.class, hint);
        assertEquals("الشعاع = القطر ÷ 2", Screens.text(indice, R.id.txtBonneRep));
        assertEquals("1078", hint.getStringExtra("fausseRep1"));

        // Back returns to Grammaire, the menu this course was opened from, as a guest.
        screen.onBackPressed();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(Grammaire.class.getName(), back.getComponent().getClassName());
        assertEquals("Non", back.getStringExtra("Connected"));
    }

    @Test
    public void aGuestAtQuestion400IsSentToMyinformations() {
        ChoixImgActivity screen = circle("0", "ellipse");
        // Setting passe to 400 reaches the guest limit directly; next then opens Myinformations
        // instead of another question.
        screen.passe = 400;
        Intent next = Screens.click(screen, R.id.btnSuivant2);
        assertEquals(Myinformations.class.getName(), next.getComponent().getClassName());
    }
}

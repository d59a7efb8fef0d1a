/*
 * Robolectric tests check IndiceActivity, the hint screen a quiz screen opens from its hint
 * button. The hintAfterWrongAnswer helper reaches it the way a user does: it opens a typed-answer
 * quiz, validates "1", taps hint and opens the intent that tap started. Other tests open the
 * screen directly with extras. They check the hint text, grading by the validate button and by the
 * keyboard's GO action, when next is shown, where next leads (another question, the score, or
 * staying put), and how the wrong-answer lists change. The last test checks that destroying the
 * screen shuts down its textToSpeech.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The hint screen, opened by a quiz screen's hint button. */
@RunWith(RobolectricTestRunner.class)
public class IndiceActivityTest {

    /**
     * The title of the perimeter and area course, whose questions are typed into txtReponse.
     */
    private static final String PERIMETERS = "حساب المحيط و المساحة";

    /** The hint screen of a typed question, opened after a wrong answer at the given rank, as the user gets there. */
    private static IndiceActivity hintAfterWrongAnswer(Class<? extends MainActivity> screen, String rank,
            String earlierWrongAnswers) {
        // "1" is not the answer to the questions opened through this helper, so validating it
        // shows the hint button, whose intent is opened as the hint screen.
        MainActivity quiz = Screens.open(screen, "COURS", PERIMETERS, "DISCIPLINE", "ORTHOGRAPHE",
                "Connected", "Non", "PASSE_RANG", rank, "fausseRep1", earlierWrongAnswers);
        Screens.type(quiz, R.id.txtReponse, "1");
        Screens.click(quiz, R.id.btnValider);
        Intent hint = Screens.click(quiz, R.id.btnIndice);
        assertEquals(IndiceActivity.class.getName(), hint.getComponent().getClassName());
        return Screens.open(IndiceActivity.class, hint);
    }

    @Test
    public void showsTheHintAndChecksTheTypedAnswer() {
        // The question at rank 0 is a rectangle of 8 by 5, whose perimeter is (8 + 5) × 2 = 26, so
        // 25 is wrong.
        IndiceActivity wrong = hintAfterWrongAnswer(MainActivity.class, "0", "");
        assertEquals("احسب بالصنتيمتر محيط مستطيل طوله 8 صم و عرضه 5 صم", Screens.text(wrong, R.id.textQuestion));
        assertEquals("محيط المستطيل = (الطول + العرض) × 2", Screens.text(wrong, R.id.txtBonneRep));
        // Next stays hidden until an answer has been graded.
        assertEquals(View.INVISIBLE, wrong.findViewById(R.id.btnSuivant).getVisibility());
        Screens.type(wrong, R.id.txtReponse, "25");
        Screens.click(wrong, R.id.btnValider);
        assertEquals("جوابك خطأ ...", Screens.text(wrong, R.id.txtBonneRep));
        assertEquals("La bonne réponse est : 26", Screens.text(wrong, R.id.mytxtview));
        // After grading the answer field is disabled and next is shown.
        assertFalse(wrong.findViewById(R.id.txtReponse).isEnabled());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.btnSuivant).getVisibility());

        IndiceActivity right = hintAfterWrongAnswer(MainActivity.class, "0", "");
        Screens.type(right, R.id.txtReponse, "26");
        ((TextView) right.findViewById(R.id.txtReponse)).onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("إجابتك دليل تفوقك", Screens.text(right, R.id.txtBonneRep));
        assertEquals(View.VISIBLE, right.findViewById(R.id.btnSuivant).getVisibility());
        // A right answer on the hint screen gives next a score of "1".
        assertEquals("1", Screens.click(right, R.id.btnSuivant).getStringExtra("Score"));
    }

    @Test
    public void nextOpensTheNextQuestionsScreenKeepingTheWrongAnswers() {
        // ImgMainActivity at rank 2 with "1041" already recorded: the wrong "1" adds 1043, and
        // "13" is then typed on the hint screen.
        IndiceActivity hint = hintAfterWrongAnswer(ImgMainActivity.class, "2", "1041");
        Screens.type(hint, R.id.txtReponse, "13");
        Screens.click(hint, R.id.btnValider);
        Intent next = Screens.click(hint, R.id.btnSuivant);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("PASSE_RANG"));
        assertEquals(PERIMETERS, next.getStringExtra("COURS"));
        // Only the start of fausseRep1 is checked, 1041 followed by 1043, and next opens
        // MainActivity at rank 3 with the square question.
        assertTrue(next.getStringExtra("fausseRep1").startsWith("1041,1043"));
        assertEquals("احسب بالصم² مساحة مربّع طول ضلعه 9 صم", Screens.text(Screens.open(MainActivity.class, next), R.id.textQuestion));
    }

    @Test
    public void aRightAnswerInTheReplayTakesTheQuestionOutOfTheWrongAnswers() {
        // Checked by the validate button, then by the keyboard's GO key.
        for (boolean goKey : new boolean[]{false, true}) {
            IndiceActivity hint = Screens.open(IndiceActivity.class, "COURS", FractionTest.COURSE,
                    "DISCIPLINE", "CONJUGAISON", "REQUETE", "1083,1085");
            Screens.type(hint, R.id.txtReponse, "1");
            // A fraction question (type 93) stays on this screen: 1083 wrong, then 1085 left blank.
            assertNull(Screens.click(hint, R.id.btnSuivant));
            assertNull(Screens.click(hint, R.id.btnSuivant));
            // After two taps on next the screen has moved on to question 1085 without starting any
            // activity.
            assertEquals("أوجد العدد الكسري الناقص: 2/3 × ؟ = 8/15", Screens.text(hint, R.id.textQuestion));

            // A single "4" in txtReponse is accepted for 1085, so 1085 leaves the list and the
            // score intent carries only "1083".
            Screens.type(hint, R.id.txtReponse, "4");
            if (goKey) {
                ((TextView) hint.findViewById(R.id.txtReponse)).onEditorAction(EditorInfo.IME_ACTION_GO);
            } else {
                Screens.click(hint, R.id.btnValider);
            }
            Intent score = Screens.click(hint, R.id.btnSuivant);
            assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
            assertEquals("1083", score.getStringExtra("fausseRep"));
        }
    }

    @Test
    public void nextAfterTheLastQuestionGoesToTheScore() {
        // Rank 3 with empty REQUETE and empty lists is the last question, so after the right
        // answer 81 next opens ScoreActivity with score "1".
        IndiceActivity last = Screens.open(IndiceActivity.class, "COURS", PERIMETERS, "DISCIPLINE", "ORTHOGRAPHE",
                "PASSE_RANG", "3", "RANG_TEXT", "3", "EXTRA_TEXT", "3", "REQUETE", "", "fausseRep1", "", "fausseRep2", "",
                "condFausseRep", "0");
        Screens.type(last, R.id.txtReponse, "81");
        Screens.click(last, R.id.btnValider);
        Intent score = Screens.click(last, R.id.btnSuivant);
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals("1", score.getStringExtra("Score"));
        assertEquals(PERIMETERS, score.getStringExtra("COURS"));
    }

    @Test
    public void leavingTheScreenShutsItsSpeechDown() {
        // The intent carries only COURS, enough for setup to create the screen and its
        // textToSpeech.
        ActivityController<IndiceActivity> hint = Robolectric.buildActivity(IndiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndiceActivity.class).putExtra("COURS", PERIMETERS)).setup();
        TextToSpeech tts = hint.get().textToSpeech;
        hint.destroy();
        // Destroying the activity must shut down the engine it created.
        assertTrue(shadowOf(tts).isShutdown());
    }
}

/*
 * Tests ScoreActivity, the screen a finished course leads to, opened with the extras a quiz's next
 * button sends. It shows the Score extra beside a total that depends on the course: 9 for COURSE
 * and 3 for COMPARING. The replay button appears only when a fausseRep list holds ids.
 * condFausseRep chooses which list is replayed and flips between 0 and 1 on each replay. The
 * screen the replay starts depends on the first missed question: 1057 opens ChoixActivity and 1059
 * alone opens MainActivity.
 */
package norrovik.maths.six;

import static norrovik.maths.six.FractionTest.COURSE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The score at the end of a course, the replay of the missed questions, and the way home. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    /**
     * A course whose missed ids 1057 and 1059 replay on different screens depending on which comes
     * first.
     */
    static final String COMPARING = "الأعداد الكسرية: المقارنة و الترتيب";

    /** The extras a quiz screen's "next" sends when the course is over. */
    private static ScoreActivity open(String course, String score, String... more) {
        // Defaults for a course finished with no mistakes and condFausseRep 0; the more pairs
        // override them, because Screens.open writes later pairs after earlier ones.
        String[] extras = {"COURS", course, "Score", score, "PASSE_RANG", " passe.toString()",
                "Encouragement", "6", "TOUT_REPONDU", "1", "DISCIPLINE", "CONJUGAISON",
                "fausseRep1", "", "fausseRep2", "", "condFausseRep", "0"};
        return Screens.open(ScoreActivity.class, extras, more);
    }

    @Test
    public void showsTheScoreOfACourseAnsweredWithoutMistakes() {
        // COURSE is shared with FractionTest; 9 right out of 9 leaves nothing to replay, so the
        // replay button is invisible.
        ScoreActivity score = open(COURSE, "9");
        assertTrue(Screens.text(score, R.id.lescore).contains("الأسئلة انتهت."));
        assertTrue(Screens.text(score, R.id.lescore).contains(COURSE));
        assertEquals("9", Screens.text(score, R.id.tonscore));
        assertEquals("9", Screens.text(score, R.id.nombrequestion));
        assertEquals(View.INVISIBLE, score.findViewById(R.id.retourReponseFausse).getVisibility());
    }

    @Test
    public void mistakesReplayTheMissedQuestionsOnTheirScreen() {
        // With condFausseRep 0, fausseRep1 lists two misses out of three questions, leaving a
        // score of 1.
        ScoreActivity score = open(COMPARING, "1", "fausseRep1", "1057,1059");
        assertEquals("1", Screens.text(score, R.id.tonscore));
        assertEquals("3", Screens.text(score, R.id.nombrequestion));
        assertEquals(View.VISIBLE, score.findViewById(R.id.retourReponseFausse).getVisibility());

        // The replay sends the list as REQUETE, resets the rank to 0 and keeps the course.
        Intent replay = Screens.click(score, R.id.retourReponseFausse);
        assertEquals(ChoixActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("1057,1059", replay.getStringExtra("REQUETE"));
        assertEquals("0", replay.getStringExtra("PASSE_RANG"));
        assertEquals(COMPARING, replay.getStringExtra("COURS"));
        // the next round's mistakes go to the second list
        assertEquals("1", replay.getStringExtra("condFausseRep"));
    }

    @Test
    public void theSecondRoundOfMistakesReplaysTheSecondList() {
        // condFausseRep 1 switches to fausseRep2: only 1059 replays, fausseRep1 is emptied and the
        // flag goes back to 0.
        ScoreActivity score = open(COMPARING, "2", "condFausseRep", "1", "fausseRep1", "1057", "fausseRep2", "1059");
        Intent replay = Screens.click(score, R.id.retourReponseFausse);
        assertEquals(MainActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("1059", replay.getStringExtra("REQUETE"));
        assertEquals("", replay.getStringExtra("fausseRep1"));
        assertEquals("0", replay.getStringExtra("condFausseRep"));
    }

    @Test
    public void homeGoesToTheGuestOrTheConnectedHome() {
        // The default extras carry Connected Non, which leads to the guest home with Non passed
        // on; Oui leads to PrincipalConnect instead.
        Intent home = Screens.click(open(COURSE, "9"), R.id.retourPrincipal);
        assertEquals(PrincipalActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Non", home.getStringExtra("Connected"));

        home = Screens.click(open(COURSE, "9", "Connected", "Oui"), R.id.retourPrincipal);
        assertEquals(PrincipalConnect.class.getName(), home.getComponent().getClassName());
    }
}

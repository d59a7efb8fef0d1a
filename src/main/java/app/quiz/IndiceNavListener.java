/*
 * Opens IndiceActivity for the current Fraction3 question, handing over the pass rank, course,
 * both wrong-answer lists, their condition flag, the discipline and the request.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.Fraction3;
import norrovik.maths.six.IndiceActivity;

public class IndiceNavListener implements View.OnClickListener {
    public final Fraction3 screen;

    public IndiceNavListener(final Fraction3 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(screen.getApplicationContext(), IndiceActivity.class);
        // The same pass rank string is sent under three keys.
        intent.putExtra("EXTRA_TEXT", Fraction3.getPassRank(screen).toString());
        intent.putExtra("PASSE_RANG", Fraction3.getPassRank(screen).toString());
        intent.putExtra("RANG_TEXT", Fraction3.getPassRank(screen).toString());
        // Copies the screen's COURS extra into the intent under the same key through
        // QuestionLookup.
        QuestionLookup.copyExtra(screen, "COURS", intent, "COURS");
        // Both wrong lists and the flag choosing between them travel together, so the opened
        // screen receives the full wrong-answer state.
        intent.putExtra("fausseRep1", Fraction3.getWrongReport1(screen));
        intent.putExtra("fausseRep2", Fraction3.getWrongReport2(screen));
        intent.putExtra("condFausseRep", Fraction3.getWrongReportCondition(screen));
        intent.putExtra("DISCIPLINE", Fraction3.getDiscipline(screen));
        intent.putExtra("REQUETE", Fraction3.getRequest(screen));

        screen.startActivity(intent);

    }


}

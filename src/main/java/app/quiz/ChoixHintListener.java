/*
 * Opens the hint screen (IndiceActivity) for the current multiple-choice question when the bound
 * view is clicked. The ChoixActivity's rank is sent under three keys, COURS is forwarded from the
 * intent that launched that activity, and the wrong answers, their condition, the discipline and
 * the query come from ChoixActivity's static accessors.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.IndiceActivity;

public class ChoixHintListener implements View.OnClickListener {
    public final ChoixActivity choixActivity;

    public ChoixHintListener(ChoixActivity activity) {
        this.choixActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.choixActivity.getApplicationContext(), IndiceActivity.class);
        intent.putExtra("EXTRA_TEXT", this.choixActivity.rank.toString());
        intent.putExtra("PASSE_RANG", this.choixActivity.rank.toString());
        intent.putExtra("RANG_TEXT", this.choixActivity.rank.toString());
        // The launching intent must carry a COURS extra; if it is absent, toString is called on
        // null and the click throws before the hint screen starts.
        intent.putExtra("COURS", this.choixActivity.getIntent().getExtras().get("COURS").toString());
        intent.putExtra("fausseRep1", ChoixActivity.getWrongAnswer1(this.choixActivity));
        intent.putExtra("fausseRep2", ChoixActivity.getWrongAnswer2(this.choixActivity));
        intent.putExtra("condFausseRep", ChoixActivity.getWrongRepCondition(this.choixActivity));
        intent.putExtra("DISCIPLINE", ChoixActivity.getDiscipline(this.choixActivity));
        intent.putExtra("REQUETE", ChoixActivity.getQuery(this.choixActivity));
        this.choixActivity.startActivity(intent);
    }
}

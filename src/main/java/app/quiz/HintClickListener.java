/*
 * Opens IndiceActivity from the image-choice quiz when clicked. It copies into the new intent the
 * quiz's current position, the quiz's own COURS extra, and the wrong-answer, discipline and query
 * values read through ChoixImgActivity's static getters.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.IndiceActivity;

public class HintClickListener implements View.OnClickListener{
    public final ChoixImgActivity activity;


    public HintClickListener(ChoixImgActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        intent = new Intent(activity.getApplicationContext(), IndiceActivity.class);
        intent.putExtra("EXTRA_TEXT", activity.passe.toString());
        intent.putExtra("PASSE_RANG", activity.passe.toString());
        intent.putExtra("RANG_TEXT", activity.passe.toString());
        // The quiz must have been started with a COURS extra: getExtras() and get("COURS") are
        // dereferenced without null checks, so if either is missing the click throws a
        // NullPointerException.
        intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
        intent.putExtra("fausseRep1", ChoixImgActivity.getFausseRep1(activity));
        intent.putExtra("fausseRep2", ChoixImgActivity.getFausseRep2(activity));
        intent.putExtra("condFausseRep", ChoixImgActivity.getCondFausseRep(activity));
        intent.putExtra("DISCIPLINE", ChoixImgActivity.getDiscipline(activity));
        intent.putExtra("REQUETE", ChoixImgActivity.getRequete(activity));
        activity.startActivity(intent);
    }
}

package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.Grammaire;

/**
 * Opens the angles course in the choice screen under the GRAMMAIRE discipline, passing on the
 * connected state, as the other Grammaire course buttons do.
 */
public class GrammaireAnglesListener implements View.OnClickListener {
    public final Grammaire activity;

    public GrammaireAnglesListener(Grammaire activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),
                ChoixActivity.class);
        i.putExtra("COURS", "الزوايا");
        i.putExtra("DISCIPLINE", "GRAMMAIRE");
        i.putExtra("Connected", Grammaire.getConnectedState(activity));
        activity.startActivity(i);

    }
}

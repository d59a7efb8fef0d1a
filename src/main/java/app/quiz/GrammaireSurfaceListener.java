/*
 * Click handler that opens the quiz choice screen for one fixed Grammaire course title, tagging it
 * with the GRAMMAIRE discipline and forwarding the connected state read from Grammaire, so the
 * choice screen knows which course to load.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.Grammaire;

public class GrammaireSurfaceListener implements View.OnClickListener {
    public final Grammaire activity;

    public GrammaireSurfaceListener(Grammaire activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),
                ChoixActivity.class);
        i.putExtra("COURS", "الموشور القائم و الأسطوانة القائمة: المساحة الجانبية و الكلية");
        i.putExtra("DISCIPLINE", "GRAMMAIRE");
        i.putExtra("Connected", Grammaire.getConnectedState(activity));
        activity.startActivity(i);

    }
}

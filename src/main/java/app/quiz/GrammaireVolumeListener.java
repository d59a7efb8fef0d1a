/*
 * Click handler that skips the choice screen and starts MainActivity directly, passing a fixed
 * course title, the GRAMMAIRE discipline and the connected state read from Grammaire through its
 * static accessor.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Grammaire;
import norrovik.maths.six.MainActivity;

public class GrammaireVolumeListener implements View.OnClickListener {
    public final Grammaire activity;

    public GrammaireVolumeListener(Grammaire activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),
                MainActivity.class);
        i.putExtra("COURS", "الموشور القائم و الأسطوانة القائمة: الحجم");
        i.putExtra("DISCIPLINE", "GRAMMAIRE");
        i.putExtra("Connected", Grammaire.getConnectedState(activity));
        activity.startActivity(i);

    }
}

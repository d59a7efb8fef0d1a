/*
 * Click handler on the Orthographe screen that opens MainActivity for one fixed course title,
 * passing the ORTHOGRAPHE discipline and the connected state, with no interstitial in between.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.MainActivity;
import norrovik.maths.six.OrthographeActivity;

public class OrthographeWeightListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthographeWeightListener(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),
                MainActivity.class);
        i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        i.putExtra("COURS", "قياس الكتل");
        i.putExtra("Connected", OrthographeActivity.getConnectedState(activity));
        activity.startActivity(i);
    }
}

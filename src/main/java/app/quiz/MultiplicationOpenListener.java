/*
 * Opens ChoixActivity from an IndexActivity on click, with a fixed course title, discipline
 * "CONJUGAISON" and the activity's connected flag read at click time; no starting image key is
 * sent.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.IndexActivity;

public class MultiplicationOpenListener implements View.OnClickListener {
    private final IndexActivity activity;

    public MultiplicationOpenListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        myIntent.putExtra("COURS", "المضاعفات و القواسم");
        myIntent.putExtra("DISCIPLINE", "CONJUGAISON");
        myIntent.putExtra("Connected", IndexActivity.getConnected(activity));
        activity.startActivity(myIntent);
    }
}

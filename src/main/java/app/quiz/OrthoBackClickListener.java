/*
 * Back button handler for the OrthographeActivity screen: each click starts the main menu activity
 * with no extras, building the intent from that activity's application context.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.OrthographeActivity;
import norrovik.maths.six.PrincipalActivity;

public class OrthoBackClickListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthoBackClickListener(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity.getApplicationContext(), PrincipalActivity.class);
        activity.startActivity(i);
    }
}

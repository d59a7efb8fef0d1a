/*
 * Click handler that opens ChoixActivity from an IndexActivity, passing a fixed course title, the
 * CONJUGAISON discipline tag and the connection state.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.IndexActivity;

/**
 * Opens the ChoixActivity when clicked.
 *
 */

public class ChoixOpenListener implements View.OnClickListener {
    public final IndexActivity activity;

    public ChoixOpenListener(final IndexActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the ChoixActivity
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("COURS", "الكتلة الحجمية و سلّم التصاميم");
        intent.putExtra("DISCIPLINE", "CONJUGAISON");
        // The connection state is read when the click happens, so the extra carries the state at
        // that moment.
        intent.putExtra("Connected", IndexActivity.getConnected(activity));
        activity.startActivity(intent);
    }
}

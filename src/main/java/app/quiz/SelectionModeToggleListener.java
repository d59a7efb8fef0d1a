/*
 * Changes the background of the activity's mode view on each click and records the colour it set
 * in modeState, which the activity holds rather than the listener.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

public class SelectionModeToggleListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public SelectionModeToggleListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Toggles between the off-white background (state 1) and white (state 0)
        if (SelectionMultipleActivity.modeState(this.activity).intValue() == 0) {
            // The off-white comes from a colour resource, while white is set as a direct colour
            // value.
            SelectionMultipleActivity.modeView(this.activity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionMultipleActivity.setModeState(this.activity, Integer.valueOf(1));
        } else if (SelectionMultipleActivity.modeState(this.activity).intValue() == 1) {
            // Any state value other than 0 or 1 makes the click a no-op.
            SelectionMultipleActivity.modeView(this.activity).setBackgroundColor(Color.WHITE);
            // Resetting to 0 lets the next click take the first branch again.
            SelectionMultipleActivity.setModeState(this.activity, Integer.valueOf(0));
        }
    }
}

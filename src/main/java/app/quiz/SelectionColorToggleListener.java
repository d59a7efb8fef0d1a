package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Click handler for the colour option: each click flips its view between off-white and white and
 * records the state on the activity.
 */
public class SelectionColorToggleListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public SelectionColorToggleListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Toggles between the off-white background (state 1) and white (state 0)
        if (SelectionMultipleActivity.colorState(this.activity).intValue() == 0) {
            SelectionMultipleActivity.colorView(this.activity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionMultipleActivity.setColorState(this.activity, Integer.valueOf(1));
        } else if (SelectionMultipleActivity.colorState(this.activity).intValue() == 1) {
            // A state other than 0 or 1 matches neither branch, so the click does nothing.
            SelectionMultipleActivity.colorView(this.activity).setBackgroundColor(Color.WHITE);
            SelectionMultipleActivity.setColorState(this.activity, Integer.valueOf(0));
        }
    }
}

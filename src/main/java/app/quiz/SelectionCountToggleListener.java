package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Click handler for the count option: each click flips its view between off-white and white and
 * records the state on the activity.
 */
public class SelectionCountToggleListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public SelectionCountToggleListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Toggles between the off-white background (state 1) and white (state 0)
        if (SelectionMultipleActivity.countState(this.activity).intValue() == 0) {
            SelectionMultipleActivity.countView(this.activity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionMultipleActivity.setCountState(this.activity, Integer.valueOf(1));
        } else if (SelectionMultipleActivity.countState(this.activity).intValue() == 1) {
            // A state other than 0 or 1 leaves both the view and the state unchanged.
            SelectionMultipleActivity.countView(this.activity).setBackgroundColor(Color.WHITE);
            SelectionMultipleActivity.setCountState(this.activity, Integer.valueOf(0));
        }
    }
}

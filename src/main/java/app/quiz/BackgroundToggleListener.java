/*
 * Click handler that switches a view held by the activity between two backgrounds, keeping the
 * current choice as a 0/1 state stored on that activity through its static accessors.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

public class BackgroundToggleListener implements View.OnClickListener {

    /**
     * Activity whose toggle view and toggle state each click reads and writes.
     */
    public final SelectionMultipleActivity activity;

    public BackgroundToggleListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    // Flips the view between the highlighted and the plain white background
    @Override
    public void onClick(View v) {
        // State 0 means plain and 1 means highlighted; any other value leaves both the view and
        // the state unchanged.
        if (SelectionMultipleActivity.getToggleState(activity) == 0) {
            SelectionMultipleActivity.getToggleView(activity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionMultipleActivity.setToggleState(activity, 1);
        } else if (SelectionMultipleActivity.getToggleState(activity) == 1) {
            SelectionMultipleActivity.getToggleView(activity).setBackgroundColor(Color.WHITE);
            SelectionMultipleActivity.setToggleState(activity, 0);
        }
    }
}

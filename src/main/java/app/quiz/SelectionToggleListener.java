/*
 * Toggles a selection state on each click and shows it through the container's background: state 0
 * switches to colorBlancCasse and 1, state 1 back to white and 0. Any other state value leaves
 * both unchanged.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

public class SelectionToggleListener implements View.OnClickListener {

    public final SelectionMultipleActivity activity;

    public SelectionToggleListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SelectionMultipleActivity.getSelectionState(activity) == 0) {
            SelectionMultipleActivity.getContainer(activity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionMultipleActivity.setSelectionState(activity, 1);
        } else if (SelectionMultipleActivity.getSelectionState(activity) == 1) {
            SelectionMultipleActivity.getContainer(activity).setBackgroundColor(Color.WHITE);
            SelectionMultipleActivity.setSelectionState(activity, 0);
        }
    }
}

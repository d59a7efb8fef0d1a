/*
 * Toggles the highlight of one option view in a SelectionMultipleActivity on each click, using an
 * integer state kept on the activity. In state 0 the view is white and the click highlights it
 * with colorBlancCasse and sets 1; in state 1 the click restores white and sets 0.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

public class FirstSelectionToggleListener implements View.OnClickListener {
    private final SelectionMultipleActivity selectionActivity;

    public FirstSelectionToggleListener(SelectionMultipleActivity selectionActivity) {
        this.selectionActivity = selectionActivity;
    }

    @Override
    public void onClick(View view) {
        // Any state other than 0 or 1 matches neither branch, so the click then changes nothing.
        if (SelectionMultipleActivity.getOptionState(selectionActivity) == 0) {
            SelectionMultipleActivity.getOptionView(selectionActivity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionMultipleActivity.setOptionState(selectionActivity, 1);
        } else if (SelectionMultipleActivity.getOptionState(selectionActivity) == 1) {
            SelectionMultipleActivity.getOptionView(selectionActivity).setBackgroundColor(Color.WHITE);
            SelectionMultipleActivity.setOptionState(selectionActivity, 0);
        }
    }
}

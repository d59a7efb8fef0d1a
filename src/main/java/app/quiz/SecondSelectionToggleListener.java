/*
 * Toggles the highlight of a second option view in a SelectionMultipleActivity on each click, with
 * its own integer state on the activity. In state 0 the view is highlighted with colorBlancCasse
 * and the state becomes 1; in state 1 it turns white again and the state returns to 0.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

public class SecondSelectionToggleListener implements View.OnClickListener {
    private final SelectionMultipleActivity selectionActivity;

    public SecondSelectionToggleListener(SelectionMultipleActivity selectionActivity) {
        this.selectionActivity = selectionActivity;
    }

    @Override
    public void onClick(View view) {
        // Any state other than 0 or 1 matches neither branch, so the click then changes nothing.
        if (SelectionMultipleActivity.getOtherOptionState(selectionActivity) == 0) {
            SelectionMultipleActivity.getOtherOptionView(selectionActivity).setBackgroundResource(R.color.colorBlancCasse);
            SelectionMultipleActivity.setOtherOptionState(selectionActivity, 1);
        } else if (SelectionMultipleActivity.getOtherOptionState(selectionActivity) == 1) {
            SelectionMultipleActivity.getOtherOptionView(selectionActivity).setBackgroundColor(Color.WHITE);
            SelectionMultipleActivity.setOtherOptionState(selectionActivity, 0);
        }
    }
}

/*
 * Flips a pending flag on a SelectionMultipleActivity between 0 and 1 on each click, marking the
 * state by recoloring a placeholder view.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

public class SelectionMultipleClickListener implements View.OnClickListener {

    public final SelectionMultipleActivity activity;
    public SelectionMultipleClickListener(final SelectionMultipleActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v){
        // toggle the pending state and its background
        if (activity.getPending(activity) == 0) {
            // Values other than 0 and 1 change neither the flag nor the background.
            activity.getPlaceholder(activity).setBackgroundResource(R.color.colorBlancCasse);
            activity.setPending(activity,1);
        } else if (activity.getPending(activity)== 1) {
            // Going back to 0 restores a plain white background.
            activity.getPlaceholder(activity).setBackgroundColor(Color.WHITE);
            activity.setPending(activity,0);

        }
    }
}

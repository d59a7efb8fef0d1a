package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixFragment;
import norrovik.maths.six.OrthographeActivity;

/**
 * Opens the OrthographeActivity when clicked.
 *
 */

public class OrthographeOpenListener implements View.OnClickListener {
    /**
     * This fragment is used both as the intent context source and as the launcher.
     */
    public final ChoixFragment fragment;

    public OrthographeOpenListener(final ChoixFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts the OrthographeActivity
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        // Sends no extras, so OrthographeActivity has to work without any course or discipline
        // data.
        Intent intent = new Intent(fragment.getContext(), OrthographeActivity.class);
        // Starting the activity from the fragment ties it to the fragment's lifecycle.
        fragment.startActivity(intent);
    }
}

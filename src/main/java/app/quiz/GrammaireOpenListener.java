package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixFragment;
import norrovik.maths.six.Grammaire;

/**
 * Opens the Grammaire activity when clicked.
 *
 */

public class GrammaireOpenListener implements View.OnClickListener {
    /**
     * This fragment is used both as the intent context source and as the launcher.
     */
    public final ChoixFragment fragment;

    public GrammaireOpenListener(final ChoixFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts the Grammaire activity
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        // Sends no extras, unlike the activity-level listeners.
        Intent intent = new Intent(fragment.getContext(), Grammaire.class);
        // Starting the activity from the fragment lets the fragment receive any result.
        fragment.startActivity(intent);
    }
}

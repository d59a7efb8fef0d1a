package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixFragment;
import norrovik.maths.six.LexiqueActivity;

/**
 * Opens the LexiqueActivity when clicked.
 *
 */

public class FragmentLexiconListener implements View.OnClickListener {
    /**
     * This fragment is used both as the intent context source and as the launcher.
     */
    public final ChoixFragment fragment;

    /**
     * The fragment serves as both the intent context and the launcher, so clicks work only while
     * it is attached to an activity.
     */
    public FragmentLexiconListener(final ChoixFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts the LexiqueActivity
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        // Sends no extras, like the other ChoixFragment listeners.
        Intent intent = new Intent(fragment.getContext(), LexiqueActivity.class);
        // Fragment.startActivity throws IllegalStateException if the fragment is not attached, and
        // getContext() is then null.
        fragment.startActivity(intent);
    }
}

/*
 * Click handler that starts IndexActivity from the held fragment's context and launches it through
 * the fragment, so the fragment acts as the caller.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixFragment;
import norrovik.maths.six.IndexActivity;

/**
 * Opens IndexActivity from the fragment.
 */
public class ChoiceClickListener implements View.OnClickListener {

    /**
     * Needed both for the context of the intent and for the startActivity call.
     */
    public final ChoixFragment fragment;

    public ChoiceClickListener(final ChoixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(fragment.getContext(), IndexActivity.class);

        fragment.startActivity(intent);

    }
}

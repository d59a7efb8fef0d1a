/*
 * Opens ChoixActivity from a LexiqueActivity, passing the lexicon discipline, the synonyms course
 * title and the activity's own connected flag as extras, so the choice screen starts on that
 * course.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.LexiqueActivity;

public class ChoixNavListener implements View.OnClickListener{
    public final LexiqueActivity activity;

    public ChoixNavListener(final LexiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("DISCIPLINE", "LEXIQUE");
        intent.putExtra("COURS", "Les synonymes");
        intent.putExtra("Connected", activity.connected);
        activity.startActivity(intent);
    }
}

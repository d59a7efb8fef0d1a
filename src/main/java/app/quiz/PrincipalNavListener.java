/*
 * Returns from a LexiqueActivity to PrincipalActivity with a plain intent that carries no extras,
 * started from the application context.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.LexiqueActivity;
import norrovik.maths.six.PrincipalActivity;

public class PrincipalNavListener implements View.OnClickListener{
    public final LexiqueActivity activity;

    public PrincipalNavListener(final LexiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(activity.getApplicationContext(), PrincipalActivity.class);
        activity.startActivity(intent);
    }
}

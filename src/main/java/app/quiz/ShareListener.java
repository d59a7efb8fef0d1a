/*
 * Shares the app as plain text: the subject is the app's Arabic name and the body is a title line
 * followed by a store link.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.LexiqueActivity;

public class ShareListener implements View.OnClickListener{
    public final LexiqueActivity activity;

    public ShareListener(final LexiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        final String sharesTxt = "E-MTYAZ رياضيات السادس ابتدائي \n\n"
                + "https://play.google.com/store/apps/details?id=norrovik.maths.six";
        final String appName="تطبيق الرياضيات للسادس ابتدائي";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,appName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharesTxt);
        // Wraps the send intent in a chooser titled "Partager", so the user picks the target app
        // each time instead of a default.
        activity.startActivity(Intent.createChooser(sendIntent, "Partager"));
    }
}

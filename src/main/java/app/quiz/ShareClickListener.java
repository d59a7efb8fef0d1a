/*
 * Handles the share button on the index screen by building a plain-text send intent with a fixed
 * subject and message. It launches the intent through a system chooser titled Partager, where the
 * user picks the target app.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndexActivity;

public class ShareClickListener implements View.OnClickListener {
    public final IndexActivity activity;

    public ShareClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", "تطبيق الرياضيات للسادس ابتدائي");
        // The text is a fixed line followed by the store page for package norrovik.maths.six.
        intent.putExtra("android.intent.extra.TEXT", "E-MTYAZ رياضيات السادس ابتدائي \n\n" + "https://play.google.com/store/apps/details?id=" + "norrovik.maths.six");
        // createChooser shows the picker on every click instead of using a remembered default app.
        this.activity.startActivity(Intent.createChooser(intent, "Partager"));
    }
}

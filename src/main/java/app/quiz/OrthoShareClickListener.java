/*
 * Share button handler for the OrthographeActivity screen: it sends a plain-text ACTION_SEND
 * intent with a fixed subject and a message holding the store link, through a chooser titled
 * Partager so the user picks the target app each time.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.OrthographeActivity;

public class OrthoShareClickListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthoShareClickListener(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "QUIZMATH رياضيات السادس ابتدائي \n\n" + "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق الرياضيات للسادس ابتدائي");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        activity.startActivity(Intent.createChooser(sharingIntent, "Partager"));
    }
}

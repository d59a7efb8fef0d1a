package app.quiz.core;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.MainActivity;
import norrovik.maths.six.OrthographeActivity;

/**
 * Opens the fifth course (the same volume and capacity course as the fourth), either directly or
 * after the interstitial closes.
 */
public class OrthographeCourse5ClickListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthographeCourse5ClickListener(OrthographeActivity activity) {
        this.activity = activity;
    }

    // Shows the interstitial when it is loaded, otherwise opens the course directly
    @Override
    public void onClick(View v) {
        // The intent is built on both paths but started only when no interstitial is loaded; after
        // the ad, the close handler opens the course instead.
        Intent i = new Intent(activity.getApplicationContext(),
                MainActivity.class);
        if (OrthographeActivity.getInterstitialAd(activity).isLoaded()) {
            OrthographeActivity.getInterstitialAd(activity).show();
        } else {
            i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
            i.putExtra("COURS", "وحدات قياس الحجوم و السعات");
            // The connection state is carried on so the next screen keeps it.
            i.putExtra("Connected", OrthographeActivity.getConnectedState(activity));
            activity.startActivity(i);
        }
        // Set on both paths; OrthographeAdCloseHandler opens this course after the ad for "cours5".
        OrthographeActivity.setPageTitle(activity, "cours5");
    }
}

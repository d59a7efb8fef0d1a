/*
 * Course button handler on the OrthographeActivity screen: if an interstitial ad is loaded it
 * shows the ad instead of opening the course, otherwise it opens MainActivity with the discipline,
 * course and connection extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.MainActivity;
import norrovik.maths.six.OrthographeActivity;

public class OrthoCourseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
        if (OrthographeActivity.getInterstitialAd(activity).isLoaded()) {
            OrthographeActivity.getInterstitialAd(activity).show();
        } else {
            i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
            i.putExtra("COURS", "حساب المحيط و المساحة");
            i.putExtra("Connected",OrthographeActivity.getConnectedState(activity));
            activity.startActivity(i);
        }
        // The page title cours6 is recorded on both paths, after the ad has been shown.
        OrthographeActivity.setPageTitle(activity, "cours6");

    }

    public final OrthographeActivity activity;

    public OrthoCourseClickListener(OrthographeActivity activity) {
        this.activity = activity;
    }
}

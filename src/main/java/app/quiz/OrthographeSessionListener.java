/*
 * Click handler that puts an interstitial ad in front of one fixed course: if the ad is loaded it
 * is shown, otherwise MainActivity opens at once with the ORTHOGRAPHE discipline, the course title
 * and the connected state.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.MainActivity;
import norrovik.maths.six.OrthographeActivity;

public class OrthographeSessionListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthographeSessionListener(OrthographeActivity activity) {
        this.activity = activity;
    }

    // Shows the interstitial when it is loaded, otherwise opens the course directly
    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),
                MainActivity.class);
        if (OrthographeActivity.getInterstitialAd(activity).isLoaded()) {
            OrthographeActivity.getInterstitialAd(activity).show();
        } else {
            i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
            i.putExtra("COURS", "وحدات قياس الحجوم و السعات");
            i.putExtra("Connected", OrthographeActivity.getConnectedState(activity));
            activity.startActivity(i);
        }
        // The page title is set on both paths, and OrthographeAdCloseHandler maps "cours4" to this
        // same course title, so closing the ad leads where the direct path would have gone.
        OrthographeActivity.setPageTitle(activity, "cours4");
    }
}

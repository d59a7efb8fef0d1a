/*
 * Runs when the Orthographe screen's interstitial ad is closed: it requests a fresh ad, then
 * starts MainActivity for the course that matches the page title a click listener recorded when
 * the ad was shown. The page title, the interstitial and the connected flag are all read through
 * OrthographeActivity's static accessors.
 */
package app.quiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import norrovik.maths.six.MainActivity;
import norrovik.maths.six.OrthographeActivity;

public class OrthographeAdCloseHandler extends AdListener {
    public final OrthographeActivity activity;

    public OrthographeAdCloseHandler(OrthographeActivity activity) {
        this.activity = activity;
    }

    // Reloads the interstitial, then opens the course picked before it was shown
    @Override
    public void onAdClosed() {
        OrthographeActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
        Intent i;
        String coursTitle;
        // "cours4" and "cours5" lead to the same course title, while "cours6" leads to a different
        // one.
        if (OrthographeActivity.getPageTitle(activity) == "cours4") {
            i = new Intent(activity.getApplicationContext(), MainActivity.class);
            coursTitle = "وحدات قياس الحجوم و السعات";
            i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        } else if (OrthographeActivity.getPageTitle(activity) == "cours5") {
            i = new Intent(activity.getApplicationContext(), MainActivity.class);
            i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
            coursTitle = "وحدات قياس الحجوم و السعات";
        } else if (OrthographeActivity.getPageTitle(activity) == "cours6") {
            i = new Intent(activity.getApplicationContext(), MainActivity.class);
            i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
            coursTitle = "حساب المحيط و المساحة";
        } else {
            // Any other page title opens nothing, although the ad has already been reloaded.
            return;
        }

        i.putExtra("COURS", coursTitle);
        i.putExtra("Connected", OrthographeActivity.getConnectedState(activity));
        activity.startActivity(i);
    }
}

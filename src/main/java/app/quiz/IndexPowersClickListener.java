/*
 * Handles a click on the index screen for one course. If an interstitial ad is loaded, it shows
 * the ad. Otherwise it opens ChoixActivity with the course title, discipline and connection flag
 * as extras. Either way it logs the course key cours30.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.IndexActivity;

public class IndexPowersClickListener implements View.OnClickListener {
    public final IndexActivity activity;

    public IndexPowersClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
        // When the ad is shown, the intent built above is discarded, so this click starts no
        // activity.
        if (IndexActivity.getInterstitialAd(this.activity).isLoaded()) {
            IndexActivity.getInterstitialAd(this.activity).show();
        } else {
            // The extras use the keys COURS, DISCIPLINE and Connected, and the screen that
            // receives them must use the same keys.
            intent.putExtra("COURS", "القوى 2 و 3");
            intent.putExtra("DISCIPLINE", "CONJUGAISON");
            intent.putExtra("Connected", IndexActivity.getConnected(this.activity));
            this.activity.startActivity(intent);
        }
        IndexActivity.logCourse(this.activity, "cours30");
    }
}

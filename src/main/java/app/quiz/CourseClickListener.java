/*
 * Click handler that shows the activity's interstitial ad once it has loaded, and otherwise starts
 * MainActivity with fixed course extras and the activity's connected flag.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

public class CourseClickListener implements View.OnClickListener {

    public final IndexActivity activity;

    public CourseClickListener(final IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

             Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);

        // show the ad first when it is ready, otherwise open the course directly
        if (activity.interstitialAd.isLoaded())
      {
           activity.interstitialAd.show();      }

       else{


          intent.putExtra("COURS","التناسبية: الرأسمال و سعر الفائدة");
          intent.putExtra("DISCIPLINE","CONJUGAISON");
          intent.putExtra("Connected",activity.connected);
          activity.startActivity(intent);
        }
        // Set after the branch, so course becomes "cours7" even when only the ad was shown and
        // MainActivity was not started here.
        activity.course = "cours7";

    }

}

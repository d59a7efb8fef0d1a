/*
 * Ad listener that, after the interstitial closes, starts the screen matching MainActivity's
 * current discipline and forwards the connection flag. It keeps the activity only to read that
 * state and to start activities.
 */
package app.quiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import norrovik.maths.six.Grammaire;
import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.LexiqueActivity;
import norrovik.maths.six.MainActivity;

/**
 * When the ad closes it reloads the interstitial ad, then opens the screen for the current discipline.
 */
public class DisciplineNavigator extends AdListener {
    public final MainActivity activity;

    @Override
    public void onAdClosed() {
        // Load the next ad, then open the screen of the current discipline
        MainActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
        Intent intent;
        // Each test accepts either the same string reference or an equal string. For CONJUGAISON,
        // the DISCIPLINE extra tells IndexActivity which discipline it serves.
        if (MainActivity.getDiscipline(activity) == "CONJUGAISON" || MainActivity.getDiscipline(activity).equals("CONJUGAISON")) {
            intent = new Intent(activity.getApplicationContext(), IndexActivity.class);
            intent.putExtra("DISCIPLINE", "CONJUGAISON");
        } else if (MainActivity.getDiscipline(activity) == "GRAMMAIRE" || MainActivity.getDiscipline(activity).equals("GRAMMAIRE")) {
            intent = new Intent(activity.getApplicationContext(), Grammaire.class);
        } else if ((MainActivity.getDiscipline(activity) != "LEXIQUE")
                && (!MainActivity.getDiscipline(activity).equals("LEXIQUE"))) {
            return;
        } else intent = new Intent(activity.getApplicationContext(), LexiqueActivity.class);

        // Reached only for the three known disciplines, and each of them gets the same Connected
        // extra.
        intent.putExtra("Connected", MainActivity.getConnected(activity));
        activity.startActivity(intent);
    }

    public DisciplineNavigator(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

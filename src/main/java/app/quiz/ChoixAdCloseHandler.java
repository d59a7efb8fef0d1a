/*
 * Handles the close of the choice screen's interstitial ad by requesting the next ad and then
 * routing the learner onward by the screen's discipline. It reads the interstitial, the discipline
 * and the connected flag through ChoixActivity's static accessors, and holds no state beyond the
 * activity it was built with.
 */
package app.quiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.Grammaire;
import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.LexiqueActivity;

public class ChoixAdCloseHandler extends AdListener {
    public final ChoixActivity activity;

    public ChoixAdCloseHandler(ChoixActivity activity) {
        this.activity = activity;
    }

    // Reloads the interstitial, then opens the index for the current discipline
    @Override
    public void onAdClosed() {

        Intent i;
        // The next ad is requested before any branch runs, so it is reloaded even when no screen
        // is opened afterwards.
        ChoixActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
        if (!ChoixActivity.getDiscipline(activity).equals("CONJUGAISON")
                && !ChoixActivity.getDiscipline(activity).equals("CONJUGAISON")) {
            if (ChoixActivity.getDiscipline(activity) != "GRAMMAIRE"
                    && !ChoixActivity.getDiscipline(activity).equals("GRAMMAIRE")) {
                if (ChoixActivity.getDiscipline(activity) != "LEXIQUE"
                        && !ChoixActivity.getDiscipline(activity).equals(
                        "LEXIQUE")) {
                    // A discipline other than CONJUGAISON, GRAMMAIRE or LEXIQUE ends here and
                    // nothing is started.
                    return;
                }
                i = new Intent(activity.getApplicationContext(),
                        LexiqueActivity.class);
            } else {
                Intent j = new Intent(activity.getApplicationContext(),
                        Grammaire.class);
                i = new Intent(activity.getApplicationContext(),
                        IndexActivity.class);
            }
        } else {
            i = new Intent(activity.getApplicationContext(), IndexActivity.class);
            i.putExtra("DISCIPLINE", "CONJUGAISON");
        }
        // Each branch that reaches this point forwards the connected flag, so the next screen
        // keeps the same connected state.
        i.putExtra("Connected", ChoixActivity.getConnected(activity));
        activity.startActivity(i);
    }
}

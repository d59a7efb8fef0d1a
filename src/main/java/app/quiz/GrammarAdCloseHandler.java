/*
 * Ad listener for the grammar screen's interstitial: when the ad closes it requests a new ad and,
 * if the recorded page title is cours3, opens ChoixActivity with that course's extras.
 */
package app.quiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.Grammaire;

    public class GrammarAdCloseHandler extends AdListener {
    public final Grammaire grammaire;

    public GrammarAdCloseHandler(Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    // Reload the ad, then open the course chosen before the ad was shown
    @Override
    public void onAdClosed() {
        // A new request is made at once because a shown interstitial cannot be shown again, so
        // this keeps one ready for the next display.
        grammaire.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Any other page title closes the ad without opening a screen.
        if (grammaire.pageTitle == "cours3") {
            Intent i = new Intent(grammaire.getApplicationContext(), ChoixActivity.class);
            i.putExtra("COURS", "الموشور القائم و الأسطوانة القائمة: المساحة الجانبية و الكلية");

            i.putExtra("DISCIPLINE", "GRAMMAIRE");
            i.putExtra("ImgchoixInit", "addition51");
            grammaire.startActivity(i);
        }
    }

}

/*
 * Runs when the index screen's interstitial ad is closed: it requests a fresh ad, then maps the
 * activity's current course key to a screen and starts it. Five keys are known; each sets COURS
 * and DISCIPLINE extras, cours12 also passes ImgchoixInit and cours10 passes the Connected value,
 * while any other key launches nothing.
 */
package app.quiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

public class IndexAdCloseHandler extends AdListener {

    public final IndexActivity activity;

    public IndexAdCloseHandler(IndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        // The next ad is requested before the course check, so it loads even when no screen is
        // launched.
        IndexActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
        Intent statementA = null;
        if(IndexActivity.getCours(activity)=="cours12"){
            statementA = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
            statementA.putExtra("COURS", "الأعداد العشرية : الجمع و الطرح");
            statementA.putExtra("DISCIPLINE", "CONJUGAISON");
            statementA.putExtra("ImgchoixInit","addition51");
        }
        else if(IndexActivity.getCours(activity)=="cours3" ){
            // cours3 opens Fraction4 with only the two common extras.
            statementA = new Intent(activity.getApplicationContext(), Fraction4.class);
            statementA.putExtra("COURS", "الأعداد الكسرية: العمليات الحسابية");
            statementA.putExtra("DISCIPLINE", "CONJUGAISON");
        }
        else if(IndexActivity.getCours(activity)=="cours30"){

            statementA = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            statementA.putExtra("COURS", "القوى 2 و 3");
            statementA.putExtra("DISCIPLINE", "CONJUGAISON");

        }

        else if(IndexActivity.getCours(activity)=="cours7"){


            statementA = new Intent(activity.getApplicationContext(), MainActivity.class);
            statementA.putExtra("DISCIPLINE", "CONJUGAISON");
            statementA.putExtra("COURS","التناسبية: الرأسمال و سعر الفائدة");
        }

        else if(IndexActivity.getCours(activity)=="cours10"){
            statementA = new Intent(activity.getApplicationContext(), MainActivity.class);
            statementA.putExtra("COURS", "جمع و طرح الأعداد الستينية");
            statementA.putExtra("DISCIPLINE", "CONJUGAISON");
            statementA.putExtra("Connected", IndexActivity.getConnected(activity));

        }
        else
        {


            // Unknown course: nothing is launched, and startActivity would reject a null statementA
            // anyway.
            return;
        }
        // Reached only after one of the five branches has set statementA.
        activity.startActivity(statementA);

    }

}

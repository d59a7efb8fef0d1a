package app.quiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

/**
 * Ad-listener callback that loads a fresh interstitial request and then opens the screen for the
 * current course.
 */
public class IndexAdCloseHandler extends AdListener {

    public final IndexActivity activity;

    public IndexAdCloseHandler(IndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        // The next interstitial request is sent before any check, so it is sent even for unknown
        // courses.
        IndexActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
        Intent intent = null;
        // Courses are compared with ==, which is reference equality. A match depends on getCours
        // returning the same interned literal, and an equal string built at runtime falls through
        // to the return.
        if(IndexActivity.getCours(activity)=="cours12"){
            intent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
            intent.putExtra("COURS", "الأعداد العشرية : الجمع و الطرح");
            intent.putExtra("DISCIPLINE", "CONJUGAISON");
            intent.putExtra("ImgchoixInit","addition51");
        }
        else if(IndexActivity.getCours(activity)=="cours3" ){
            intent = new Intent(activity.getApplicationContext(), Fraction4.class);
            intent.putExtra("COURS", "الأعداد الكسرية: العمليات الحسابية");
            intent.putExtra("DISCIPLINE", "CONJUGAISON");
        }
        else if(IndexActivity.getCours(activity)=="cours30"){

            intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("COURS", "القوى 2 و 3");
            intent.putExtra("DISCIPLINE", "CONJUGAISON");

        }

        else if(IndexActivity.getCours(activity)=="cours7"){


            intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            intent.putExtra("DISCIPLINE", "CONJUGAISON");
            intent.putExtra("COURS","التناسبية: الرأسمال و سعر الفائدة");
        }

        else if(IndexActivity.getCours(activity)=="cours10"){
            intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            intent.putExtra("COURS", "جمع و طرح الأعداد الستينية");
            intent.putExtra("DISCIPLINE", "CONJUGAISON");
            // Only this course forwards the Connected value to the next screen.
            intent.putExtra("Connected", IndexActivity.getConnected(activity));

        }
        else
        {


            // Unknown course: nothing is launched, and startActivity would reject a null intent
            // anyway.
            return;
        }
        activity.startActivity(intent);

    }

}

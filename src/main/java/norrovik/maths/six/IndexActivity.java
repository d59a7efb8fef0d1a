/*
 * Sets up the arithmetic course menu in a fixed order: full-screen flags, the layout, a French
 * locale, thirteen course buttons and a share icon, the Connected value, then an interstitial with
 * its ad unit id, and finally one listener per course button, each built with this activity.
 * Static helpers give outside classes the interstitial, through three getters that return the same
 * field, and the course value, through three setters and one getter.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.quiz.ArithmeticImgOpenListener;
import app.quiz.ChoixOpenListener;
import app.quiz.CourseClickListener;
import app.quiz.IndexPowersClickListener;
import app.quiz.CourseOpenListener;
import app.quiz.IndexClickListener;
import app.quiz.IndexConjugationListener;
import app.quiz.IndexAdCloseHandler;
import app.quiz.IndexFractionListener;
import app.quiz.IndexTopicOneClickListener;
import app.quiz.IndexTopicThreeClickListener;
import app.quiz.IndexTopicTwoClickListener;
import app.quiz.MultiplicationOpenListener;
import app.quiz.OpenMainListener;
import app.quiz.ShareClickListener;

import java.util.Locale;

/**
 * Course menu for the CONJUGAISON discipline (numbers and arithmetic): it remembers the Connected
 * state received, preloads an interstitial, and gives each course button its own listener.
 */
public class IndexActivity extends AppCompatActivity {
    /**
     * Looked up after setContentView and each bound to a different listener class at the end of
     * onCreate.
     */
    public Button cours1, cours2, cours3, cours4, cours5, cours6, cours7, cours8, cours9, cours10,
            cours11, cours12, cours13;

    /**
     * Created and loaded in onCreate, so the getters below return null before then.
     */
    public InterstitialAd interstitialAd;
    public ImageView partage;
    /**
     * course starts at "walo" and is changed by the listener classes; IndexAdCloseHandler reads it
     * when the interstitial closes.
     */
    public String course = "walo";
    /**
     * Defaults to "Non", which back navigation treats as not connected.
     */
    public String connected = "Non";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout is inflated before the French locale is applied, so resources resolved during
        // this inflation use the earlier configuration.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);

        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());

        // findViewById depends on the layout set above; an id missing from activity_index would
        // give null and its setOnClickListener would throw NullPointerException.
        cours1 = (Button) findViewById(R.id.cours1);
        cours2 = (Button) findViewById(R.id.cours2);
        cours3 = (Button) findViewById(R.id.cours3);
        cours4 = (Button) findViewById(R.id.cours4);
        cours5 = (Button) findViewById(R.id.cours5);
        cours6 = (Button) findViewById(R.id.cours6);
        cours7 = (Button) findViewById(R.id.cours7);
        cours8 = (Button) findViewById(R.id.cours8);
        cours9 = (Button) findViewById(R.id.cours9);
        cours10 = (Button) findViewById(R.id.cours10);
        cours11 = (Button) findViewById(R.id.cours11);
        cours12 = (Button) findViewById(R.id.cours12);
        cours13 = (Button) findViewById(R.id.cours13);

        partage = (ImageView) findViewById(R.id.partage);

        partage.setOnClickListener(new ShareClickListener(this));
        //Connected status
        try {
            Bundle extras = getIntent().getExtras();
            // A missing bundle or key throws here and the catch falls back to "Non".
            connected = extras.get("Connected").toString();
        } catch (Exception e)
        {
            connected = "Non";
        }

        interstitialAd = new InterstitialAd(this);
        // The ad unit id is set before loadAd, as the Mobile Ads SDK requires, and loading starts
        // at creation before any course is picked.
        interstitialAd.setAdUnitId(
                "ca-app-pub-0000000000000000/4444444444");
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
        // IndexAdCloseHandler receives this interstitial's ad events and this activity, through
        // which course can be read.
        interstitialAd.setAdListener(new IndexAdCloseHandler(this));

        //Cours1
        cours1.setOnClickListener(new IndexTopicOneClickListener(this));
        //Cours2
        cours2.setOnClickListener(new IndexTopicTwoClickListener(this));
        //Cours3
        cours3.setOnClickListener(new IndexTopicThreeClickListener(this));
        //Cours4
        cours4.setOnClickListener(new ArithmeticImgOpenListener(this));
        //Cours5
        cours5.setOnClickListener(new IndexConjugationListener(this));
        //Cours6
        cours6.setOnClickListener(new IndexFractionListener(this));
        //Cours7
        cours7.setOnClickListener(new MultiplicationOpenListener(this));
        //Cours8
        cours8.setOnClickListener(new IndexPowersClickListener(this));
        //Cours9
        cours9.setOnClickListener(new OpenMainListener(this));
        //Cours10
        cours10.setOnClickListener(new IndexClickListener(this));
        //Cours11
        cours11.setOnClickListener(new CourseClickListener(this));
        //Cours12
        cours12.setOnClickListener(new ChoixOpenListener(this));
        //Cours13
        cours13.setOnClickListener(new CourseOpenListener(this));
    }

    /**
     * getInterstitialAd, getAd and getAdHelper all return the same interstitialAd field, so any of
     * them reaches the ad loaded in onCreate.
     */
    public static InterstitialAd getInterstitialAd(IndexActivity indexActivity) {
        return indexActivity.interstitialAd;
    }

    public static InterstitialAd getAd(IndexActivity indexActivity) {
        return indexActivity.interstitialAd;
    }

    public static InterstitialAd getAdHelper(IndexActivity indexActivity) {
        return indexActivity.interstitialAd;
    }

    /**
     * Returns "walo" until one of the setters below has stored a course.
     */
    public static String getCours(IndexActivity indexActivity) {
        return indexActivity.course;
    }

    /**
     * logCourse, recordCourse and markCourse each store val in course and return it unchanged,
     * e.g. logCourse(a, "x") sets course to "x" and returns "x"; a later call overwrites an
     * earlier one.
     */
    public static String logCourse(IndexActivity indexActivity, String val) {
        indexActivity.course = val;
        return val;
    }

    public static String recordCourse(IndexActivity indexActivity, String val) {
        indexActivity.course = val;
        return val;
    }

    public static String markCourse(IndexActivity indexActivity, String val) {
        indexActivity.course = val;
        return val;
    }

    /**
     * Static accessor for the Connected value held by this screen.
     */
    public static String getConnected(IndexActivity indexActivity) {
        return indexActivity.connected;
    }


    /**
     * Back goes to PrincipalConnect for any Connected value other than "Non", and to
     * PrincipalActivity otherwise, as in OrthographeActivity.
     */
    @Override
    public void onBackPressed() {
        final Intent int_princ = new Intent(getApplicationContext(), PrincipalActivity.class);
        final Intent int_princ_connecte = new Intent(getApplicationContext(), PrincipalConnect.class);
        // Connected is put only on the PrincipalActivity intent, the one started when the value is
        // "Non".
        int_princ.putExtra("Connected",connected);
        // The test is exact and case-sensitive, so "non" or an empty value counts as connected.
        if(!connected.equals("Non")){
            startActivity(int_princ_connecte);
        }else{
            startActivity(int_princ);
        }

    }
}

/*
 * Shows a menu of six course buttons, each wired to its own listener, plus back and share images;
 * every listener receives this activity. The Connected extra is read once and later decides which
 * main screen Back opens. Listeners read that state and the interstitial ad, and read or set
 * PageTitle, through the static accessors. The French locale is forced on resources, and an
 * interstitial is loaded with an OrthographeAdCloseHandler as its listener.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.quiz.OrthoCourseClickListener;
import app.quiz.OrthoBackClickListener;
import app.quiz.OrthoShareClickListener;
import app.quiz.OrthoAdListener;
import app.quiz.OrthographeAdCloseHandler;
import app.quiz.OrthographeLengthListener;
import app.quiz.OrthographeWeightListener;
import app.quiz.OrthographeAreaListener;
import app.quiz.OrthographeSessionListener;
import app.quiz.core.OrthographeCourse5ClickListener;

import java.util.Locale;

public class OrthographeActivity extends AppCompatActivity {
    public Button cours1, cours2, cours3,cours4,cours5,cours6;

    public InterstitialAd interstitialAd;
    public ImageView retour_principal, partage;
    /**
     * Holds "walo" until a listener sets it through setPageTitle.
     */
    public String PageTitle="walo";
    /**
     * Stays "Non" when the Connected extra or the whole bundle is missing.
     */
    public String  connected="Non";




    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orthographe);

        // The default locale and the resource configuration switch to French before any view
        // lookup.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());

        TextView headerText = (TextView) findViewById(R.id.btnEntete);
        cours1 = (Button) findViewById(R.id.cours1);
        cours2 = (Button) findViewById(R.id.cours2);
        cours3 = (Button) findViewById(R.id.cours3);
        cours4 = (Button) findViewById(R.id.cours4);
        cours5 = (Button) findViewById(R.id.cours15);
        cours6 = (Button) findViewById(R.id.cours6);

        retour_principal = (ImageView) findViewById(R.id.retourPrincipal1);
        partage=(ImageView) findViewById(R.id.partage);

        retour_principal.setOnClickListener(new OrthoBackClickListener( this));

        partage.setOnClickListener(new OrthoShareClickListener( this));
        //Connected status
        try {
            // getExtras returns null when no extras were sent; the resulting NullPointerException
            // is caught and connected becomes "Non".
            Bundle extras = getIntent().getExtras();
            connected = extras.get("Connected").toString();
        } catch (Exception e)
        {
            connected = "Non";
        }

        MobileAds.initialize(OrthographeActivity.this,
                new OrthoAdListener( this));

        // Loaded at creation; this class never calls show, and getInterstitialAd exposes the ad to
        // other classes.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(
                "ca-app-pub-0000000000000000/3333333333");
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
        interstitialAd.setAdListener(new OrthographeAdCloseHandler( this));



        //Cours1
       cours1.setOnClickListener(new OrthographeLengthListener( this));
        //Cours2
        cours2.setOnClickListener(new OrthographeWeightListener( this));

        //Cours 3
        cours3.setOnClickListener(new OrthographeAreaListener( this));

        //cours4
       cours4.setOnClickListener(new OrthographeSessionListener( this));
        //cours5
        cours5.setOnClickListener(new OrthographeCourse5ClickListener( this));
        //cours6
       cours6.setOnClickListener(new OrthoCourseClickListener( this));
    }

    /**
     * These static accessors let the listener classes, which are handed this activity, reach its
     * fields.
     */
    public static InterstitialAd getInterstitialAd(OrthographeActivity orthographeActivity) {
        return orthographeActivity.interstitialAd;
    }

    public static String setPageTitle(OrthographeActivity orthographeActivity, String val) {
        orthographeActivity.PageTitle = val;
        return val;
    }

    public static String getPageTitle(OrthographeActivity orthographeActivity) {
        return orthographeActivity.PageTitle;
    }

    public static String getConnectedState(OrthographeActivity orthographeActivity) {
        return orthographeActivity.connected;
    }


    @Override
    public void onBackPressed() {
        final Intent int_princ = new Intent(getApplicationContext(), PrincipalActivity.class);
        final Intent int_princ_connecte = new Intent(getApplicationContext(), PrincipalConnect.class);
        int_princ.putExtra("Connected",connected);
        // Together the two checks send any value other than "Non" to PrincipalConnect. That intent
        // carries no extras, while the PrincipalActivity intent carries Connected, whose value on
        // that branch is always "Non".
        if(!connected.equals("Non") && connected!="Non"){
            startActivity(int_princ_connecte);
        }else{
            startActivity(int_princ);
        }

    }


}

/*
 * Sets up the geometry course menu in a fixed order: full-screen flags, the layout, a French
 * locale, the back and share icons, the Connected value, the Mobile Ads SDK and one interstitial,
 * and finally a listener per course button. Each listener is built with this activity, and back
 * navigation picks the main screen from the Connected value.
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
import com.google.android.gms.ads.MobileAds;

import app.quiz.GrammaireAnglesListener;
import app.quiz.GrammaireCircleListener;
import app.quiz.GrammaireSurfaceListener;
import app.quiz.GrammaireVolumeListener;
import app.quiz.GrammarAdCloseHandler;
import app.quiz.GrammarAdListener;
import app.quiz.GrammarBackClickListener;
import app.quiz.GrammarShareClickListener;

import java.util.Locale;

/**
 * Course menu for the GRAMMAIRE discipline (geometry): it remembers the Connected state received,
 * preloads an interstitial, and gives each course button its own listener.
 */
public class Grammaire extends AppCompatActivity {
    /**
     * Looked up after setContentView; each button gets a different listener class at the end of
     * onCreate.
     */
    public Button cours1, cours2, cours3, cours4;

    public InterstitialAd interstitialAd;
    public ImageView retour_principal, partage;
    /**
     * pageTitle starts at "walo"; GrammarAdCloseHandler reads it when the interstitial closes.
     */
    public String pageTitle = "walo";
    /**
     * Defaults to "Non", which back navigation treats as not connected.
     */
    public String connected = "Non";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Here the layout is inflated before the French locale is applied, so resources resolved
        // during this inflation use the earlier configuration.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammaire);

        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());

        cours1 = (Button) findViewById(R.id.cours1);
        cours2 = (Button) findViewById(R.id.cours2);
        cours3 = (Button) findViewById(R.id.cours3);
        cours4 = (Button) findViewById(R.id.cours4);

        retour_principal = (ImageView) findViewById(R.id.retourPrincipal1);
        partage = (ImageView) findViewById(R.id.partage);

        retour_principal.setOnClickListener(new GrammarBackClickListener(this));

        partage.setOnClickListener(new GrammarShareClickListener(this));
        //Connected status
        try {
            Bundle extras = getIntent().getExtras();
            // A missing bundle or key makes this line throw NullPointerException, which the catch
            // turns into "Non".
            connected = extras.get("Connected").toString();
        } catch (Exception e)
        {
            connected = "Non";
        }

        // The Mobile Ads SDK is initialized with GrammarAdListener as its completion callback.
        MobileAds.initialize(Grammaire.this,
                new GrammarAdListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // GrammarAdCloseHandler receives this interstitial's ad events and is given this activity.
        interstitialAd.setAdListener(new GrammarAdCloseHandler(this));

        //Cours1
        cours1.setOnClickListener(new GrammaireAnglesListener(this));
        //Cours2
        cours2.setOnClickListener(new GrammaireCircleListener(this));
        //Cours3
        cours3.setOnClickListener(new GrammaireSurfaceListener(this));
        //Cours4
        cours4.setOnClickListener(new GrammaireVolumeListener(this));
    }

    /**
     * Static accessor for the Connected value held by this screen.
     */
    public static String getConnectedState(Grammaire grammaire) {
        return grammaire.connected;
    }


    /**
     * Back goes to PrincipalConnect for any Connected value other than "Non", and to
     * PrincipalActivity otherwise, as in OrthographeActivity.
     */
    @Override
    public void onBackPressed() {
        // Connected is put only on the PrincipalActivity intent, the one started when the value is
        // "Non".
        final Intent int_princ = new Intent(getApplicationContext(), PrincipalActivity.class);
        final Intent int_princ_connecte = new Intent(getApplicationContext(), PrincipalConnect.class);
        int_princ.putExtra("Connected",connected);
        // Any value other than the exact string "Non", including an empty one, counts as
        // connected.
        if(!connected.equals("Non")){
            startActivity(int_princ_connecte);
        }else{
            startActivity(int_princ);
        }

    }
}

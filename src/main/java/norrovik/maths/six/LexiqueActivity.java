/*
 * Shows the course menu of one discipline: it forces a French locale on the app's resources, wires
 * the home, share and course buttons to their listeners, and keeps the Connected extra to choose
 * where Back leads.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.ChoixNavListener;
import app.quiz.PrincipalNavListener;
import app.quiz.ShareListener;

import java.util.Locale;

/**
 * Course menu for the LEXIQUE discipline: one course button, home and share.
 */
public class LexiqueActivity extends AppCompatActivity {
    public Button cours1;

    public ImageView retour_principal, partage;
    /**
     * Holds the Connected extra; "Non" is the default and the only value that sends Back to
     * PrincipalActivity.
     */
    public String connected = "Non";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lexique);

        // Locale.setDefault changes the default for the whole process, and updateConfiguration
        // runs after setContentView, so it affects resources looked up from here on.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());

        cours1 = (Button) findViewById(R.id.cours1);

        retour_principal = (ImageView) findViewById(R.id.retourPrincipal1);
        partage = (ImageView) findViewById(R.id.partage);

        retour_principal.setOnClickListener(new PrincipalNavListener(this));

        partage.setOnClickListener(new ShareListener(this));
        //Connected status
        try {
            // A missing bundle or key throws here and leaves connected at "Non".
            Bundle extras = getIntent().getExtras();
            connected = extras.get("Connected").toString();
        } catch (Exception e)
        {
            connected = "Non";
        }

        //Cours1
        cours1.setOnClickListener(new ChoixNavListener(this));
    }


    /**
     * Back goes to PrincipalConnect for any Connected value other than "Non", and to
     * PrincipalActivity otherwise, as in OrthographeActivity.
     */
    @Override
    public void onBackPressed() {
        final Intent int_princ = new Intent(getApplicationContext(), PrincipalActivity.class);
        final Intent int_princ_connecte = new Intent(getApplicationContext(), PrincipalConnect.class);
        // Only the PrincipalActivity intent gets Connected; the intent for PrincipalConnect
        // carries no extras.
        int_princ.putExtra("Connected",connected);
        if(!connected.equals("Non")){
            startActivity(int_princ_connecte);
        }else{
            startActivity(int_princ);
        }

    }
}

/*
 * Shows the main screen: it inflates the layout, puts a formatted title in the header view, and
 * switches the app's default locale and resource configuration to French. Pressing back sends the
 * user to the device home screen instead of returning to an earlier screen.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class PrincipalActivity extends AppCompatActivity {
    public TextView headerText;

    /* Go home when back button is pressed */
    @Override
    public void onBackPressed() {
        // An ACTION_MAIN intent with CATEGORY_HOME opens the launcher, and FLAG_ACTIVITY_NEW_TASK
        // lets it start as its own task outside this app's stack.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /* Initialize object handle */
        headerText = (TextView) findViewById(R.id.entetePrincipale);

        /* Format string to display */
        headerText.setText(Html.fromHtml("<b><font color='#FF7417'>E-MTYAZ <br/><br/> الرياضيات : السادس ابتدائي</font><b>"));

        try {
            String connected =  getIntent().getExtras().get("Connected").toString();
        } catch (Exception e) {
        }

        // Setting the default locale does not by itself change resource lookups; the configuration
        // update further down is what makes resources resolve in French.
        Locale locale = new Locale("fr");

        Locale.setDefault(locale);

        try {
            String connected =  getIntent().getExtras().get("Connected").toString();
        } catch (Exception e) {
        }


        Configuration config = new Configuration();

        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());

    }
}

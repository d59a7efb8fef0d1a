/*
 * Start screen for a logged-in user that fills its header with styled HTML and turns Back into a
 * jump to the device home screen.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen of a logged-in user; its menu is the ChoixConnected fragment of its layout.
 */
public class PrincipalConnect extends AppCompatActivity {

    public TextView headerText;

    /* Go home when back button is pressed */
    @Override
    public void onBackPressed() {
        // ACTION_MAIN with CATEGORY_HOME in a new task shows the launcher; super.onBackPressed is
        // not called, so this activity is not finished.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_connect);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        headerText = (TextView) findViewById(R.id.entetePrincipale);
        // Html.fromHtml renders the bold, orange header markup into the TextView.
        headerText.setText(Html.fromHtml("<b><font color='#FF7417'>E-MTYAZ <br/><br/> الرياضيات : السادس ابتدائي</font><b>"));
    }
}

/*
 * Shows an information screen with a red, bold HTML header message and two buttons whose click
 * handlers receive this activity. Back always leads to PrincipalActivity.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.quiz.QuestionDatabase;
import app.quiz.InfoBackClickListener;
import app.quiz.InfoHomeClickListener;

public class Myinformations extends AppCompatActivity {

    public TextView headerText;
    /**
     * Built with the instance and replaced by a new one in onCreate.
     */
    QuestionDatabase fdb = new QuestionDatabase(this);

    @Override
    public void onBackPressed() {
        // No extras are attached, so the Connected state is not passed on from this screen.
        Intent int_princ = new Intent(getApplicationContext(), PrincipalActivity.class);
        startActivity(int_princ);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinformations);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        fdb = new QuestionDatabase(this);
        TextView mon_mail = (TextView)findViewById(R.id.myemail);
        Button btn_reception = (Button) findViewById(R.id.reception);
        TextView btn_seconnecter = (TextView) findViewById(R.id.seconnecter);
        headerText = (TextView) findViewById(R.id.entete);
        Button btn_versgratuite = (Button) findViewById(R.id.versiongratuite);

        ImageView img_mail = (ImageView) findViewById(R.id.imgmail);


/** Custom header**/
        headerText.setText(Html.fromHtml("  <font color='red'> <b>"

                +"  \u0644\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u0623\u0633\u0626\u0644\u0629 \u0627\u0644\u062a\u0641\u0627\u0639\u0644\u064a\u0629 \u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0628\u0645\u0631\u0627\u0633\u0644\u062a\u0646\u0627 \u0639\u0644\u0649 \u0628\u0631\u064a\u062f\u0646\u0627 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a."

                + " <br/><br/>\u0634\u0643\u0631\u0627 \u0644\u0643\u0645...</b></font>"));


        Volley.newRequestQueue(getApplicationContext());
        // InfoBackClickListener goes on the versiongratuite button and InfoHomeClickListener on
        // reception; each is given this activity.
        btn_versgratuite.setOnClickListener(new InfoBackClickListener(this));
        btn_reception.setOnClickListener(new InfoHomeClickListener(this));

    }
}

/*
 * Builds the portrait-only sign-in screen: it finds the name, email and phone fields and the
 * action views, styles the header from HTML, and hands each action to a listener object from
 * app.quiz. One Volley request queue is shared by the login and registration listeners. These
 * listeners receive the activity and the input fields, so they can read the typed values when
 * clicked. Back is redirected to the home screen.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.quiz.ContactClickListener;
import app.quiz.GuestLoginClickListener;
import app.quiz.LoginClickListener;
import app.quiz.QuestionDatabase;
import app.quiz.StudentInsertListener;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;

public class Authentif extends AppCompatActivity {

    /**
     * Replaced in onCreate with a new instance built once the activity has been created.
     */
    public QuestionDatabase databaseManager = new QuestionDatabase(this);


    public TextView header, subscribeLink;

    /**
     * Sends the user to the launcher home screen instead of finishing this activity, so Back
     * cannot return from the sign-in screen to an earlier screen in the task.
     */
    @Override
    public void onBackPressed() {

        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentif);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        databaseManager = new QuestionDatabase(this);

        EditText studentName = (EditText) findViewById(R.id.nom);
        EditText studentEmail = (EditText) findViewById(R.id.myemail);
        EditText studentPhone = (EditText) findViewById(R.id.editText3);

        Button insertStudentData = (Button) findViewById(R.id.insert);
        // A TextView used as the login control.
        final TextView viewAllStudentData = (TextView) findViewById(R.id.seconnecter);

        final TextView viewAllQuestionData = (TextView) findViewById(R.id.fauxmdp);
        header = (TextView) findViewById(R.id.entete);
        subscribeLink = (TextView) findViewById(R.id.sinscrire);

        Button gratuit = (Button) findViewById(R.id.versiongratuite);
        header.setText(Html.fromHtml("<b><font color='#D81B60'>E-MTYAZ <br/><br/> الرياضيات : السادس ابتدائي</font><b>"));
        subscribeLink.setText(Html.fromHtml("<font color='#2196F3'><u><b></b></u> </font>"));
        // Created from the application context so the queue does not hold a reference to this
        // activity.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());


        viewAllStudentData.setOnClickListener(new LoginClickListener(Authentif.this, studentName, viewAllQuestionData, studentEmail, queue));
        gratuit.setOnClickListener(new GuestLoginClickListener(Authentif.this));
        subscribeLink.setOnClickListener(new ContactClickListener(Authentif.this));

        insertStudentData.setOnClickListener(new StudentInsertListener(Authentif.this, studentName, studentEmail, studentPhone, queue));


    }



}

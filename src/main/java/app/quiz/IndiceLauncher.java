/*
 * Click handler that reads the current question's data from the main activity through its static
 * accessors, packs it into intent extras and opens the hint screen.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.IndiceActivity;

/** Opens the hint screen with the current question's data. */
public class IndiceLauncher implements View.OnClickListener {

    public final ImgMainActivity mainActivity;

    public IndiceLauncher(ImgMainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent cours;
        cours = new Intent(mainActivity.getApplicationContext(), IndiceActivity.class);
        // The same rank text is read three times and stored under three keys, so each key on the
        // hint screen receives the same string.
        cours.putExtra("EXTRA_TEXT", ImgMainActivity.getRangText(mainActivity).toString());
        cours.putExtra("PASSE_RANG", ImgMainActivity.getRangText(mainActivity).toString());
        cours.putExtra("RANG_TEXT", ImgMainActivity.getRangText(mainActivity).toString());
        QuestionLookup.copyExtra(mainActivity, "COURS", cours, "COURS");
        cours.putExtra("fausseRep1", ImgMainActivity.getFausseRep1(mainActivity));
        cours.putExtra("fausseRep2", ImgMainActivity.getFausseRep2(mainActivity));
        cours.putExtra("condFausseRep", ImgMainActivity.getCondFausseRep(mainActivity));
        cours.putExtra("DISCIPLINE", ImgMainActivity.getDiscipline(mainActivity));
        cours.putExtra("CORRECTION", "1");
        cours.putExtra("REQUETE", ImgMainActivity.getRequete(mainActivity));
        // Starting from the activity rather than the application context avoids needing a new-task
        // flag.
        mainActivity.startActivity(cours);
    }    
}

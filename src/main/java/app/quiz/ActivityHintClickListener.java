/*
 * Click handler that opens IndiceActivity and passes it the main screen's quiz state as intent
 * extras. These are the pass rank, the course copied from the current intent, both wrong-answer
 * lists with their condition, the discipline and the request.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.QuestionLookup;

import norrovik.maths.six.IndiceActivity;
import norrovik.maths.six.MainActivity;

public class ActivityHintClickListener implements View.OnClickListener {
    public final MainActivity activity;

   public void onClick(View view) {

        Intent intent = new Intent(activity.getApplicationContext(), IndiceActivity.class);
        // The same pass-rank string goes under three keys, so the receiving screen can read it by
        // any of them.
        intent.putExtra("EXTRA_TEXT", MainActivity.getPassRank(activity).toString());
        intent.putExtra("PASSE_RANG", MainActivity.getPassRank(activity).toString());
        intent.putExtra("RANG_TEXT", MainActivity.getPassRank(activity).toString());
        QuestionLookup.copyExtra(activity, "COURS", intent, "COURS");
        intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(activity));
        intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(activity));
        intent.putExtra("condFausseRep", MainActivity.getWrongAnswerCondition(activity));
        intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(activity));
        intent.putExtra("REQUETE", MainActivity.getRequest(activity));
        activity.startActivity(intent);

    }
    public ActivityHintClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

/*
 * Starts IndiceActivity from a Fraction2 screen and passes that screen's rank, wrong-answer lists,
 * labels and answer field as Intent extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Fraction2;
import norrovik.maths.six.IndiceActivity;
import app.util.QuestionLookup;

public class Fraction2HintClickListener implements View.OnClickListener {
    public final Fraction2 activity;

    public Fraction2HintClickListener(Fraction2 fraction) {
        this.activity = fraction;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), IndiceActivity.class);
        // The same rank string goes under three keys: EXTRA_TEXT, PASSE_RANG and RANG_TEXT.
        intent.putExtra("EXTRA_TEXT", Fraction2.rank(this.activity).toString());
        intent.putExtra("PASSE_RANG", Fraction2.rank(this.activity).toString());
        intent.putExtra("RANG_TEXT", Fraction2.rank(this.activity).toString());
        QuestionLookup.copyExtra(this.activity, "COURS", intent, "COURS");
        intent.putExtra("fausseRep1", Fraction2.wrongAnswer1(this.activity));
        intent.putExtra("fausseRep2", Fraction2.wrongAnswer2(this.activity));
        // partLabel5 fills condFausseRep, the key that IndiceHintClickListener fills from
        // fausseRepCondition.
        intent.putExtra("condFausseRep", Fraction2.partLabel5(this.activity));
        intent.putExtra("DISCIPLINE", Fraction2.partLabel7(this.activity));
        // Unlike IndiceHintClickListener, this one also passes the answer field under "REQUETE".
        intent.putExtra("REQUETE", Fraction2.answerField1(this.activity));
        // The Intent is built on the application context, but the activity itself starts it.
        this.activity.startActivity(intent);
    }
}

/*
 * Opens IndiceActivity when clicked, carrying over the Fraction quiz's current state. The passed
 * rank is sent under three keys and the COURS extra is set through QuestionLookup.copyExtra. Both
 * wrong-answer lists, their condition flag, the discipline and the query are passed on as they
 * stand at click time.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.Fraction;
import norrovik.maths.six.IndiceActivity;

public class FractionHintClickListener implements View.OnClickListener {
    private final Fraction fraction;

    public FractionHintClickListener(Fraction fraction) {
        this.fraction = fraction;
    }

    @Override
    public void onClick(View view) {

        Intent myIntentWrong = new Intent(fraction.getApplicationContext(), IndiceActivity.class);
        myIntentWrong.putExtra("EXTRA_TEXT", Fraction.getPassedRank(fraction).toString());
        myIntentWrong.putExtra("PASSE_RANG", Fraction.getPassedRank(fraction).toString());
        myIntentWrong.putExtra("RANG_TEXT", Fraction.getPassedRank(fraction).toString());
        QuestionLookup.copyExtra(fraction, "COURS", myIntentWrong, "COURS");
        myIntentWrong.putExtra("fausseRep1", Fraction.getWrongAnswers1(fraction));
        myIntentWrong.putExtra("fausseRep2", Fraction.getWrongAnswers2(fraction));
        myIntentWrong.putExtra("condFausseRep", Fraction.getWrongAnswerCondition(fraction));
        myIntentWrong.putExtra("DISCIPLINE", Fraction.getDiscipline(fraction));
        myIntentWrong.putExtra("REQUETE", Fraction.getQuery(fraction));
        fraction.startActivity(myIntentWrong);
    }
}

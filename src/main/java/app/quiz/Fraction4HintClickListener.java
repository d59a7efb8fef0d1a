package app.quiz;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import app.util.QuestionLookup;

import norrovik.maths.six.Fraction4;
import norrovik.maths.six.IndiceActivity;

/**
 * Opens IndiceActivity with the state it needs for a hint on the current question.
 */
public class Fraction4HintClickListener implements View.OnClickListener {
    public final Fraction4 fraction;

   public void onClick(View view) {
        // Stops the current clip so it does not keep playing behind the hint screen.
        if (fraction.mediaPlayer != null) {
            fraction.mediaPlayer.release();
            fraction.mediaPlayer = null;
        }
        Intent intent = new Intent(fraction.getApplicationContext(), IndiceActivity.class);
        // The same rank string goes under three keys, so the hint screen can read any of them.
        intent.putExtra("EXTRA_TEXT", Fraction4.getRank(fraction).toString());
        intent.putExtra("PASSE_RANG", Fraction4.getRank(fraction).toString());
        intent.putExtra("RANG_TEXT", Fraction4.getRank(fraction).toString());
        QuestionLookup.copyExtra(fraction, "COURS", intent, "COURS");
        // Passes the comma-separated codes of wrong answers, and the flag that chooses which list
        // is filled.
        intent.putExtra("fausseRep1", Fraction4.getWrongAnswer1(fraction));
        intent.putExtra("fausseRep2", Fraction4.getWrongAnswer2(fraction));
        intent.putExtra("condFausseRep", Fraction4.getWrongCondition(fraction));
        intent.putExtra("DISCIPLINE", Fraction4.getDiscipline(fraction));
        intent.putExtra("REQUETE", Fraction4.getQuery(fraction));
        fraction.startActivity(intent);

    }
    public Fraction4HintClickListener(Fraction4 fraction) {
        this.fraction = fraction;
    }
}

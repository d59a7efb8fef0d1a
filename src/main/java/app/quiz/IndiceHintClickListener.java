/*
 * Starts a new IndiceActivity and passes it the current question index under three keys, together
 * with both wrong-answer lists, the list condition and the discipline as Intent extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndiceActivity;
import app.util.QuestionLookup;

public class IndiceHintClickListener implements View.OnClickListener {
    public final IndiceActivity activity;

    public IndiceHintClickListener(IndiceActivity indiceActivity) {
        this.activity = indiceActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), IndiceActivity.class);
        // The index is sent as its string form, and the same value goes under EXTRA_TEXT,
        // PASSE_RANG and RANG_TEXT.
        intent.putExtra("EXTRA_TEXT", IndiceActivity.questionIndex(this.activity).toString());
        intent.putExtra("PASSE_RANG", IndiceActivity.questionIndex(this.activity).toString());
        intent.putExtra("RANG_TEXT", IndiceActivity.questionIndex(this.activity).toString());
        QuestionLookup.copyExtra(this.activity, "COURS", intent, "COURS");
        intent.putExtra("fausseRep1", IndiceActivity.wrongAnswer1(this.activity));
        intent.putExtra("fausseRep2", IndiceActivity.wrongAnswer2(this.activity));
        // The value AnswerCheckClickListener uses to choose a wrong-answer list is passed on
        // unchanged.
        intent.putExtra("condFausseRep", IndiceActivity.fausseRepCondition(this.activity));
        intent.putExtra("DISCIPLINE", IndiceActivity.discipline(this.activity));
        this.activity.startActivity(intent);
    }
}

package app.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.Fraction;
import norrovik.maths.six.Fraction2;
import norrovik.maths.six.Fraction3;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.Myinformations;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Advances the choice quiz when the next button is tapped: records the current question as
 * unanswered if needed, moves to the next question or the next pass, and either routes to the
 * screen for that question's type or redraws this screen.
 */
public class NextClickListener implements View.OnClickListener {

    public final ChoixActivity activity;
    public final TextView questionText;

    public NextClickListener(ChoixActivity activity, TextView questionText) {
        this.activity = activity;
        this.questionText = questionText;
    }

    @Override
    public void onClick(View view) {
        // A rank of 400 for a user who is not connected sends them to Myinformations instead of
        // advancing.
        if (activity.rank == 400 && ChoixActivity.getConnected(activity).equals("Non")) {
            activity.startActivity(new Intent(activity.getApplicationContext(), Myinformations.class));
        } else {
            // Releases any playing clip before moving on.
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }

            // A question left without an answer (tally 0) is added to the unanswered list of the
            // current pass: passes 0 and 3 use list 1, pass 1 list 2, pass 2 list 3, pass 4 list 5.
            if (activity.questions.size() > 0 && ChoixActivity.getTally(activity) == 0) {
                String id = String.valueOf(activity.questions.get(activity.rank).getId());
                if (ChoixActivity.getAllAnswered(activity).equals("0") || ChoixActivity.getAllAnswered(activity).equals("3")) {
                    ChoixActivity.setUnanswered1(activity, ChoixActivity.getUnanswered1(activity).isEmpty() ? id : ChoixActivity.getUnanswered1(activity) + "," + id);
                } else if (ChoixActivity.getAllAnswered(activity).equals("1")) {
                    ChoixActivity.setUnanswered2(activity, ChoixActivity.getUnanswered2(activity).isEmpty() ? id : ChoixActivity.getUnanswered2(activity) + "," + id);
                } else if (ChoixActivity.getAllAnswered(activity).equals("2")) {
                    ChoixActivity.setUnanswered3(activity, ChoixActivity.getUnanswered3(activity).isEmpty() ? id : ChoixActivity.getUnanswered3(activity) + "," + id);
                } else if (ChoixActivity.getAllAnswered(activity).equals("4")) {
                    ChoixActivity.setUnanswered5(activity, ChoixActivity.getUnanswered5(activity).isEmpty() ? id : ChoixActivity.getUnanswered5(activity) + "," + id);
                }
            }

            // The last question of the list ends the pass. Pass cycle: 0 to 1 to 2 to 3, then back
            // to 1, and 4 to 5. Each step empties the lists that are not carried forward, and the
            // next pass asks again the questions left unanswered in the pass just finished.
            if (activity.rank + 1 == activity.questions.size()) {
                activity.rank = 0;
                ChoixActivity.setQuery(activity, "");
                if (ChoixActivity.getAllAnswered(activity).equals("0") || ChoixActivity.getAllAnswered(activity).equals("3")) {
                    ChoixActivity.setAllAnswered(activity, "1");
                    ChoixActivity.setUnanswered2(activity, "");
                    ChoixActivity.setUnanswered3(activity, "");
                    ChoixActivity.setQuery(activity, ChoixActivity.getUnanswered1(activity));
                } else if (ChoixActivity.getAllAnswered(activity).equals("1")) {
                    ChoixActivity.setAllAnswered(activity, "2");
                    ChoixActivity.setUnanswered1(activity, "");
                    ChoixActivity.setUnanswered3(activity, "");
                    ChoixActivity.setQuery(activity, ChoixActivity.getUnanswered2(activity));
                } else if (ChoixActivity.getAllAnswered(activity).equals("2")) {
                    ChoixActivity.setAllAnswered(activity, "3");
                    ChoixActivity.setUnanswered1(activity, "");
                    ChoixActivity.setUnanswered2(activity, "");
                    ChoixActivity.setQuery(activity, ChoixActivity.getUnanswered3(activity));
                } else if (ChoixActivity.getAllAnswered(activity).equals("4")) {
                    ChoixActivity.setAllAnswered(activity, "5");
                    ChoixActivity.setUnanswered1(activity, "");
                    ChoixActivity.setUnanswered2(activity, "");
                    ChoixActivity.setUnanswered3(activity, "");
                    ChoixActivity.setQuery(activity, ChoixActivity.getUnanswered5(activity));
                }
                // With no ids left the list becomes empty and the score screen is opened below.
                activity.questions = activity.dbHelper.getQuestionsByQuery("select * from lesquestions where id in(" + ChoixActivity.getQuery(activity) + ")");
            } else {
                activity.rank = activity.rank + 1;
            }

            // The intent stays null when the next question is a choice question, which is shown on
            // this screen itself.
            Intent intent = null;
            if (activity.questions.size() == 0) {
                intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
            } else {
                Question question = activity.questions.get(activity.rank);
                if (question.getType().equals("0")) {
                    intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                } else if (question.getType().equals("2")) {
                    intent = new Intent(activity.getApplicationContext(), SelectionActivity.class);
                } else if (question.getType().equals("3")) {
                    intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);
                } else if (question.getType().equals("5")) {
                    intent = new Intent(activity.getApplicationContext(), ImgMainActivity.class);
                } else if (question.getType().equals("6")) {
                    intent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
                    intent.putExtra("ImgchoixInit", question.getImage());
                } else if (question.getType().equals("90")) {
                    intent = new Intent(activity.getApplicationContext(), Fraction.class);
                } else if (question.getType().equals("92")) {
                    intent = new Intent(activity.getApplicationContext(), Fraction2.class);
                } else if (question.getType().equals("93")) {
                    intent = new Intent(activity.getApplicationContext(), Fraction3.class);
                } else if (question.getType().equals("94")) {
                    intent = new Intent(activity.getApplicationContext(), Fraction4.class);
                } else {
                    // The markers "xx" are removed from the choice texts before they are displayed.
                    questionText.setText(question.getText() + "\n");
                    ChoixActivity.getChoice1Text(activity).setText(question.getChoice1().replace("xx", ""));
                    ChoixActivity.getChoice2Text(activity).setText(question.getChoice2().replace("xx", ""));
                    ChoixActivity.getChoice3Text(activity).setText(question.getChoice3().replace("xx", ""));
                }
            }
            // The pass state, the unanswered lists and the wrong-answer lists are forwarded so the
            // next screen can continue the same pass cycle.
            if (intent != null) {
                intent.putExtra("PASSE_RANG", activity.rank.toString());
                intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", activity.encouragement.toString());
                intent.putExtra("Score", activity.score.toString());
                intent.putExtra("TOUT_REPONDU", ChoixActivity.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu", ChoixActivity.getMessage(activity));
                intent.putExtra("NonRepondu1", ChoixActivity.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", ChoixActivity.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", ChoixActivity.getUnanswered3(activity));
                intent.putExtra("REQUETE", ChoixActivity.getQuery(activity));
                intent.putExtra("fausseRep1", ChoixActivity.getWrongAnswer1(activity));
                intent.putExtra("fausseRep2", ChoixActivity.getWrongAnswer2(activity));
                intent.putExtra("condFausseRep", ChoixActivity.getWrongRepCondition(activity));
                intent.putExtra("DISCIPLINE", ChoixActivity.getDiscipline(activity));
                intent.putExtra("non", activity.wrongCount);
                intent.putExtra("Connected", ChoixActivity.getConnected(activity));
                activity.startActivity(intent);
            }
            // The choices, marks and feedback are cleared for the next question.
            ChoixActivity.getChoice1Text(activity).setBackgroundColor(Color.TRANSPARENT);
            ChoixActivity.getChoice2Text(activity).setBackgroundColor(Color.TRANSPARENT);
            ChoixActivity.getChoice3Text(activity).setBackgroundColor(Color.TRANSPARENT);
            ChoixActivity.getCorrectAnswerText(activity).setText("");
            ChoixActivity.getImageChoice1(activity).setVisibility(View.INVISIBLE);
            ChoixActivity.getImageChoice2(activity).setVisibility(View.INVISIBLE);
            ChoixActivity.getImageChoice3(activity).setVisibility(View.INVISIBLE);
            ChoixActivity.setTally(activity, 0);
            // The third choice and its box are hidden when its text is blank.
            ChoixActivity.getChoice3Text(activity).setVisibility(ChoixActivity.getChoice3Text(activity).getText().toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            ChoixActivity.getChoice2cText(activity).setVisibility(ChoixActivity.getChoice3Text(activity).getText().toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            ChoixActivity.getHintButton(activity).setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Handles the button on the score screen that starts a new round. It first reloads the activity's
 * question list from the lesquestions table, using the ids given by the selected wrong answers. If
 * the rewarded ad is loaded it shows the ad and stops. Otherwise it reads the type of the first
 * reloaded question and opens the matching exercise screen, passing the score context forward. Any
 * exception along the way sends the user to PrincipalActivity instead.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.PrincipalActivity;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

public class ScoreNavigationListener implements View.OnClickListener {
    public final ScoreActivity scoreActivity;

    public ScoreNavigationListener(ScoreActivity activity) {
        this.scoreActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The selected-wrong-answer value is placed as-is inside the parentheses, so it must
        // already be id list text: "3,7" gives "select * from lesquestions where id in(3,7)". The
        // result replaces scoreActivity.questions, which the branches below read.
        this.scoreActivity.questions = this.scoreActivity.helper.getQuestionsByQuery(new StringBuilder("select * from lesquestions where id in(").append(ScoreActivity.getSelectedWrongAnswer(this.scoreActivity)).append(")").toString());
        // Debug trace to standard output of the id list and both wrong-answer values; it has no
        // effect on navigation.
        System.out.println("********************* Requete ****************************************** :");
        System.out.println(new StringBuilder("Reponse Fausse1 :").append(ScoreActivity.getSelectedWrongAnswer(this.scoreActivity)).toString());
        System.out.println("********************* Reponse  FAUSSE  1 ****************************************** :");
        System.out.println(new StringBuilder("Reponse Fausse1 :").append(ScoreActivity.getWrongAnswer1(this.scoreActivity)).toString());
        System.out.println("********************* Reponse  FAUSSE  2 ****************************************** :");
        System.out.println(new StringBuilder("Reponse Fausse 2 :").append(ScoreActivity.getWrongAnswer2(this.scoreActivity)).toString());
        // Show the ad when it is loaded; otherwise reopen the exercise matching the first question's type.
        // Any failure falls back to the main screen.
        try {
            // A missing ad object throws inside the try and sends the user to PrincipalActivity. When the ad is ready it is shown and nothing
            // else is started, so in that case any navigation past the ad must come from the ad's
            // own listener.
            if (this.scoreActivity.rewardedVideoAd.isLoaded()) {
                this.scoreActivity.rewardedVideoAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                return;
            }
            // The intent stays null when the first question's type is not "0", "1", "2", "3", "5"
            // or "6" (for example "4"). The check below then returns without starting any screen.
            Intent intent = null;
            // An empty result list makes get(0) throw, and a null type makes equals throw. Both
            // are caught below and lead to PrincipalActivity.
            if (this.scoreActivity.questions.get(0).getType().equals("0")) {
                intent = new Intent(this.scoreActivity.getApplicationContext(), MainActivity.class);
                // Every branch sets PASSE_RANG to "0", so the exercise it opens is handed rank 0
                // for the new round.
                intent.putExtra("PASSE_RANG", "0");
                // A missing COURS extra on the score screen's own intent throws here, and the
                // catch block handles it.
                intent.putExtra("COURS", this.scoreActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.scoreActivity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.scoreActivity).toString());
                // REQUETE carries the same id list used to build the query above, so the next
                // exercise receives the list of questions that were answered wrongly.
                intent.putExtra("REQUETE", ScoreActivity.getSelectedWrongAnswer(this.scoreActivity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.scoreActivity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.scoreActivity));
                intent.putExtra("condFausseRep", ScoreActivity.getFalseAnswerCondition(this.scoreActivity));
            } else if (this.scoreActivity.questions.get(0).getType().equals("1")) {
                // Type "1" opens ChoixActivity with the same extras as type "0". Only the target
                // screen differs.
                intent = new Intent(this.scoreActivity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.scoreActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.scoreActivity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.scoreActivity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getSelectedWrongAnswer(this.scoreActivity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.scoreActivity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.scoreActivity));
                intent.putExtra("condFausseRep", ScoreActivity.getFalseAnswerCondition(this.scoreActivity));
            } else if (this.scoreActivity.questions.get(0).getType().equals("2")) {
                // Type "2" opens SelectionActivity and type "3" opens SelectionMultipleActivity,
                // each with the same extras as type "0".
                intent = new Intent(this.scoreActivity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.scoreActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.scoreActivity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.scoreActivity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getSelectedWrongAnswer(this.scoreActivity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.scoreActivity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.scoreActivity));
                intent.putExtra("condFausseRep", ScoreActivity.getFalseAnswerCondition(this.scoreActivity));
            } else if (this.scoreActivity.questions.get(0).getType().equals("3")) {
                intent = new Intent(this.scoreActivity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.scoreActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.scoreActivity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.scoreActivity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getSelectedWrongAnswer(this.scoreActivity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.scoreActivity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.scoreActivity));
                intent.putExtra("condFausseRep", ScoreActivity.getFalseAnswerCondition(this.scoreActivity));
            }else if (this.scoreActivity.questions.get(0).getType().equals("5")) {
                // Type "5" opens ImgMainActivity. In addition to the shared extras, it passes the
                // first question's image as ImgchoixInit.
                intent = new Intent(this.scoreActivity.getApplicationContext(), ImgMainActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.scoreActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.scoreActivity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.scoreActivity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getSelectedWrongAnswer(this.scoreActivity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.scoreActivity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.scoreActivity));
                intent.putExtra("condFausseRep", ScoreActivity.getFalseAnswerCondition(this.scoreActivity));
                intent.putExtra("ImgchoixInit", this.scoreActivity.questions.get(0).getImage());
            }else if (this.scoreActivity.questions.get(0).getType().equals("6")) {
                // Type "6" opens ChoixImgActivity and also passes ImgchoixInit from the first
                // question, like type "5".
                intent = new Intent(this.scoreActivity.getApplicationContext(), ChoixImgActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.scoreActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.scoreActivity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.scoreActivity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getSelectedWrongAnswer(this.scoreActivity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.scoreActivity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.scoreActivity));
                intent.putExtra("condFausseRep", ScoreActivity.getFalseAnswerCondition(this.scoreActivity));
                intent.putExtra("ImgchoixInit", this.scoreActivity.questions.get(0).getImage());
            }
            if (intent == null) {
                return;
            }
            // Connected is added once, after the branch chosen above, so every intent that reaches
            // startActivity carries it.
            intent.putExtra("Connected", ScoreActivity.getConnected(this.scoreActivity));
            this.scoreActivity.startActivity(intent);
        } catch (Exception e) {
            // The fallback screen gets only the Connected extra. None of the score, course or
            // question extras are passed to it.
            Intent intent = new Intent(this.scoreActivity.getApplicationContext(), PrincipalActivity.class);
            intent.putExtra("Connected", ScoreActivity.getConnected(this.scoreActivity));
            this.scoreActivity.startActivity(intent);
        }
    }
}

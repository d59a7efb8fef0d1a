/*
 * Handles a press on the validate button of a Fraction quiz screen by checking the typed answer,
 * recording the current question's id in comma-separated wrong and unanswered lists, and moving
 * the rank forward in the current question list. When the last question of a round is validated,
 * the unanswered ids gathered during that round, chosen by the TOUT_REPONDU state string, become
 * an SQL id list that reloads the questions for the next round. If no questions remain it opens
 * ScoreActivity; otherwise it opens the screen matching the current question's type code and
 * passes the progress on as Intent extras. Either way it then resets this screen's inputs and hint
 * button.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.QuestionLookup;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.Fraction;
import norrovik.maths.six.Fraction2;
import norrovik.maths.six.Fraction3;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Holds no state of its own: every value it reads or changes lives on the Fraction activity,
 * through getters, setters and the public questions, player and dbHelper fields, so the progress
 * made by one click is what the next screen receives.
 */
public class ValidateClickListener implements View.OnClickListener {

    public final Fraction activity;

    public ValidateClickListener(Fraction activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The encouragement index wraps back to 3 once it reaches the last message index, so it
        // stays inside the messages array; for example, with five messages an index of 4 becomes
        // 3.
        if (activity.getEncouragement() == activity.getMessages().length - 1) {
            activity.setEncouragement(3);
        }

        // This is reset before the extras are built, so the dazjawab value sent to MainActivity
        // below is always 0.
        activity.setCorrectCount(0);

        activity.getHintTextView().setVisibility(View.INVISIBLE);
        activity.getFraction4View().setVisibility(View.INVISIBLE);
        activity.getMa9amView().setVisibility(View.INVISIBLE);


        // The player is released and its reference dropped, so a later click finds null and does
        // not release the same player twice.
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }


        // An empty list opens the score screen and returns, so the later empty-list check does
        // not open it a second time.
        if (activity.questions.size() == 0) {
            Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
            intent.putExtra("PASSE_RANG", " passe.toString()");
            QuestionLookup.copyExtra(activity, "COURS", intent, "COURS");
            intent.putExtra("Encouragement", activity.getEncouragement().toString());
            intent.putExtra("Score", activity.getScore().toString());
            intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
            intent.putExtra("fausseRep1", activity.getWrongAnswer1());
            intent.putExtra("fausseRep2", activity.getWrongAnswer2());
            intent.putExtra("condFausseRep", activity.getWrongCondition());
            intent.putExtra("DISCIPLINE", activity.getDiscipline());
            intent.putExtra("non", activity.getNonCount());
            activity.startActivity(intent);
            return;
        }

        if (activity.questions.size() > 0) {

            // The typed text has each pair of spaces replaced by one space in a single pass and is
            // then trimmed, so "3  /  4 " becomes "3 / 4"; four spaces in a row only shrink to
            // two.
            String userResp = activity.getInput1().getText().toString().replaceAll("  ", " ").trim();

            // The comparison ignores case and uses the answer's toString, so "A" matches an answer
            // "a"; a blank input counts as wrong here unless the stored answer is itself empty.
            if (!userResp.equalsIgnoreCase(QuestionLookup.getQuestion(activity, activity.questions).getAnswer().toString())) {

                // Wrong ids form a comma-separated list: starting empty, question 7 gives "7" and
                // question 12 then gives "7,12".
                if (activity.getWrongAnswer().isEmpty()) {
                    activity.setWrongAnswer(String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                } else {
                    activity.setWrongAnswer(activity.getWrongAnswer() + "," + String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    // This console logging only runs once the wrong-answer list already held at
                    // least one id.
                    System.out.println("*********************************** Reponse  FAAAAAAUUUUUSE****************************************** :");
                    System.out.println(QuestionLookup.newBuilder("SCORE :").append(activity.getScore()).toString());
                    System.out.println(QuestionLookup.newBuilder("Reponse Fausse :").append(activity.getWrongAnswer()).toString());
                }
            }

            // A blank input is recorded as unanswered, in addition to any wrong-answer entry made
            // above, so that the question can be asked again in the next round.
            if (activity.getInput1().getText().toString().trim().equals("")) {
                // The round state picks the list: "0" and "3" fill list 1, "1" fills list 2, "2"
                // fills list 3, and "4" fills list 5. Any other state records nothing. A non-empty
                // list gets a comma and the current question passed to QuestionLookup.appendValue,
                // while an empty list starts with the bare id.
                if (activity.getAllAnswered().equals("0")) {
                    if (!activity.getUnanswered1().isEmpty()) {
                        activity.setUnanswered1(QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered1()).append(",")));
                    } else {
                        activity.setUnanswered1(String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    }

                } else if (activity.getAllAnswered().equals("1")) {
                    if (!activity.getUnanswered2().isEmpty()) {
                        activity.setUnanswered2(QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered2()).append(",")));
                    } else {
                        activity.setUnanswered2(String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    }

                } else if (activity.getAllAnswered().equals("2")) {
                    if (!activity.getUnanswered3().isEmpty()) {
                        activity.setUnanswered3(QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered3()).append(",")));
                    } else {
                        activity.setUnanswered3(String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    }

                } else if (activity.getAllAnswered().equals("3")) {
                    // State "3" writes to list 1 again, which the "2" round-end branch below
                    // empties before this round starts.
                    if (!activity.getUnanswered1().isEmpty()) {
                        activity.setUnanswered1(QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered1()).append(",")));
                    } else {
                        activity.setUnanswered1(String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    }
                } else if (activity.getAllAnswered().equals("4")) {
                    // State "4" uses list 5, which the round-end branches never clear.
                    if (!activity.getUnanswered5().isEmpty()) {
                        activity.setUnanswered5(QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered5()).append(",")));
                    } else {
                        activity.setUnanswered5(String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    }

                }
            }




            // The question just validated was the last one of the round when rank + 1 equals the
            // list size; with four questions that is rank 3, and any lower rank simply moves on by
            // one.
            if ((activity.getPassedRank() + 1) == activity.questions.size()) {
                activity.setPassedRank(0);
                // Because the query is emptied here, each branch below leaves it equal to the
                // chosen unanswered list, whether that list is empty or not.
                activity.setQuery("");

                // At round end the state moves "0" to "1", "1" to "2", "2" to "3", "3" back to
                // "1", and "4" to "5". Each step builds the query from the list filled during the
                // round that just ended and empties the other lists that the next round could
                // write to. State "5" has no branch, so the query stays empty.
                if (activity.getAllAnswered().equals("0")) {

                    // The next round, in state "1", collects blank answers into list 2, so lists 2
                    // and 3 start empty.
                    activity.setAllAnswered("1");
                    activity.setUnanswered2("");
                    activity.setUnanswered3("");
                    if (activity.getUnanswered1().isEmpty()) {
                        activity.setQuery(activity.getUnanswered1());
                    } else {
                        activity.setQuery(activity.getQuery() + activity.getUnanswered1());
                    }


                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getQuery()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3()).toString());
                    QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(activity.getPassedRank()).toString());
                    System.out.println("***************************************************************************** :");

                } else if (activity.getAllAnswered().equals("1")) {

                    // The next round, in state "2", collects into list 3, so lists 1 and 3 are
                    // emptied.
                    activity.setAllAnswered("2");
                    activity.setUnanswered1("");
                    activity.setUnanswered3("");
                    if (activity.getUnanswered2().isEmpty()) {
                        activity.setQuery(activity.getUnanswered2());
                    } else {
                        activity.setQuery(activity.getQuery() + activity.getUnanswered2());

                        // In this branch the state dump is printed only when list 2 had ids.
                        System.out.println("***************************************************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getQuery()).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered()).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1()).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2()).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3()).toString());
                        QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                        System.out.println(new StringBuilder().append("PASSE :").append(activity.getPassedRank()).toString());
                        System.out.println("***************************************************************************** :");
                    }

                } else if (activity.getAllAnswered().equals("2")) {
                    // The next round, in state "3", collects into list 1, so lists 1 and 2 are
                    // emptied.
                    activity.setAllAnswered("3");
                    activity.setUnanswered1("");
                    activity.setUnanswered2("");
                    if (activity.getUnanswered3().isEmpty()) {
                        activity.setQuery(activity.getUnanswered3());
                    } else {
                        activity.setQuery(activity.getQuery() + activity.getUnanswered3());
                    }


                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getQuery()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3()).toString());
                    QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(activity.getPassedRank()).toString());
                    System.out.println("***************************************************************************** :");

                } else if (activity.getAllAnswered().equals("3")) {
                    // Moving from "3" back to "1" closes the cycle: list 1 feeds this query, and
                    // the next round collects into list 2 again.
                    activity.setAllAnswered("1");
                    activity.setUnanswered2("");
                    activity.setUnanswered3("");
                    if (activity.getUnanswered1().isEmpty()) {
                        activity.setQuery(activity.getUnanswered1());
                    } else {
                        activity.setQuery(activity.getQuery() + activity.getUnanswered1());
                    }

                } else if (activity.getAllAnswered().equals("4")) {
                    // State "5" matches neither the recording branches nor the round-end branches,
                    // so only list 5 is used for this last query and lists 1 to 3 are emptied.
                    activity.setAllAnswered("5");
                    activity.setUnanswered2("");
                    activity.setUnanswered3("");
                    activity.setUnanswered1("");
                    if (activity.getUnanswered5().isEmpty()) {
                        activity.setQuery(activity.getUnanswered5());
                    } else {
                        activity.setQuery(activity.getQuery() + activity.getUnanswered5());
                    }


                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getQuery()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu4 :").append(activity.getUnanswered4()).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu5 :").append(activity.getUnanswered5()).toString());
                    QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(activity.getPassedRank()).toString());
                    System.out.println("***************************************************************************** :");

                }

                // The old list is emptied before it is replaced by the query result. The ids are
                // pasted into the SQL text as they stand, so a list "3,8" yields select * from
                // lesquestions where id in(3,8).
                activity.questions.clear();
                activity.questions = activity.dbHelper.getQuestionsByQuery(QuestionLookup.newBuilder("select * from lesquestions where id in(").append(activity.getQuery()).append(")").toString());

            } else {
                // The rank only advances within a round; at round end it was set back to 0 for the
                // new list.
                activity.setPassedRank(activity.getPassedRank() + 1);
            }
        }

        // Reached when the reloaded list has no rows. Unlike the early exit at the top, this score
        // screen also receives the fausseRep list.
        if (activity.questions.size() == 0) {
            if (activity.questions.size() == 0) {
                Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);

                intent.putExtra("PASSE_RANG", " passe.toString()");
                QuestionLookup.copyExtra(activity, "COURS", intent, "COURS");

                intent.putExtra("fausseRep", activity.getWrongAnswer());
                intent.putExtra("Encouragement", activity.getEncouragement().toString());
                intent.putExtra("Score", activity.getScore().toString());
                intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
                intent.putExtra("fausseRep1", activity.getWrongAnswer1());
                intent.putExtra("fausseRep2", activity.getWrongAnswer2());
                intent.putExtra("condFausseRep", activity.getWrongCondition());
                intent.putExtra("DISCIPLINE", activity.getDiscipline());
                intent.putExtra("non", activity.getNonCount());
                activity.startActivity(intent);
            }

        } else if (activity.questions.size() > 0) {

            // The screen to open depends on the string type code of the current question. Types
            // "1" and "0" build their whole set of extras in their own branches. Types "2", "3",
            // "5" and "94" use the shared block below as it is, and types "6", "90", "92" and "93"
            // add the question image to it.
            Intent intent;
            // Types "1" and "0" fill their extras themselves; the others share the block below
            boolean sharedExtras = true;
            boolean imageExtra = false;

            // Type "1" opens ChoixActivity and also puts fausseRep here; the value is set again,
            // unchanged, after the branches.
            if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("1")) {
                intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", activity.getPassedRank().toString());
                QuestionLookup.copyExtra(activity, "COURS", intent, "COURS");
                intent.putExtra("Encouragement", activity.getEncouragement().toString());
                intent.putExtra("Score", activity.getScore().toString());
                intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
                intent.putExtra("QuestionNonRepondu", activity.getPlaceholder());
                intent.putExtra("NonRepondu1", activity.getUnanswered1());
                intent.putExtra("NonRepondu2", activity.getUnanswered2());
                intent.putExtra("NonRepondu3", activity.getUnanswered3());
                intent.putExtra("REQUETE", activity.getQuery());
                intent.putExtra("fausseRep", activity.getWrongAnswer());
                intent.putExtra("fausseRep1", activity.getWrongAnswer1());
                intent.putExtra("fausseRep2", activity.getWrongAnswer2());
                intent.putExtra("condFausseRep", activity.getWrongCondition());
                intent.putExtra("DISCIPLINE", activity.getDiscipline());
                sharedExtras = false;
            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("2")) {
                intent = new Intent(activity.getApplicationContext(), SelectionActivity.class);

            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("0")) {
                // Type "0" opens MainActivity and also sends dazjawab and txtBonneRep. The text is
                // read from readTextView here, before that view is cleared further down, so this
                // order must stay.
                intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", activity.getPassedRank().toString());
                QuestionLookup.copyExtra(activity, "COURS", intent, "COURS");
                intent.putExtra("Encouragement", activity.getEncouragement().toString());
                intent.putExtra("Score", activity.getScore().toString());
                intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
                intent.putExtra("QuestionNonRepondu", activity.getPlaceholder());
                intent.putExtra("NonRepondu1", activity.getUnanswered1());
                intent.putExtra("NonRepondu2", activity.getUnanswered2());
                intent.putExtra("NonRepondu3", activity.getUnanswered3());
                intent.putExtra("REQUETE", activity.getQuery());
                intent.putExtra("fausseRep1", activity.getWrongAnswer1());
                intent.putExtra("fausseRep2", activity.getWrongAnswer2());
                intent.putExtra("condFausseRep", activity.getWrongCondition());
                intent.putExtra("DISCIPLINE", activity.getDiscipline());
                intent.putExtra("dazjawab", activity.getCorrectCount());
                intent.putExtra("txtBonneRep", activity.getReadTextView().getText().toString());
                sharedExtras = false;
            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("3")) {
                intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);

            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("5")) {
                intent = new Intent(activity.getApplicationContext(), ImgMainActivity.class);


            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("6")) {
                intent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
                imageExtra = true;


            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("90")) {
                // Type "90" starts another instance of this same Fraction screen, handing it the
                // updated progress.
                intent = new Intent(activity.getApplicationContext(), Fraction.class);
                imageExtra = true;


            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("92")) {
                intent = new Intent(activity.getApplicationContext(), Fraction2.class);
                imageExtra = true;


            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("93")) {
                intent = new Intent(activity.getApplicationContext(), Fraction3.class);
                imageExtra = true;


            } else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("94")) {
                intent = new Intent(activity.getApplicationContext(), Fraction4.class);


            } else {
                // For any type code not listed above no screen is opened, but the view reset below
                // still runs on this screen.
                intent = null;
            }

            if (intent != null) {
                if (sharedExtras) {
                    intent.putExtra("PASSE_RANG", activity.getPassedRank().toString());
                    QuestionLookup.copyExtra(activity, "COURS", intent, "COURS");
                    intent.putExtra("Encouragement", activity.getEncouragement().toString());
                    intent.putExtra("Score", activity.getScore().toString());
                    intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
                    intent.putExtra("QuestionNonRepondu", activity.getPlaceholder());
                    intent.putExtra("NonRepondu1", activity.getUnanswered1());
                    intent.putExtra("NonRepondu2", activity.getUnanswered2());
                    intent.putExtra("NonRepondu3", activity.getUnanswered3());
                    intent.putExtra("REQUETE", activity.getQuery());
                    intent.putExtra("fausseRep1", activity.getWrongAnswer1());
                    intent.putExtra("fausseRep2", activity.getWrongAnswer2());
                    intent.putExtra("condFausseRep", activity.getWrongCondition());
                    intent.putExtra("DISCIPLINE", activity.getDiscipline());
                    if (imageExtra) {
                        // The image comes from the current question of the list just used, which
                        // after a round end is the first question of the reloaded list.
                        intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity, activity.questions).getImage());
                    }
                }
                // Every screen receives the "non" count and fausseRep, whether it filled its own
                // extras or used the shared block.
                intent.putExtra("fausseRep", activity.getWrongAnswer());
                intent.putExtra("non", activity.getNonCount());
                activity.startActivity(intent);
            }
        }

        // Enable the input field depending on game state
        activity.getInput1().setEnabled(activity.getActiveState() == 0);
        activity.getInput2().setEnabled(activity.getActiveState() == 0);
        activity.getInput3().setEnabled(activity.getActiveState() == 0);
        activity.getValidateButton().setEnabled(activity.getActiveState() == 0);


        // Clear the input field, result text and image
        activity.getInput1().setText("");
        // These views are cleared only after the type "0" branch above has copied the read text
        // into its extra.
        activity.getReadTextView().setText("");
        activity.getResultImage().setVisibility(View.INVISIBLE);

        // The hint button is only updated while the rank points inside the list; when the list is
        // empty, 0 < 0 fails and the button keeps its previous visibility.
        if (activity.getPassedRank() < activity.questions.size()) {
            // The hint button is shown only for a non-null hint that QuestionLookup.hintEquals
            // does not match against an empty string; otherwise it is hidden.
            if (QuestionLookup.getQuestion(activity, activity.questions).getHint() != null && !QuestionLookup.hintEquals(QuestionLookup.getQuestion(activity, activity.questions), "")) {
                activity.getHintButton().setVisibility(View.VISIBLE);
            } else {
                activity.getHintButton().setVisibility(View.INVISIBLE);
            }
        }
    }

}

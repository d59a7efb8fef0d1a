/*
 * Moves an IndiceActivity quiz on by one question when clicked. It checks the typed answer and
 * records the question id in a wrong-answer list, and, if the input is blank, in one of several
 * unanswered lists picked by the allAnswered value. A counter walks the current question list.
 * When it reaches the last entry, the unanswered list for the current round becomes a
 * comma-separated id list, which reloads the questions from the database and sets a new status.
 * All state lives in the activity and is read and written through its getters and setters. If no
 * questions remain, the score screen is launched; otherwise the next question's type picks the
 * activity to start, with the quiz state passed as intent extras, and the answer and hint views
 * are reset.
 */
package app.quiz;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.IndiceActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Keeps no state of its own: every value it uses, from the counter and score to the id lists,
 * lives in the activity and is reached through getters and setters that take the activity as their
 * first argument.
 */
public class IndiceClickListener implements View.OnClickListener {

    /**
     * Activity whose quiz state and views this listener drives; its questions list and dbHelper
     * are also used directly as fields.
     */
    public final IndiceActivity activity;

    public IndiceClickListener(final IndiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the encouragement value equals the index of the last answer choice it drops back to
        // 2; with four choices, length minus one is 3, so an encouragement of 3 becomes 2 while 0,
        // 1 or 2 stay unchanged.
        if(activity.getEncouragement(activity) == activity.getAnswerChoices(activity).length-1) {
            activity.setEncouragement(activity,2);
        }
        // Hidden on every click before any branch, so the feedback view is already gone whichever
        // screen or question follows.
        activity.getFeedbackView(activity).setVisibility(View.INVISIBLE);


        // An empty list here means no round is left, so control goes straight to the score screen
        // and the handler ends there.
        if (activity.questions.size() == 0) {
            // Unlike the score launch further down, this intent carries no fausseRep extra; every
            // other value comes straight from the activity.
            Intent i = new Intent(activity.getApplicationContext(),
                    ScoreActivity.class);
            i.putExtra("PASSE_RANG", " passe.toString()");
            // QuestionLookup.copyExtra takes the COURS value from the activity and puts it on the
            // intent under the same key.
            QuestionLookup.copyExtra(activity, "COURS", i, "COURS");
            i.putExtra("Encouragement", activity.getEncouragement(activity).toString());
            i.putExtra("Score", activity.getScore(activity).toString());
            i.putExtra("TOUT_REPONDU", activity.getAllAnswered(activity));
            i.putExtra("fausseRep1", activity.getWrongAnswer1(activity));
            i.putExtra("fausseRep2", activity.getWrongAnswer2(activity));
            i.putExtra("condFausseRep", activity.getFalseAnswerCondition(activity));
            i.putExtra("DISCIPLINE", activity.getDiscipline(activity));
            activity.startActivity(i);
            // Returning here also skips the input and hint reset at the end of the method.
            return;
        }

        //get the selected qresponse
        if (activity.questions.size() > 0) {

            // Reponse fausse
            if (!activity.getAnswerInput(activity).getText().toString().replaceAll("  ", " ").trim().equalsIgnoreCase(QuestionLookup.getQuestion(activity, activity.questions).getAnswer().toString())) {
             // Reached when the input differs, ignoring case, from the answer text, after each
             // pair of spaces is replaced by one in a single pass and the result is trimmed. So "3
             // X " becomes "3 X" and matches an answer of "3 x", while four spaces only shrink to
             // two. Blank input differs from any non-empty answer, so it lands here and also in
             // the unanswered lists below. The first id is stored bare and later ones are appended
             // after a comma, giving for example "12,37".
             if (activity.getWrongAnswers(activity).isEmpty())
                     activity.setWrongAnswers(activity, QuestionLookup.getQuestion(activity, activity.questions).getId() + "");

                else {
                    // The debug output runs only in this append branch, not when the first id is
                    // stored.
                    activity.setWrongAnswers(activity, activity.getWrongAnswers(activity) + "," + QuestionLookup.getQuestion(activity, activity.questions).getId());

                    System.out.println("*********************************** Reponse  FAAAAAAUUUUUSE****************************************** :");
                    System.out.println(QuestionLookup.newBuilder("SCORE :").append(activity.getScore(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("Reponse Fausse :").append(activity.getWrongAnswers(activity)).toString());
                }
            }


            // Reponse non repondu
            if(activity.getAnswerInput(activity).getText().toString().trim().equals("")) {
                // Blank means empty after trimming, so spaces alone count. The allAnswered string
                // picks the list: "0" and "3" both feed the first list, "1" the second, "2" the
                // third and "4" the fifth. Any other value records nothing, and the fourth list is
                // never written here.
                if (activity.getAllAnswered(activity).equals("0")) {
                    if (activity.getUnanswered1(activity).isEmpty()) {
                        // An empty list takes the bare id; otherwise QuestionLookup.appendValue
                        // gets the current question and a builder holding the existing list plus a
                        // comma, and its result becomes the new list.
                        activity.setUnanswered1(activity, QuestionLookup.getQuestion(activity, activity.questions).getId() + "");
                    } else
                        activity.setUnanswered1(activity,  QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions),new StringBuilder().append(activity.getUnanswered1(activity)).append(",")) + "");

                } else if (activity.getAllAnswered(activity).equals("1")) {
                    if (activity.getUnanswered2(activity).isEmpty())
                       activity.setUnanswered2(activity, QuestionLookup.getQuestion(activity, activity.questions).getId() + "");
                    else
                        activity.setUnanswered2(activity, QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered2(activity)).append(",")) + "");

                } else if (activity.getAllAnswered(activity).equals("2")) {
                    if (activity.getUnanswered3(activity).isEmpty())
                        activity.setUnanswered3(activity,  QuestionLookup.getQuestion(activity, activity.questions).getId() + "");
                    else
                        activity.setUnanswered3(activity, QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered3(activity)).append(",")) + "");

                } else if (activity.getAllAnswered(activity).equals("3")) {
                    // Value "3" shares the first list with "0", so both rounds add to the same
                    // ids.
                    if (activity.getUnanswered1(activity).isEmpty()) {
                        activity.setUnanswered1(activity, QuestionLookup.getQuestion(activity, activity.questions).getId() + "");

                    } else
                    activity.setUnanswered1(activity, QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered1(activity)).append(",")) + "");

                } else if (activity.getAllAnswered(activity).equals("4")) {
                    // Value "4" is the only one that uses the fifth list.
                    if (activity.getUnanswered5(activity).isEmpty())
                         activity.setUnanswered5(activity, QuestionLookup.getQuestion(activity, activity.questions).getId() + "");
                    else
                        activity.setUnanswered5(activity, QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(activity.getUnanswered5(activity)).append(",")) + "");

                }
            }
            // The counter is a zero-based position in the current list, so reaching size minus one
            // means the last question of this pass was just handled. With five questions, a
            // counter of 4 gives 4 + 1 == 5 and ends the pass, while a counter of 2 goes to the
            // else branch and becomes 3.
            if (activity.getCounter(activity) + 1 == activity.questions.size()) {
                // Reset so the reloaded list is walked again from its first entry.
                activity.setCounter(activity, 0);
                // Cleared first because each branch below builds the request by appending to it;
                // as it is empty here, both arms of each isEmpty test leave the request equal to
                // the chosen list.
                activity.setRequest(activity, "");
                if (activity.getAllAnswered(activity).equals("0")) {
                    // Round "0" moves the status to "1", keeps the first list and empties the
                    // second and third.
                    activity.setStatus(activity, "1");
                    activity.setUnanswered2(activity, "");
                    activity.setUnanswered3(activity, "");
                    if (activity.getUnanswered1(activity).isEmpty())
                        activity.setRequest(activity, activity.getUnanswered1(activity));
                    else
                        activity.setRequest(activity, activity.getRequest(activity) + activity.getUnanswered1(activity));

                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getRequest(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3(activity)).toString());
                    QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(activity.getCounter(activity)).toString());
                    System.out.println("***************************************************************************** :");
                } else if (activity.getAllAnswered(activity).equals("1")) {
                    // Round "1" moves the status to "2", keeps only the second list, and logs only
                    // when that list is non-empty.
                    activity.setStatus(activity, "2");
                    activity.setUnanswered1(activity, "");
                    activity.setUnanswered3(activity, "");
                    if (!activity.getUnanswered2(activity).isEmpty()) {
                        activity.setRequest(activity, activity.getRequest(activity) + activity.getUnanswered2(activity));
                        System.out.println("***************************************************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getRequest(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3(activity)).toString());
                        QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                        System.out.println(new StringBuilder().append("PASSE :").append(activity.getCounter(activity)).toString());
                        System.out.println("***************************************************************************** :");
                    } else
                        activity.setRequest(activity, activity.getUnanswered2(activity));

                } else if (activity.getAllAnswered(activity).equals("2")) {
                    // Round "2" moves the status to "3" and keeps only the third list.
                    activity.setStatus(activity, "3");
                    activity.setUnanswered1(activity, "");
                    activity.setUnanswered2(activity, "");
                    if (activity.getUnanswered3(activity).isEmpty())
                        activity.setRequest(activity, activity.getUnanswered3(activity));
                    else
                        activity.setRequest(activity, activity.getRequest(activity) + activity.getUnanswered3(activity));

                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getRequest(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3(activity)).toString());
                    QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(activity.getCounter(activity)).toString());
                    System.out.println("***************************************************************************** :");
                } else if (activity.getAllAnswered(activity).equals("3")) {
                    // Round "3" sets the status back to "1" like round "0", keeping the first
                    // list, but without the debug dump.
                    activity.setStatus(activity, "1");
                    activity.setUnanswered2(activity, "");
                    activity.setUnanswered3(activity, "");
                    if (activity.getUnanswered1(activity).isEmpty())
                        activity.setRequest(activity, activity.getUnanswered1(activity));
                    else
                        activity.setRequest(activity, activity.getRequest(activity) + activity.getUnanswered1(activity));

                } else if (activity.getAllAnswered(activity).equals("4")) {
                    // Round "4" moves the status to "5", empties the first three lists and builds
                    // the request from the fifth; the fourth list is left as it was and only
                    // printed below.
                    activity.setStatus(activity, "5");
                    activity.setUnanswered2(activity, "");
                    activity.setUnanswered3(activity, "");
                    activity.setUnanswered1(activity, "");
                    if (activity.getUnanswered5(activity).isEmpty())
                        activity.setRequest(activity, activity.getUnanswered5(activity));
                    else
                        activity.setRequest(activity, activity.getRequest(activity) + activity.getUnanswered5(activity));

                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(activity.getRequest(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getAllAnswered(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(activity.getUnanswered1(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(activity.getUnanswered2(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(activity.getUnanswered3(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu4 :").append(activity.getUnanswered4(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu5 :").append(activity.getUnanswered5(activity)).toString());
                    QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println(new StringBuilder().append("PASSE :").append(activity.getCounter(activity)).toString());
                    System.out.println("***************************************************************************** :");
                }

                // The old list is emptied and replaced by the rows whose ids appear in the
                // request, which is spliced into an IN clause: a request of "12,37" yields "select
                // * from lesquestions where id in(12,37)". If allAnswered matched none of the
                // branches above, the request is still empty at this point.
                activity.questions.clear();
                activity.questions = activity.dbHelper.getQuestionsByQuery(QuestionLookup.newBuilder("select * from lesquestions where id in(").append(activity.getRequest(activity)).append(")").toString());

            } else {

                // Not at the end of the pass, so move on to the next question in the same list.
                activity.setCounter(activity, activity.getCounter(activity) + 1);
            }
        }


        // The list can only be empty here if the reload above returned no rows, since an empty
        // list on entry already returned. This launch also sends the fausseRep list. With no
        // return, the method goes on to the view reset below.
        if (activity.questions.size() == 0) {
            Intent i = new Intent(activity.getApplicationContext(),
                    ScoreActivity.class);
            i.putExtra("PASSE_RANG", " passe.toString()");
            QuestionLookup.copyExtra(activity, "COURS", i, "COURS");
            i.putExtra("fausseRep", activity.getWrongAnswers(activity));
            i.putExtra("Encouragement", activity.getEncouragement(activity).toString());
            i.putExtra("Score", activity.getScore(activity).toString());
            i.putExtra("TOUT_REPONDU", activity.getAllAnswered(activity));
            i.putExtra("fausseRep1", activity.getWrongAnswer1(activity));
            i.putExtra("fausseRep2", activity.getWrongAnswer2(activity));
            i.putExtra("condFausseRep", activity.getFalseAnswerCondition(activity));
            i.putExtra("DISCIPLINE", activity.getDiscipline(activity));
            activity.startActivity(i);
        }


        // The next screen is chosen by the type of the question QuestionLookup.getQuestion returns
        // for the activity. "1" opens ChoixActivity and "2", "0", "3" and "5" open the four
        // activities in the branch below. Any other type opens nothing, though the views are still
        // reset.
        if( activity.questions.size() > 0) {

            if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("1")) {

                Intent i = new Intent(activity.getApplicationContext(), ChoixActivity.class);
                // PASSE_RANG carries the counter, which is either the position just advanced to or
                // 0 after a reload; this intent, unlike the one below, also carries fausseRep.
                i.putExtra("PASSE_RANG", activity.getCounter(activity).toString());
                QuestionLookup.copyExtra(activity, "COURS", i, "COURS");
                i.putExtra("Encouragement", activity.getEncouragement(activity).toString());
                i.putExtra("Score", activity.getScore(activity).toString());
                i.putExtra("TOUT_REPONDU", activity.getAllAnswered(activity));
                i.putExtra("QuestionNonRepondu", activity.getQuestionNonRepondu(activity));
                i.putExtra("NonRepondu1", activity.getUnanswered1(activity));
                i.putExtra("NonRepondu2", activity.getUnanswered2(activity));
                i.putExtra("NonRepondu3", activity.getUnanswered3(activity));
                i.putExtra("REQUETE", activity.getRequest(activity));
                i.putExtra("fausseRep", activity.getWrongAnswers(activity));
                i.putExtra("fausseRep1", activity.getWrongAnswer1(activity));
                i.putExtra("fausseRep2", activity.getWrongAnswer2(activity));
                i.putExtra("condFausseRep", activity.getFalseAnswerCondition(activity));
                i.putExtra("DISCIPLINE", activity.getDiscipline(activity));
                activity.startActivity(i);

            }

            else if ( QuestionLookup.getQuestion(activity, activity.questions).getType().equals("2") || QuestionLookup.getQuestion(activity, activity.questions).getType().equals("0") || QuestionLookup.getQuestion(activity, activity.questions).getType().equals("3") || QuestionLookup.getQuestion(activity, activity.questions).getType().equals("5")) {

                // Left unassigned at declaration; the final else with its return gives Java a
                // definite assignment on every path, though the outer condition already limits the
                // type to the four values tested here.
                Intent i;
                if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("2"))
                    i = new Intent(activity.getApplicationContext(), SelectionActivity.class);
                else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("0"))
                    i =new Intent(activity.getApplicationContext(), MainActivity.class);
                else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("3"))
                    i = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);
                else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("5"))
                        i = new Intent(activity.getApplicationContext(), ImgMainActivity.class);
                else
                {
                    return;
                }

                // The extras match the ChoixActivity launch above except that fausseRep is not
                // sent.
                i.putExtra("PASSE_RANG", activity.getCounter(activity).toString());
                QuestionLookup.copyExtra(activity, "COURS", i, "COURS");
                i.putExtra("Encouragement", activity.getEncouragement(activity).toString());
                i.putExtra("Score", activity.getScore(activity).toString());
                i.putExtra("TOUT_REPONDU", activity.getAllAnswered(activity));
                i.putExtra("QuestionNonRepondu", activity.getQuestionNonRepondu(activity));
                i.putExtra("NonRepondu1", activity.getUnanswered1(activity));
                i.putExtra("NonRepondu2", activity.getUnanswered2(activity));
                i.putExtra("NonRepondu3", activity.getUnanswered3(activity));
                i.putExtra("REQUETE", activity.getRequest(activity));
                i.putExtra("fausseRep1", activity.getWrongAnswer1(activity));
                i.putExtra("fausseRep2", activity.getWrongAnswer2(activity));
                i.putExtra("condFausseRep", activity.getFalseAnswerCondition(activity));
                i.putExtra("DISCIPLINE", activity.getDiscipline(activity));
                activity.startActivity(i);

            }

        }
        //enable input if nothing is pending
        activity.getAnswerInput(activity).setEnabled(activity.getPending(activity) == 0);
        // A pending value of 0 enables both the answer field and the next button; any other value
        // disables them.
        activity.getNextButton(activity).setEnabled(activity.getPending(activity) == 0);
        // clean editbox and statusbox
        activity.getAnswerInput(activity).setText("");
        // The hint box and text are cleared and the hint button hidden, so nothing from the
        // question just handled stays on screen.
        activity.getHintBox(activity).setText("");
        activity.getHintText(activity).setText("");
        activity.getHintButton(activity).setVisibility(View.INVISIBLE);
        //show the question text, as HTML for one category
        if(activity.getCounter(activity) < activity.questions.size()){
            // The counter check above keeps the lookup within the list, so an empty list shows
            // nothing. Only a title equal to this exact string gets Html.fromHtml parsing, so
            // markup in its text renders; other text is set as is with a newline appended.
            if(QuestionLookup.getQuestion(activity, activity.questions).getTitle().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")){
                activity.getQuestionView(activity).setText(Html.fromHtml(QuestionLookup.getQuestion(activity, activity.questions).getText()));
            }
            else {
                activity.getQuestionView(activity).setText(QuestionLookup.getQuestion(activity, activity.questions).getText() + "\n");
            }
        }
    }
}

/*
 * Handles the next-question click on the Fraction3 screen: checks the typed answer against the
 * current question, records ids of wrong and empty answers as comma-joined strings, then advances
 * the pass rank or, on a pass's last question, reloads the list from the database with only the
 * collected unanswered ids. A string state from getAllAnswered picks which unanswered list gathers
 * ids during a pass and which feeds the reload, and it moves on at each pass end. Afterwards it
 * starts the score screen or the activity for the next question's type, passing progress as intent
 * extras, and resets this screen's inputs and hint.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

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
 * Click listener bound to one Fraction3 instance; every read and write of quiz state goes through
 * static accessors on Fraction3 that take that instance, so the listener keeps no state of its own
 * apart from the reference.
 */
public class Fraction3NextClickListener implements View.OnClickListener {
    /**
     * The screen whose fields this handler reads and resets; its questions list and mediaPlayer
     * are also reassigned directly here, so both must stay reachable from this class.
     */
    public final Fraction3 activity;

    /**
     * Only stores the activity, so every accessor value is read fresh on each click.
     */
    public Fraction3NextClickListener(Fraction3 activity) {
        this.activity = activity;
    }

    /**
     * Runs the step in a fixed order: reset feedback, leave early if the list is already empty,
     * grade and record the answer, move the rank or reload, launch the next screen, then reset
     * this screen. Grading has to come before the rank moves, because QuestionLookup.getQuestion
     * is called with the activity and list as they stand at that point, and both change
     * afterwards.
     */
    @Override
    public void onClick(View view) {
        // When the encouragement count equals the last index of the encouragements array,
        // setEncouragement is called with 3; for a five-element array that happens once the count
        // reaches 4.
        if (Fraction3.getEncouragementCount(activity) == Fraction3.getEncouragements(activity).length - 1) {
            Fraction3.setEncouragement(activity, 3);
        }

        // The feedback labels left from the previous answer are hidden so the screen is not left
        // showing them.
        Fraction3.getBestLabel(activity).setVisibility(View.INVISIBLE);
        Fraction3.getFraction4Label(activity).setVisibility(View.INVISIBLE);
        Fraction3.getMa9amLabel(activity).setVisibility(View.INVISIBLE);
        // The attempt counter restarts at zero for the next question; the type "0" launch below
        // forwards the counter as dazjawab.
        Fraction3.setAttempts(activity, 0);
        // The player is released to free its native resources and the field nulled so no later
        // code calls into a released player; the null check covers clicks where no sound was ever
        // prepared.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }

        // With no questions left, the score screen starts at once and the handler ends. Otherwise
        // the list is checked again further down, after a possible reload.
        if (activity.questions.size() == 0)

        { Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
            // The extras mirror those of the second score launch further down, except that
            // fausseRep is not put here.
            intent.putExtra("PASSE_RANG"," passe.toString()");
            // Forwards the COURS value through QuestionLookup.copyExtra under the same key.
            QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
            intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
            intent.putExtra("Score",Fraction3.getScoreValue(activity).toString());
            intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
            intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
            intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
            intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
            intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
            intent.putExtra("non",Fraction3.getNonCount(activity));
            activity.startActivity(intent);
            // Returning here keeps the grading code below from calling QuestionLookup.getQuestion
            // on an empty list.
            return;}
        // Reached only with at least one question, since the empty case returned above.
        if (activity.questions.size() > 0)

        {
            // Runs of two spaces become one and the ends are trimmed before comparing; replaceAll
            // does not rescan its output, so four spaces become two, while "3  / 4 " becomes "3 /
            // 4".
            String answ = Fraction3.getInput1(activity).getText().toString().replaceAll("  ", " ").trim();

            // The comparison ignores case, so "X" matches a stored "x". An empty input also counts
            // as wrong here unless the stored answer is itself empty, so a skipped question lands
            // both in the wrong-answer string and in an unanswered list below.
            if (!answ.equalsIgnoreCase(String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getAnswer().toString()))) {
                // Wrong ids build up as one comma-joined string: the first id alone, then each
                // later one after a comma, so ids 12 then 15 give "12,15".
                if (Fraction3.getWrongReport(activity).isEmpty()) ///La première Réponse Fausse
                {
                    Fraction3.setWrongReport(activity, String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));

                } else /////Réponse Fausse suivante
                {
                    Fraction3.setWrongReport(activity, Fraction3.getWrongReport(activity) + "," + String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    // These debug lines print only from the second wrong answer onward, since the
                    // first one takes the branch above.
                    System.out.println("*********************************** Reponse  FAAAAAAUUUUUSE****************************************** :");
                    System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction3.getScoreValue(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("Reponse Fausse :").append(Fraction3.getWrongReport(activity)).toString());
                }
            }
            ////Pour les reponses non repondu on cree 5 conditions
            if (Fraction3.getInput1(activity).getText().toString().trim().equals(""))// Condition to only affect empty Answers to the NonRepondu variable
            {

                // In state "0" the empty answer's id goes to the first unanswered list, which the
                // end-of-pass step for state "0" turns into the next reload.
                if (Fraction3.getAllAnswered(activity).equals("0")) {
                    // The first id is stored on its own. Later ids go through appendValue with
                    // the old list plus a trailing comma, which keeps the list as ids joined by
                    // single commas, with no comma at the front.
                    Fraction3.setUnanswered1(activity, Fraction3.getUnanswered1(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(Fraction3.getUnanswered1(activity)).append(",")))  ;
                } else if (Fraction3.getAllAnswered(activity).equals("1")) {
                    // State "1" collects into the second list, the one read when a pass in state
                    // "1" ends.
                    Fraction3.setUnanswered2(activity, Fraction3.getUnanswered2(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(Fraction3.getUnanswered2(activity)).append(",")));
                } else if (Fraction3.getAllAnswered(activity).equals("2")) {
                    // State "2" collects into the third list, read when a pass in state "2" ends.
                    Fraction3.setUnanswered3(activity, Fraction3.getUnanswered3(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(Fraction3.getUnanswered3(activity)).append(",")));
                } else if (Fraction3.getAllAnswered(activity).equals("3")) {
                    // State "3" collects into the first list again; at the end of a pass in state
                    // "3" the state returns to "1" and that first list feeds the reload.
                    Fraction3.setUnanswered1(activity, Fraction3.getUnanswered1(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(Fraction3.getUnanswered1(activity)).append(",")));
                } else if (Fraction3.getAllAnswered(activity).equals("4")) {
                    // State "4" collects into the fifth list, read when a pass in state "4" ends;
                    // any other state value adds the id to no list.
                    Fraction3.setUnanswered5(activity, Fraction3.getUnanswered5(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity, activity.questions), new StringBuilder().append(Fraction3.getUnanswered5(activity)).append(",")));
                }
            }/////////////Fn Reponse Non Repondu
            // True on the last question of the current pass: with 4 questions, ranks 0 to 2 take
            // the increment at the bottom and rank 3 triggers the pass-end step.
            if (Fraction3.getPassRank(activity) + 1 == activity.questions.size()) {

                // Rank returns to 0 so the reloaded list is walked from its first element.
                Fraction3.setPassRank(activity, 0);
                // The request is cleared before one unanswered list is copied into it, so it holds
                // only the ids gathered in this pass.
                Fraction3.setRequest(activity, "");

                // Each pass end moves the state one step: "0" to "1", "1" to "2", "2" to "3", "3"
                // back to "1", "4" to "5"; any other value leaves the state and lists as they are
                // and the request empty.
                if (!Fraction3.getAllAnswered(activity).equals("0")) {
                    if (Fraction3.getAllAnswered(activity).equals("1")) {
                        // Moving to "2", the first and third lists are cleared while the second,
                        // filled during this pass, becomes the request.
                        Fraction3.setAllAnswered(activity, "2");
                        Fraction3.setUnanswered1(activity, "");
                        Fraction3.setUnanswered3(activity, "");
                        if (!Fraction3.getUnanswered2(activity).isEmpty()) {
                            // The request is empty at this point, so it ends up equal to the
                            // second list, for example "7,9".
                            Fraction3.setRequest(activity, Fraction3.getRequest(activity) + Fraction3.getUnanswered2(activity));
                            System.out.println("***************************************************************************** :");
                            System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction3.getRequest(activity)).toString());
                            System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getAllAnswered(activity)).toString());
                            System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getUnanswered1(activity)).toString());
                            System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction3.getUnanswered2(activity)).toString());
                            System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction3.getUnanswered3(activity)).toString());
                            QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                            System.out.println(QuestionLookup.newBuilder("PASSE :").append(Fraction3.getPassRank(activity)).toString());
                            System.out.println("***************************************************************************** :");
                        } else {
                            // The second list is empty in this branch, so the request stays empty.
                            Fraction3.setRequest(activity, Fraction3.getUnanswered2(activity));
                        }
                    } else if (Fraction3.getAllAnswered(activity).equals("2")) {
                        // Moving to "3", the first and second lists are cleared; the third list,
                        // filled in state "2", feeds the request.
                        Fraction3.setAllAnswered(activity, "3");
                        Fraction3.setUnanswered1(activity, "");
                        Fraction3.setUnanswered2(activity, "");
                        // Both arms yield the third list, because the request was cleared at the
                        // start of the pass-end step: an empty list gives "", a filled one gives
                        // "" plus its ids.
                        Fraction3.setRequest(activity, (Fraction3.getUnanswered3(activity).isEmpty()) ? (Fraction3.getUnanswered3(activity)) : (Fraction3.getRequest(activity) + Fraction3.getUnanswered3(activity)));
                        System.out.println("***************************************************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction3.getRequest(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getAllAnswered(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getUnanswered1(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction3.getUnanswered2(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction3.getUnanswered3(activity)).toString());
                        QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                        System.out.println(QuestionLookup.newBuilder("PASSE :").append(Fraction3.getPassRank(activity)).toString());
                        System.out.println("***************************************************************************** :");
                    } else if (Fraction3.getAllAnswered(activity).equals("3")) {
                        // Moving from "3" back to "1" clears the second and third lists and keeps
                        // the first, which state "3" filled; from here the states cycle "1", "2",
                        // "3", "1".
                        Fraction3.setAllAnswered(activity, "1");
                        Fraction3.setUnanswered2(activity, "");
                        Fraction3.setUnanswered3(activity, "");
                        // As with the third list above, the result equals the first list's ids.
                        Fraction3.setRequest(activity, (Fraction3.getUnanswered1(activity).isEmpty()) ? (Fraction3.getUnanswered1(activity)) : (Fraction3.getRequest(activity) + Fraction3.getUnanswered1(activity)));
                    } else if (Fraction3.getAllAnswered(activity).equals("4")) {
                        // Moving to "5" clears the first three lists; the fourth list is printed
                        // below but not cleared here, and the fifth feeds the request.
                        Fraction3.setAllAnswered(activity, "5");
                        Fraction3.setUnanswered2(activity, "");
                        Fraction3.setUnanswered3(activity, "");
                        Fraction3.setUnanswered1(activity, "");
                        Fraction3.setRequest(activity, (Fraction3.getUnanswered5(activity).isEmpty()) ? (Fraction3.getUnanswered5(activity)) : (Fraction3.getRequest(activity) + Fraction3.getUnanswered5(activity)));
                        System.out.println("***************************************************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction3.getRequest(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getAllAnswered(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getUnanswered1(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction3.getUnanswered2(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction3.getUnanswered3(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu4 :").append(Fraction3.getUnanswered4(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu5 :").append(Fraction3.getUnanswered5(activity)).toString());
                        QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                        System.out.println(QuestionLookup.newBuilder("PASSE :").append(Fraction3.getPassRank(activity)).toString());
                        System.out.println("***************************************************************************** :");
                    }
                } else {
                    // First pass end from state "0": the state becomes "1" and the first list
                    // becomes the request. With ids 7 and 9 left empty, the first list is "7,9",
                    // the request becomes "7,9" and the query below selects where id in(7,9).
                    Fraction3.setAllAnswered(activity, "1");
                    Fraction3.setUnanswered2(activity, "");
                    Fraction3.setUnanswered3(activity, "");
                    Fraction3.setRequest(activity, (Fraction3.getUnanswered1(activity).isEmpty()) ? (Fraction3.getUnanswered1(activity)) : (Fraction3.getRequest(activity) + Fraction3.getUnanswered1(activity)));
                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction3.getRequest(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getAllAnswered(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction3.getUnanswered1(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction3.getUnanswered2(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction3.getUnanswered3(activity)).toString());
                    QuestionLookup.printSize(activity.questions, QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println(QuestionLookup.newBuilder("PASSE :").append(Fraction3.getPassRank(activity)).toString());
                    System.out.println("***************************************************************************** :");
                }
                {
                    // Reload only the questions whose ids were collected in the request
                    activity.questions.clear();
                    // The old list object is emptied and replaced by the rows whose ids appear in
                    // the request, the query text being the request placed between "in(" and ")".
                    // The size checks below run on this new list, so a reload that returns no rows
                    // leads to the score screen.
                    activity.questions = activity.dataHelper.getQuestionsByQuery(QuestionLookup.newBuilder("select * from lesquestions where id in(").append(Fraction3.getRequest(activity)).append(")").toString());
                }
            } else {
                // Not the last question: the rank moves to the next index and the list is kept.
                Fraction3.setPassRank(activity, Fraction3.getPassRank(activity) + 1);
            }


        }

        // Checked again after the possible reload; an empty list means no questions remain and the
        // score screen follows.
        if (activity.questions.size() == 0)
        {

            if (activity.questions.size() == 0)

            { Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG"," passe.toString()");
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                // This launch also forwards fausseRep, the comma-joined wrong-answer ids.
                intent.putExtra("fausseRep",Fraction3.getWrongReport(activity));
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score",Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
                intent.putExtra("non",Fraction3.getNonCount(activity));
                // startActivity returns at once, so the code below still resets this screen after
                // the score screen is requested.
                activity.startActivity(intent);}
        }
/////////////I HERE START GENERAL REDIRECTION /////////
        else if (activity.questions.size() > 0) {
            // Starts null so a question type with no matching branch leaves nothing to launch.
            Intent intent = null;
            // The question type string selects the next screen: "0" MainActivity, "1"
            // ChoixActivity, "2" SelectionActivity, "3" SelectionMultipleActivity, "5"
            // ImgMainActivity, "6" ChoixImgActivity, and "90", "92", "93", "94" the Fraction,
            // Fraction2, Fraction3 and Fraction4 screens.
            if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("1"))
            {
                intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
                // The rank sent is the value after this click's increment or reset, so answering
                // the question at rank 1 sends "2", and the last one of a pass sends "0".
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                // The state, the first three unanswered lists and the request are forwarded
                // together with QuestionNonRepondu from getPlaceholder; the fifth list is not
                // among the extras.
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                // Only this branch puts fausseRep itself; the common step after the branches puts
                // it again with the same value for every type.
                intent.putExtra("fausseRep",Fraction3.getWrongReport(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));

            }
            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("2"))
            {
                // Same extras as the type "1" branch apart from fausseRep, which the common step
                // adds.
                intent = new Intent(activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
            }
            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("0"))
            {
                // Type "0" is the only branch that also sends the attempt counter and the read
                // text.
                intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
                intent.putExtra("dazjawab",Fraction3.getAttempts(activity));
                // The read text is captured here, before this screen clears it further down;
                // swapping those steps would send an empty string.
                intent.putExtra("txtBonneRep",Fraction3.getReadText(activity).getText().toString());
            }

            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("3"))
            {
                // Extras match the type "2" branch.
                intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
            }

            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("5"))
            {
                // Extras match the type "2" branch as well.
                intent = new Intent(activity.getApplicationContext(), ImgMainActivity.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
            }


            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("6"))
            {
                // Besides the shared extras, the current question's image goes along as
                // ImgchoixInit, as it does for types "90", "92" and "93".
                intent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity, activity.questions).getImage());
            }

            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("90"))
            {
                // Fraction receives the same set as the type "6" branch, image included.
                intent = new Intent(activity.getApplicationContext(), Fraction.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity, activity.questions).getImage());
            }
            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("92"))
            {
                // Fraction2 likewise receives the image under ImgchoixInit.
                intent = new Intent(activity.getApplicationContext(), Fraction2.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity, activity.questions).getImage());
            }
            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("93"))
            {
                // A type "93" question opens a fresh Fraction3 instance, with the image under
                // ImgchoixInit.
                intent = new Intent(activity.getApplicationContext(), Fraction3.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity, activity.questions).getImage());
            }
            else if (QuestionLookup.getQuestion(activity, activity.questions).getType().equals("94"))
            {
                // Fraction4 receives no ImgchoixInit, unlike the other fraction screens.
                intent = new Intent(activity.getApplicationContext(), Fraction4.class);
                intent.putExtra("PASSE_RANG", Fraction3.getPassRank(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS",intent, "COURS");
                intent.putExtra("Encouragement",Fraction3.getEncouragementCount(activity).toString());
                intent.putExtra("Score", Fraction3.getScoreValue(activity).toString());
                intent.putExtra("TOUT_REPONDU",Fraction3.getAllAnswered(activity));
                intent.putExtra("QuestionNonRepondu",Fraction3.getPlaceholder(activity));
                intent.putExtra("NonRepondu1", Fraction3.getUnanswered1(activity));
                intent.putExtra("NonRepondu2", Fraction3.getUnanswered2(activity));
                intent.putExtra("NonRepondu3", Fraction3.getUnanswered3(activity));
                intent.putExtra("REQUETE", Fraction3.getRequest(activity));
                intent.putExtra("fausseRep1",Fraction3.getWrongReport1(activity));
                intent.putExtra("fausseRep2",Fraction3.getWrongReport2(activity));
                intent.putExtra("condFausseRep",Fraction3.getWrongReportCondition(activity));
                intent.putExtra("DISCIPLINE",Fraction3.getDiscipline(activity));
            }

            // Unknown question types start no activity
            if (intent != null) {
                // Extras every branch shares are added once here, after the type-specific ones.
                intent.putExtra("fausseRep",Fraction3.getWrongReport(activity));
                intent.putExtra("non",Fraction3.getNonCount(activity));
                activity.startActivity(intent);
            }
        }
        // The inputs and validate button are enabled only when getActive returns 0 and disabled
        // for any other value; this runs on the current screen after the launch request.
        Fraction3.getInput1(activity).setEnabled(Fraction3.getActive(activity) == 0);
        Fraction3.getInput2(activity).setEnabled(Fraction3.getActive(activity) == 0);
        Fraction3.getInput3(activity).setEnabled(Fraction3.getActive(activity) == 0);
        Fraction3.getValidateButton(activity).setEnabled(Fraction3.getActive(activity) == 0);

        // Only the first input and the read text are emptied; the second and third inputs keep
        // their text.
        Fraction3.getInput1(activity).setText("");
        Fraction3.getReadText(activity).setText("");

        // The ok image from the last check is hidden.
        Fraction3.getOkImage(activity).setVisibility(View.INVISIBLE);

        // The rank must lie inside the list before the current question is read; after the score
        // screen path the list is empty, so the test fails for any rank of 0 or more and the hint
        // is left alone.
        if (Fraction3.getPassRank(activity) < activity.questions.size())

        {
            Button hintButton = Fraction3.getHintButton(activity);
            // The hint shows when the question has a hint and hintEquals returns false for an empty
            // string.
            if (QuestionLookup.getQuestion(activity, activity.questions).getHint() != null && !QuestionLookup.hintEquals(QuestionLookup.getQuestion(activity, activity.questions), "")) {
                hintButton.setVisibility(View.VISIBLE);
            } else {
                // Questions without a hint hide the button so the previous question's hint button
                // is not left showing.
                hintButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}

/*
 * Handles the "next" button of a Fraction2 question screen by grading the typed answer and
 * recording wrong and blank answers as comma-separated question-id lists. It then moves on, either
 * by advancing the passe counter or, at the end of a series, by rotating the toutRepondu round
 * marker and reloading the question list from the database with the ids collected during that
 * round. With an empty list it starts the score screen; otherwise the type of the current question
 * picks which activity to start, and the quiz state travels along as intent extras. All quiz state
 * lives on the Fraction2 activity and is reached through its static getters and setters. Once the
 * next screen is chosen, the input fields, feedback view and hint button are reset.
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
 * Click listener bound to one Fraction2 screen. It keeps no state of its own: every counter and id
 * list it reads or changes belongs to the activity, so each click continues from whatever the
 * activity currently holds.
 */
public class Fraction2NextClickListener implements View.OnClickListener {
    /**
     * Activity whose quiz state this listener reads and updates; it also serves as the context for
     * every Intent built here.
     */
    public final Fraction2 activity;

    /**
     * Only stores the activity. The listener expects it to be fully set up before the first click,
     * since onClick reads its views, media player and question list at once.
     */
    public Fraction2NextClickListener(Fraction2 activity) {
        this.activity = activity;
    }

    /**
     * Runs grading, round bookkeeping, navigation and UI reset in that order. The order matters:
     * the wrong and blank answer lists must be updated before the end-of-series check, because the
     * reload query is built from them.
     */
    @Override
    public void onClick(View v) {
        // When encouragement has reached the last index of the steps array, the step is forced to
        // 3. For example, with 5 steps an encouragement of 4 sets the step to 3, while 3 leaves
        // the step unchanged.
        if (Fraction2.getEncouragement(activity) == Fraction2.getSteps(activity).length - 1) {
            Fraction2.setStep(activity, 3);
        }

        // The input state is set to 0 here, and the enabling of the four input fields near the end
        // of the method tests for exactly that value.
        Fraction2.setInputState(activity, 0);

        // Hides all three indicators so the next question does not show the previous answer's
        // marks.
        Fraction2.getIndicator1(activity).setVisibility(View.INVISIBLE);
        Fraction2.getIndicator2(activity).setVisibility(View.INVISIBLE);
        Fraction2.getIndicator3(activity).setVisibility(View.INVISIBLE);

        // Releases the player and clears the field, so a later click or screen does not release
        // the same player twice or use a released one.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }

        // quitter le test et Passer au message
        if (activity.questions.size() == 0) {

            // With an empty question list, this goes straight to the score screen and returns, so
            // the size check further down does not open it a second time.
            Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
            // Score screen extras for the empty-list case. The fausseRep list is not among them,
            // which sets this intent apart from the one sent after an empty reload.
            intent.putExtra("PASSE_RANG", " passe.toString()");
            // COURS is copied from the activity to the new intent through QuestionLookup.copyExtra
            // under the same key.
            QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
            intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
            intent.putExtra("Score", Fraction2.getScore(activity).toString());
            intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
            intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
            intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
            intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
            intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
            intent.putExtra("non", Fraction2.getNon(activity));
            activity.startActivity(intent);
            // Returning here skips grading, the reload and the UI reset, because there is no
            // current question to read.
            return;
        }

        if (activity.questions.size() > 0) {

            // Cleans up the typed answer by replacing pairs of spaces with one space and then
            // trimming. For example, "  3 / 4  " becomes " 3 / 4 " and then "3 / 4"; a run of
            // three spaces becomes two, because replaceAll does not rescan its own output.
            String res = Fraction2.getAnswerInput(activity).getText().toString().replaceAll("  "," ").trim();
            // The current question is taken from the list through QuestionLookup.getQuestion with the
            // activity. Every later find call in this method relies on that same lookup.
            Question q = QuestionLookup.getQuestion(activity,activity.questions);
            // Grading ignores case and compares against the text form of the stored answer. A
            // blank input therefore counts as wrong whenever the stored answer is not empty.
            if (!res.equalsIgnoreCase(q.getAnswer().toString())) {
                // The first wrong id becomes the whole list, and later ones are added after a
                // comma. For example, wrong answers on ids 7 and 12 give "7,12", so the list stays
                // ready for an SQL in( ) clause.
                if (Fraction2.getFausseRep(activity).isEmpty()) {
                    Fraction2.setFausseRep(activity, String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()));
                } else {
                    Fraction2.setFausseRep(activity, Fraction2.getFausseRep(activity) + "," + String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()));
                    // Only the second and later wrong answers reach this trace on standard output,
                    // because the first one takes the if branch. The trace does not change any
                    // state.
                    System.out.println("*********************************** Reponse  FAAAAAAUUUUUSE****************************************** :");
                    System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction2.getScore(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("Reponse Fausse :").append(Fraction2.getFausseRep(activity)).toString());

                }

            }


            // A blank check: the raw input is trimmed, so an input made only of spaces also counts
            // as unanswered, in addition to any wrong-answer record made above.
            if (Fraction2.getAnswerInput(activity).getText().toString().trim().equals("")) {
                // toutRepondu is a string round marker that chooses which unanswered list collects
                // this id: "0" and "3" use nonRepondu1, "1" uses nonRepondu2, "2" uses
                // nonRepondu3, and "4" uses nonRepondu5. No other value records the blank answer.
                if (Fraction2.getToutRepondu(activity).equals("0")) {
                    // An empty list receives the bare id. Otherwise QuestionLookup.appendValue is
                    // given the current question and a builder already holding the old list plus a
                    // comma, and its result becomes the new list.
                    Fraction2.setNonRepondu1(activity, Fraction2.getNonRepondu1(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity,activity.questions),new StringBuilder().append(Fraction2.getNonRepondu1(activity)).append(",")));
                } else if (Fraction2.getToutRepondu(activity).equals("1")) {
                    Fraction2.setNonRepondu2(activity, Fraction2.getNonRepondu2(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity,activity.questions),new StringBuilder().append(Fraction2.getNonRepondu2(activity)).append(",")));
                } else if (Fraction2.getToutRepondu(activity).equals("2")) {
                    Fraction2.setNonRepondu3(activity, Fraction2.getNonRepondu3(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity,activity.questions),new StringBuilder().append(Fraction2.getNonRepondu3(activity)).append(",")));
                } else if (Fraction2.getToutRepondu(activity).equals("3")) {
                    Fraction2.setNonRepondu1(activity, Fraction2.getNonRepondu1(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity,activity.questions),new StringBuilder().append(Fraction2.getNonRepondu1(activity)).append(",")));
                } else if (Fraction2.getToutRepondu(activity).equals("4")) {
                    Fraction2.setNonRepondu5(activity, Fraction2.getNonRepondu5(activity).isEmpty() ? String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()) : QuestionLookup.appendValue(QuestionLookup.getQuestion(activity,activity.questions),new StringBuilder().append(Fraction2.getNonRepondu5(activity)).append(",")));
                }
            }


            // fin de la série : recharger les questions non répondues
            if ((Fraction2.getPasse(activity) + 1) == activity.questions.size()) {
                // passe goes back to 0 so that the reloaded list is read from its first entry, and
                // requete is emptied so the new query holds only this round's ids.
                Fraction2.setPasse(activity, 0);
                Fraction2.setRequete(activity, "");


                // Each round reloads the list that collected blank answers during that same round.
                // Round "0" fills nonRepondu1 and is followed by round "1", which loads
                // nonRepondu1; round "1" fills and loads nonRepondu2, and so on.
                if (Fraction2.getToutRepondu(activity).equals("0")) {
                    // The two other lists are emptied, so ids from older rounds cannot leak into
                    // the next round's query or extras.
                    Fraction2.setToutRepondu(activity, "1");
                    Fraction2.setNonRepondu2(activity, "");
                    Fraction2.setNonRepondu3(activity, "");
                    // Because requete was just set to "", both branches give nonRepondu1 itself.
                    // For example, nonRepondu1 "4,9" makes requete "4,9".
                    Fraction2.setRequete(activity, Fraction2.getNonRepondu1(activity).isEmpty() ? Fraction2.getNonRepondu1(activity): Fraction2.getRequete(activity) + Fraction2.getNonRepondu1(activity));

                    // The lines from here to the closing row of stars are a debug trace of the new
                    // round state on standard output; they do not affect the flow.
                    System.out.println("***************************************************************************** :");
                    System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction2.getRequete(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getToutRepondu(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getNonRepondu1(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction2.getNonRepondu2(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction2.getNonRepondu3(activity)).toString());

                    // Part of the same trace: the list, a builder labelled SIZE and System.out are
                    // handed to QuestionLookup.printSize.
                    QuestionLookup.printSize(activity.questions,QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + Fraction2.getPasse(activity).toString());

                    System.out.println("***************************************************************************** :");

                } else if (Fraction2.getToutRepondu(activity).equals("1")) {
                    // Round "1" moves to round "2", which keeps nonRepondu2 and clears the other
                    // two lists.
                    Fraction2.setToutRepondu(activity, "2");
                    Fraction2.setNonRepondu1(activity, "");
                    Fraction2.setNonRepondu3(activity, "");
                    // If nonRepondu2 holds ids, they are appended to the empty requete and traced;
                    // otherwise requete is set to the empty nonRepondu2. Either way, requete ends
                    // up equal to nonRepondu2.
                    if (!Fraction2.getNonRepondu2(activity).isEmpty()) {
                        Fraction2.setRequete(activity, Fraction2.getRequete(activity) + Fraction2.getNonRepondu2(activity));
                        System.out.println("***************************************************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction2.getRequete(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getToutRepondu(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getNonRepondu1(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction2.getNonRepondu2(activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction2.getNonRepondu3(activity)).toString());

                        QuestionLookup.printSize(activity.questions,QuestionLookup.newBuilder("SIZE :"), System.out);
                        System.out.println("PASSE :" + Fraction2.getPasse(activity).toString());

                        System.out.println("***************************************************************************** :");
                    } else {
                        Fraction2.setRequete(activity, Fraction2.getNonRepondu2(activity));
                    }

                } else if (Fraction2.getToutRepondu(activity).equals("2")) {
                    // Round "2" moves to round "3" and reloads the ids left blank during round
                    // "2", which are held in nonRepondu3.
                    Fraction2.setToutRepondu(activity, "3");
                    Fraction2.setNonRepondu1(activity, "");
                    Fraction2.setNonRepondu2(activity, "");
                    // As above, requete is "" at this point, so both arms of the conditional
                    // reduce to nonRepondu3.
                    Fraction2.setRequete(activity, Fraction2.getNonRepondu3(activity).isEmpty() ? Fraction2.getNonRepondu3(activity) :  Fraction2.getRequete(activity) + Fraction2.getNonRepondu3(activity));
                    System.out.println("***************************************************************************** :");

                    System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction2.getRequete(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getToutRepondu(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getNonRepondu1(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction2.getNonRepondu2(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction2.getNonRepondu3(activity)).toString());

                    QuestionLookup.printSize(activity.questions,QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + Fraction2.getPasse(activity).toString());
                    System.out.println("***************************************************************************** :");

                } else if (Fraction2.getToutRepondu(activity).equals("3")) {

                    // Round "3" loops back to "1". Blank answers from round "3" were recorded in
                    // nonRepondu1 (see the toutRepondu "3" case above), so this reload picks them
                    // up, and after round "0" the rounds cycle 1, 2, 3, 1.
                    Fraction2.setToutRepondu(activity, "1");
                    Fraction2.setNonRepondu2(activity, "");
                    Fraction2.setNonRepondu3(activity, "");
                    Fraction2.setRequete(activity, Fraction2.getNonRepondu1(activity).isEmpty() ? Fraction2.getNonRepondu1(activity): Fraction2.getRequete(activity) + Fraction2.getNonRepondu1(activity));

                } else if (Fraction2.getToutRepondu(activity).equals("4")) {

                    // Round "4" moves to "5", clears lists 1 to 3 and reloads nonRepondu5. A
                    // marker of "5" matches none of these branches, so it stays unchanged and
                    // requete stays "".
                    Fraction2.setToutRepondu(activity, "5");
                    Fraction2.setNonRepondu2(activity, "");
                    Fraction2.setNonRepondu3(activity, "");
                    Fraction2.setNonRepondu1(activity, "");
                    Fraction2.setRequete(activity, Fraction2.getNonRepondu5(activity).isEmpty() ? Fraction2.getNonRepondu5(activity): Fraction2.getRequete(activity) + Fraction2.getNonRepondu5(activity));

                    // Debug trace for the round "4" transition; it also prints nonRepondu4 and
                    // nonRepondu5.
                    System.out.println("***************************************************************************** :");

                    System.out.println(QuestionLookup.newBuilder("Requete :").append(Fraction2.getRequete(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getToutRepondu(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu1 :").append(Fraction2.getNonRepondu1(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu2 :").append(Fraction2.getNonRepondu2(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu3 :").append(Fraction2.getNonRepondu3(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu4 :").append(Fraction2.getNonRepondu4(activity)).toString());
                    System.out.println(QuestionLookup.newBuilder("nonRepondu5 :").append(Fraction2.getNonRepondu5(activity)).toString());

                    QuestionLookup.printSize(activity.questions,QuestionLookup.newBuilder("SIZE :"), System.out);
                    System.out.println("PASSE :" + Fraction2.getPasse(activity).toString());
                    System.out.println("***************************************************************************** :");
                }

                // The old list object is emptied before the field is pointed at the query result,
                // so any other holder of that object also sees it empty.
                activity.questions.clear();

                // Builds the reload query from the collected ids. For example, a requete of
                // "12,15" gives "select * from lesquestions where id in(12,15)". The result
                // replaces the list that the size checks below inspect.
                activity.questions = activity.database.getQuestionsByQuery(QuestionLookup.newBuilder("select * from lesquestions where id in(").append(Fraction2.getRequete(activity)).append(")").toString());


            } else {
                // Mid-series: moves to the next index of the current list. This value is what
                // PASSE_RANG carries to the next screen.
                Fraction2.setPasse(activity, Fraction2.getPasse(activity) + 1);
            }
        }


        // This is reached when the reload returned nothing. Unlike the score intent at the top of
        // the method, this one also carries fausseRep.
        if (activity.questions.size() == 0) {
            // Score screen after a reload that came back empty. This intent also carries the
            // collected wrong-answer ids under fausseRep.
            if (activity.questions.size() == 0) {
                Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", " passe.toString()");
                // COURS is forwarded the same way as in the other intents, so the score screen
                // gets the same course extra.
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("fausseRep", Fraction2.getFausseRep(activity));
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
                intent.putExtra("non", Fraction2.getNon(activity));
                // After this launch the method continues to the UI reset below. The hint check
                // there is skipped because passe is 0 and the list is empty.
                activity.startActivity(intent);
            }
        } else if (activity.questions.size() > 0) {

            // transmettre les informations nécessaires a une prochaine activité
            Intent intent = null;
            // Each branch asks QuestionLookup.getQuestion again. After a reload, the type comes
            // from the newly loaded list, so the next screen matches the next question rather than
            // the one just graded.
            if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("1")) {
                // Type "1" goes to ChoixActivity.
                intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
                // PASSE_RANG carries passe after this click's update: the incremented value
                // mid-series, or 0 after a reload. For example, passe 2 in a 5-question list is
                // sent as "3".
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                // Only this branch puts fausseRep here; the same key is written again with the
                // same value after the chain, and the later put replaces this one.
                intent.putExtra("fausseRep", Fraction2.getFausseRep(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
            } else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("2")) {
                // Type "2" goes to SelectionActivity, with the same round state extras as type
                // "1".
                intent = new Intent(activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
            } else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("0")) {
                // Type "0" goes to MainActivity. This is the only branch that also forwards
                // dazjawab and the shown correct-answer text.
                intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
                intent.putExtra("dazjawab", Fraction2.getDazjawab(activity));
                // The text is read here, before the UI reset at the end of the method clears
                // txtBonneRep.
                intent.putExtra("txtBonneRep", Fraction2.getTxtBonneRep(activity).getText().toString());
            } else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("3")) {
                // Type "3" goes to SelectionMultipleActivity, with the common extras.
                intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
            } else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("5")) {
                // Type "5" goes to ImgMainActivity, with the common extras and no image extra.
                intent = new Intent(activity.getApplicationContext(), ImgMainActivity.class);

                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));

                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));

            } else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("6")) {
                // Type "6" goes to ChoixImgActivity. It adds the next question's image under
                // ImgchoixInit, read from the same current-question lookup.
                intent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);



                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));

                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));

                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity,activity.questions).getImage());

            }
            else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("90")) {
                // Type "90" opens the Fraction screen and also passes the next question's image
                // under ImgchoixInit.
                intent = new Intent(activity.getApplicationContext(), Fraction.class);
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity,activity.questions).getImage());


            }

            else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("92")) {
                // Type "92" opens a new Fraction2 screen, so consecutive questions of this type
                // chain through this same listener class.
                intent = new Intent(activity.getApplicationContext(), Fraction2.class);
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity,activity.questions).getImage());

            }

            else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("93")) {
                // Type "93" opens Fraction3, with the same extras as type "92".
                intent = new Intent(activity.getApplicationContext(), Fraction3.class);
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));
                intent.putExtra("ImgchoixInit", QuestionLookup.getQuestion(activity,activity.questions).getImage());

            }

            else if (QuestionLookup.getQuestion(activity,activity.questions).getType().equals("94")) {
                // Type "94" opens Fraction4. Unlike types 90, 92 and 93, it sends no ImgchoixInit
                // extra.
                intent = new Intent(activity.getApplicationContext(), Fraction4.class);
                intent.putExtra("PASSE_RANG", Fraction2.getPasse(activity).toString());
                QuestionLookup.copyExtra(activity,"COURS", intent,"COURS");
                intent.putExtra("Encouragement", Fraction2.getEncouragement(activity).toString());
                intent.putExtra("Score", Fraction2.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", Fraction2.getToutRepondu(activity));
                intent.putExtra("QuestionNonRepondu", Fraction2.getQuestionNonRepondu(activity));
                intent.putExtra("NonRepondu1", Fraction2.getNonRepondu1(activity));
                intent.putExtra("NonRepondu2", Fraction2.getNonRepondu2(activity));
                intent.putExtra("NonRepondu3", Fraction2.getNonRepondu3(activity));
                intent.putExtra("REQUETE", Fraction2.getRequete(activity));
                intent.putExtra("fausseRep1", Fraction2.getFausseRep1(activity));
                intent.putExtra("fausseRep2", Fraction2.getFausseRep2(activity));
                intent.putExtra("condFausseRep", Fraction2.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", Fraction2.getDiscipline(activity));

            }


            // type de question inconnu : aucune activité lancée
            if (intent != null) {
                // "non" and fausseRep are added once here for every question type, rather than in
                // each branch.
                intent.putExtra("fausseRep", Fraction2.getFausseRep(activity));
                // The non value is forwarded unchanged to every question screen, just as it is to
                // the score screen.
                intent.putExtra("non", Fraction2.getNon(activity));

                // startActivity does not end this method, so the reset below still runs on this
                // screen after the next one has been requested.
                activity.startActivity(intent);
            }
        }



        // Since the input state was set to 0 at the start of the click, this enables all four
        // inputs, provided nothing between these points changed it.
        Fraction2.getAnswerInput(activity).setEnabled(Fraction2.getInputState(activity) == 0);
        Fraction2.getSecondInput(activity).setEnabled(Fraction2.getInputState(activity) == 0);
        Fraction2.getThirdInput(activity).setEnabled(Fraction2.getInputState(activity) == 0);
        Fraction2.getFourthInput(activity).setEnabled(Fraction2.getInputState(activity) == 0);
        // Clears the typed answer and the correct-answer text so that a return to this screen
        // starts blank.
        Fraction2.getAnswerInput(activity).setText("");
        Fraction2.getTxtBonneRep(activity).setText("");
        // Hides the feedback view together with the indicators hidden at the start.
        Fraction2.getFeedbackView(activity).setVisibility(View.INVISIBLE);

        // The hint is only looked up while passe is a valid position below the list size. For
        // example, after an empty reload, passe 0 against size 0 skips it.
        if (Fraction2.getPasse(activity) < activity.questions.size()) {
            // The hint button is visible only when the question has a non-null hint that
            // QuestionLookup.hintEquals does not report as empty.
            int vis = (QuestionLookup.getQuestion(activity,activity.questions).getHint() == null || QuestionLookup.hintEquals(QuestionLookup.getQuestion(activity,activity.questions),"")) ? View.INVISIBLE : View.VISIBLE;
            // Shows or hides the hint button according to the hint check just above.
            Fraction2.getHintButton(activity).setVisibility(vis);
        }
    }
}

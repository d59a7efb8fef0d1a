/*
 * Moves the image-choice quiz (ChoixImgActivity) on to its next question when clicked, reading and
 * writing the activity's shared fields passe, questions and answer state directly. While the
 * answer state is still 0, the current question's id is appended to a comma-separated list for the
 * current round. When the last question of the round is passed, that list becomes an SQL id filter
 * that reloads the question set for the next round. The new current question then either opens
 * another activity chosen by its type string, with the quiz state copied into intent extras, or is
 * drawn on this screen. Finally the choice and feedback widgets are reset and the answer state
 * returns to 0, ready for the next click.
 */
package app.quiz;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.Myinformations;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Holds only the quiz activity and the question text view, both fixed at construction; every piece
 * of quiz progress it uses or changes lives on the activity, so several listeners sharing one
 * activity see the same state.
 */
public class QuestionClickListener implements View.OnClickListener{

    /**
     * Fields read here directly (passe, questions, score, FailedVoice, FailedIndex, mediaPlayer,
     * database) must be public because this class is in another package; everything else goes
     * through ChoixImgActivity's static getters and setters.
     */
    public final ChoixImgActivity activity;
    /**
     * Written only when the next question's type has no screen of its own; it then receives the
     * question text followed by a newline.
     */
    public final TextView questionView;

    public QuestionClickListener(ChoixImgActivity activity, TextView questionView){
        this.activity = activity;
        this.questionView = questionView;
    }

    @Override
    public void onClick(View view) {
        // Special exit: at position 400 with Connected equal to "Non", the click opens
        // Myinformations instead of advancing, carrying score, round counter and wrong-answer
        // extras; the else branch is skipped, so passe, the question list and the answer state
        // stay unchanged.
        if (activity.passe == 400 && ChoixImgActivity.getConnected(activity).equals("Non") || activity.passe == 400 && ChoixImgActivity.getConnected(activity) == "Non"){
            Intent intent;
            intent = new Intent(activity.getApplicationContext(), Myinformations.class);
            intent.putExtra("PASSE_RANG", " passe.toString()");
            // COURS is read from the quiz's own launch intent; getExtras() and get("COURS") are
            // dereferenced without checks, so this needs the quiz to have been started with that
            // extra.
            intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
            intent.putExtra("Encouragement", activity.FailedVoice.toString());
            intent.putExtra("Score", activity.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixImgActivity.getToutRepondu(activity));
            intent.putExtra("fausseRep1", ChoixImgActivity.getFausseRep1(activity));
            intent.putExtra("fausseRep2", ChoixImgActivity.getFausseRep2(activity));
            intent.putExtra("condFausseRep", ChoixImgActivity.getCondFausseRep(activity));
            intent.putExtra("DISCIPLINE", ChoixImgActivity.getDiscipline(activity));
            intent.putExtra("condFausseRep", ChoixImgActivity.getCondFausseRep(activity));
            intent.putExtra("Connected", ChoixImgActivity.getConnected(activity));
            activity.startActivity(intent);
        }else {

            // The current question's audio player is released before moving on, and the field is
            // set to null so this check skips it on the next click instead of releasing it twice.
            if(activity.mediaPlayer != null){
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }

            // Hidden before the empty-list check, so the player view is also hidden on the early
            // return to the score screen.
            ChoixImgActivity.getPlayerView(activity).setVisibility(View.INVISIBLE);



            // An empty question list means the quiz is over, so the score screen is opened and
            // the handler ends there.
            if(activity.questions.size() == 0) {
                Intent intent;
                intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", " passe.toString()");
                intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", activity.FailedVoice.toString());
                intent.putExtra("Score", activity.score.toString());
                intent.putExtra("TOUT_REPONDU", ChoixImgActivity.getToutRepondu(activity));
                intent.putExtra("fausseRep1", ChoixImgActivity.getFausseRep1(activity));
                intent.putExtra("fausseRep2", ChoixImgActivity.getFausseRep2(activity));
                intent.putExtra("condFausseRep", ChoixImgActivity.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", ChoixImgActivity.getDiscipline(activity));
                intent.putExtra("condFausseRep", ChoixImgActivity.getCondFausseRep(activity));
                intent.putExtra("REQUETE", ChoixImgActivity.getRequete(activity));
                intent.putExtra("Connected", ChoixImgActivity.getConnected(activity));
                activity.startActivity(intent);
                // Returning here keeps the collection and round-advance code below from calling
                // questions.get(passe) on an empty list.
                return;
            }


            //*** RECOLTER LES QUESTIONS NON REPONDUES ********************************************************************************************************************************



            if (activity.questions.size() > 0) {
                // Answer state 0 is the value this handler restores at the end of every advance;
                // if it is still 0 when the next click arrives, the current question's id is
                // recorded as unanswered.
                if (ChoixImgActivity.getAnswerState(activity) == 0) {
                    // The round counter TOUT_REPONDU picks the list: "0" and "3" append to
                    // nonRepondu1, "1" to nonRepondu2, "2" to nonRepondu3 and "4" to nonRepondu4;
                    // any other value records nothing. Ids are comma-joined with no leading comma,
                    // so ids 7 then 12 give "7" and then "7,12", the form used inside the SQL
                    // in(...) below.
                    if (ChoixImgActivity.getToutRepondu(activity).equals("0")) {
                        if(ChoixImgActivity.getNonRepondu1(activity).isEmpty()){
                            ChoixImgActivity.setNonRepondu1(activity, String.valueOf(activity.questions.get(activity.passe).getId()));
                        }else {
                            ChoixImgActivity.setNonRepondu1(activity, ChoixImgActivity.getNonRepondu1(activity) + "," + activity.questions.get(activity.passe).getId());
                        }
                    } else if (ChoixImgActivity.getToutRepondu(activity).equals("1")) {
                        if(ChoixImgActivity.getNonRepondu2(activity).isEmpty()){
                            ChoixImgActivity.setNonRepondu2(activity, String.valueOf(activity.questions.get(activity.passe).getId()));
                        }else {
                            ChoixImgActivity.setNonRepondu2(activity, ChoixImgActivity.getNonRepondu2(activity) + "," + activity.questions.get(activity.passe).getId());
                        }
                    } else if (ChoixImgActivity.getToutRepondu(activity).equals("2")) {
                        if(ChoixImgActivity.getNonRepondu3(activity).isEmpty()){
                            ChoixImgActivity.setNonRepondu3(activity, String.valueOf(activity.questions.get(activity.passe).getId()));
                        }else {
                            ChoixImgActivity.setNonRepondu3(activity, ChoixImgActivity.getNonRepondu3(activity) + "," + activity.questions.get(activity.passe).getId());
                        }
                    } else if (ChoixImgActivity.getToutRepondu(activity).equals("3")) {
                        // Round "3" records into nonRepondu1 again, the same list that the "3" to
                        // "1" step below turns into the next query.
                        if(ChoixImgActivity.getNonRepondu1(activity).isEmpty()){
                            ChoixImgActivity.setNonRepondu1(activity, String.valueOf(activity.questions.get(activity.passe).getId()));
                        }else {
                            ChoixImgActivity.setNonRepondu1(activity, ChoixImgActivity.getNonRepondu1(activity) + "," + activity.questions.get(activity.passe).getId());
                        }
                    } else if (ChoixImgActivity.getToutRepondu(activity).equals("4")) {
                        if(ChoixImgActivity.getNonRepondu4(activity).isEmpty()){
                            ChoixImgActivity.setNonRepondu4(activity, String.valueOf(activity.questions.get(activity.passe).getId()));
                        }else {
                            ChoixImgActivity.setNonRepondu4(activity, ChoixImgActivity.getNonRepondu4(activity) + "," + activity.questions.get(activity.passe).getId());
                        }
                    }
                }

            }

            //******** PASSER AU GROUPE SUIVANT DES QUESTIONS ****************************************************************************************************************
            if (activity.passe + 1 == activity.questions.size()) {
                // Position goes back to 0 because the list is about to be replaced by the reloaded
                // set, whose first question is then shown.
                activity.passe = 0;
                // The query is cleared first, so each branch below ends with the query equal to
                // the finished round's list: an empty list gives "", a list such as "7,12" gives
                // "" + "7,12". A round counter of "4" or any other value leaves the query empty.
                ChoixImgActivity.setRequete(activity, "");
                // Rounds advance "0" to "1", "1" to "2", "2" to "3" and "3" back to "1". Each step
                // empties the two lists it does not read and keeps the finished round's list as
                // the query, so the next round starts collecting into a cleared list.
                if (ChoixImgActivity.getToutRepondu(activity).equals("0")) {
                    ChoixImgActivity.setToutRepondu(activity, "1");
                    ChoixImgActivity.setNonRepondu2(activity, "");
                    ChoixImgActivity.setNonRepondu3(activity, "");
                    if(ChoixImgActivity.getNonRepondu1(activity).isEmpty()){
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getNonRepondu1(activity));
                    }else {
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getRequete(activity) + ChoixImgActivity.getNonRepondu1(activity));
                    }

                    //----------------------------------------------------------------------------------------------------------------------------------------------------------------
                    System.out.println("***************************************************************************** :");
                    System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :" + activity.questions.size());
                    System.out.println("Requete :" + ChoixImgActivity.getRequete(activity));
                    System.out.println("nonRepondu1 :" + ChoixImgActivity.getToutRepondu(activity));
                    System.out.println("nonRepondu1 :" + ChoixImgActivity.getNonRepondu1(activity));
                    System.out.println("nonRepondu2 :" + ChoixImgActivity.getNonRepondu2(activity));
                    System.out.println("nonRepondu3 :" + ChoixImgActivity.getNonRepondu3(activity));
                    System.out.println("SIZE :" + activity.questions.size());
                    System.out.println("PASSE :" + activity.passe);
                    System.out.println("***************************************************************************** :");
                } else if (ChoixImgActivity.getToutRepondu(activity).equals("1")) {
                    ChoixImgActivity.setToutRepondu(activity, "2");
                    ChoixImgActivity.setNonRepondu1(activity, "");
                    ChoixImgActivity.setNonRepondu3(activity, "");
                    if(ChoixImgActivity.getNonRepondu2(activity).isEmpty()){
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getNonRepondu2(activity));
                    }else {
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getRequete(activity) + ChoixImgActivity.getNonRepondu2(activity));

                        //----------------------------------------------------------------------------------------------------------------------------------------------------------------
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :" + ChoixImgActivity.getRequete(activity));
                        System.out.println("nonRepondu1 :" + ChoixImgActivity.getToutRepondu(activity));
                        System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :" + activity.questions.size());
                        System.out.println("nonRepondu1 :" + ChoixImgActivity.getNonRepondu1(activity));
                        System.out.println("nonRepondu2 :" + ChoixImgActivity.getNonRepondu2(activity));
                        System.out.println("nonRepondu3 :" + ChoixImgActivity.getNonRepondu3(activity));
                        System.out.println("SIZE :" + activity.questions.size());
                        System.out.println("PASSE :" + activity.passe);
                        System.out.println("***************************************************************************** :");
                    }
                } else if (ChoixImgActivity.getToutRepondu(activity).equals("2")) {
                    ChoixImgActivity.setToutRepondu(activity, "3");
                    ChoixImgActivity.setNonRepondu1(activity, "");
                    ChoixImgActivity.setNonRepondu2(activity, "");
                    if(ChoixImgActivity.getNonRepondu3(activity).isEmpty()){
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getNonRepondu3(activity));
                    }else {
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getRequete(activity) + ChoixImgActivity.getNonRepondu3(activity));
                    }

                    //----------------------------------------------------------------------------------------------------------------------------------------------------------------
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + ChoixImgActivity.getRequete(activity));
                    System.out.println("nonRepondu1 :" + ChoixImgActivity.getToutRepondu(activity));
                    System.out.println("nonRepondu1 :" + ChoixImgActivity.getNonRepondu1(activity));
                    System.out.println("nonRepondu2 :" + ChoixImgActivity.getNonRepondu2(activity));
                    System.out.println("nonRepondu3 :" + ChoixImgActivity.getNonRepondu3(activity));
                    System.out.println("SIZE :" + activity.questions.size());
                    System.out.println("PASSE :" + activity.passe);
                    System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :" + activity.questions.size());
                    System.out.println("***************************************************************************** :");


                } else if (ChoixImgActivity.getToutRepondu(activity).equals("3")) {
                    ChoixImgActivity.setToutRepondu(activity, "1");
                    ChoixImgActivity.setNonRepondu2(activity, "");
                    ChoixImgActivity.setNonRepondu3(activity, "");
                    if(ChoixImgActivity.getNonRepondu1(activity).isEmpty()){
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getNonRepondu1(activity));
                    }else {
                        ChoixImgActivity.setRequete(activity, ChoixImgActivity.getRequete(activity) + ChoixImgActivity.getNonRepondu1(activity));
                    }
                }
                // Reloads the next round from the database with only the recorded ids; for the
                // query "7,12" the text is select * from lesquestions where id in(7,12). The id
                // list is pasted into the SQL text as is. With no recorded ids the text ends in
                // in(), and if that returns no rows, the size checks below send the user to the
                // score screen.
                activity.questions = activity.database.getQuestionsByQuery("select * from lesquestions where id in(" + ChoixImgActivity.getRequete(activity) + ")");
            }
            else {
                activity.passe = activity.passe + 1;
            }

            // Runs for the new current question, whether it came from the increment or from the
            // reload.
            if (activity.questions.size() > 0) {
                String text = activity.questions.get(activity.passe).getImage();
                String PACKAGE_NAME;
                int imgId;
                PACKAGE_NAME = activity.getApplicationContext().getPackageName();

                // Resolves the drawable named by the question's image field; an image value of
                // "frac1" becomes "<package>:drawable/frac1". getIdentifier returns 0 when no
                // drawable has that name.
                imgId = activity.getResources().getIdentifier(PACKAGE_NAME + ":drawable/" + text, null, null);

                System.out.println("*********************************************************************** ");
                System.out.println("IMG ID :: " + imgId);
                System.out.println("PACKAGE_NAME :: " + PACKAGE_NAME);

                // The image is set on this screen even when the question's type sends the user to
                // another activity below.
                ChoixImgActivity.getQuestionImage(activity).setImageBitmap(
                        BitmapFactory.decodeResource(activity.getResources(),
                                imgId));

            }


            // intent stays null when the question is drawn on this screen, which skips both extras
            // blocks and startActivity below.
            Intent intent = null;
            // Reached when the reload returned no rows. This score intent gets the extras here and
            // the shared block at the end, but not the round-state block that goes only to
            // question screens.
            if (activity.questions.size() == 0) {
                intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", " passe.toString()");
                intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", activity.FailedVoice.toString());
                intent.putExtra("Score", activity.score.toString());
                intent.putExtra("TOUT_REPONDU", ChoixImgActivity.getToutRepondu(activity));
            } else if (activity.questions.size() > 0) {
                //----------------------------------------------------------------------------------------------------------------------------------------------
                if (activity.questions.get(activity.passe).getType().equals("0")) {
                    intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                    // MainActivity receives the position value itself under PASSE_RANG, while the
                    // other screens below receive its text; the course comes from the question
                    // record.
                    intent.putExtra("PASSE_RANG", activity.passe);
                    intent.putExtra("COURS", activity.questions.get(activity.passe).getCourse());
                }//-----------------------------------------------------------------------------------------------------------------------------------------------
                else if (activity.questions.get(activity.passe).getType().equals("1")) {
                    intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
                    intent.putExtra("PASSE_RANG", activity.passe.toString());
                    intent.putExtra("COURS", activity.questions.get(activity.passe).getCourse());
                }
                //----------------------------------------------------------------------------------------------------------------------------------------------------
                else if (activity.questions.get(activity.passe).getType().equals("2")) {
                    intent = new Intent(activity.getApplicationContext(), SelectionActivity.class);
                    intent.putExtra("PASSE_RANG", activity.passe.toString());
                    intent.putExtra("COURS", activity.questions.get(activity.passe).getCourse());
                } else if (activity.questions.get(activity.passe).getType().equals("3")) {
                    intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);
                    intent.putExtra("PASSE_RANG", activity.passe.toString());
                    intent.putExtra("COURS", activity.questions.get(activity.passe).getCourse());
                }
                //----------------------------------------------------------------------------------------------------------------------------------------------------
                else if (activity.questions.get(activity.passe).getType().equals("5")) {
                    intent = new Intent(activity.getApplicationContext(), ImgMainActivity.class);
                    intent.putExtra("PASSE_RANG", activity.passe.toString());
                    // Type "5" takes COURS from this quiz's own launch intent instead of from the
                    // question record.
                    intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
                }
                // other question types are shown on this screen
                else {
                    if (activity.passe < activity.questions.size() || activity.questions.get(activity.passe).getType().equals("1")){
                        // Questions drawn here show their text, the three choices with every "xx"
                        // removed (a choice stored as "xx3/4" shows as "3/4"), and the same text
                        // again in the question label.
                        questionView.setText(activity.questions.get(activity.passe).getText()+"\n");
                        ChoixImgActivity.getChoice1View(activity).setText(activity.questions.get(activity.passe).getChoice1().replace("xx", ""));
                        ChoixImgActivity.getChoice2View(activity).setText(activity.questions.get(activity.passe).getChoice2().replace("xx", ""));
                        ChoixImgActivity.getChoice3View(activity).setText(activity.questions.get(activity.passe).getChoice3().replace("xx", ""));
                        ChoixImgActivity.getQuestionLabel(activity).setText(activity.questions.get(activity.passe).getText());

                        if (activity.questions.get(activity.passe).getHint()!=null && !activity.questions.get(activity.passe).getHint().trim().equals("")) {
                        };

                    }
                }
                //-------------------------------------------------------------------------------------------------------
                if (intent != null) {
                    intent.putExtra("Encouragement", activity.FailedVoice.toString());
                    intent.putExtra("Score", activity.score.toString());
                    intent.putExtra("TOUT_REPONDU", ChoixImgActivity.getToutRepondu(activity));
                    intent.putExtra("QuestionNonRepondu", ChoixImgActivity.getQuestionNonRepondu(activity));
                    intent.putExtra("NonRepondu1", ChoixImgActivity.getNonRepondu1(activity));
                    intent.putExtra("NonRepondu2", ChoixImgActivity.getNonRepondu2(activity));
                    intent.putExtra("NonRepondu3", ChoixImgActivity.getNonRepondu3(activity));
                    intent.putExtra("REQUETE", ChoixImgActivity.getRequete(activity));
                }

            }
            // Added to every launched intent, including the score screen reached after an empty
            // reload; "non" carries the activity's FailedIndex.
            if (intent != null) {
                intent.putExtra("fausseRep1", ChoixImgActivity.getFausseRep1(activity));
                intent.putExtra("fausseRep2", ChoixImgActivity.getFausseRep2(activity));
                intent.putExtra("condFausseRep", ChoixImgActivity.getCondFausseRep(activity));
                intent.putExtra("DISCIPLINE", ChoixImgActivity.getDiscipline(activity));
                intent.putExtra("non", activity.FailedIndex);
                intent.putExtra("Connected", ChoixImgActivity.getConnected(activity));
                // Starting the next screen does not end this handler, so the reset below still
                // runs on this activity's views.
                activity.startActivity(intent);
            }
            //---- RESTORE NORMAL COLOR -------------------------------------------------------------------------------------------------------------------------------------------------
            ChoixImgActivity.getChoice1View(activity).setBackgroundColor(Color.WHITE);
            ChoixImgActivity.getChoice2View(activity).setBackgroundColor(Color.WHITE);
            ChoixImgActivity.getChoice3View(activity).setBackgroundColor(Color.WHITE);
            //---------------------------------------------------------------------------------------------------------------------------------------------------------------
            ChoixImgActivity.getMessageView(activity).setText("");
            ChoixImgActivity.getFeedbackView(activity).setVisibility(View.INVISIBLE);
            ChoixImgActivity.getFeedbackIcon(activity).setVisibility(View.INVISIBLE);
            ChoixImgActivity.getFeedbackImage(activity).setVisibility(View.INVISIBLE);
            // Back to 0, so the check at the top of the next click treats the current question as
            // unanswered unless the state has changed in the meantime.
            ChoixImgActivity.setAnswerState(activity, 0);
            // The third choice and its box are hidden when its text is blank, as for a two-choice
            // question with an empty choice3. This reads the text set above, or the previous
            // question's text when another screen was launched instead.
            ChoixImgActivity.getChoice3View(activity).setVisibility(ChoixImgActivity.getChoice3View(activity).getText().toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            ChoixImgActivity.getChoice3Box(activity).setVisibility(ChoixImgActivity.getChoice3View(activity).getText().toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            ChoixImgActivity.getPlayerView(activity).setVisibility(View.INVISIBLE);
        }
    }
}

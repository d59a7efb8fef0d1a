/*
 * Handles the click that leaves a selection question. It reads and updates the selection
 * activity's quiz state through SelectionActivity's static getters and setters, then starts
 * whichever screen comes next. With rank 400 and a connected value of "Non", it goes to
 * Myinformations with the results. Otherwise it clears the highlights and, when the index is 0,
 * records the current question id in the pending list for the current round. It then either moves
 * to the next rank or, at the last rank, loads a new question list from the pending ids. The next
 * screen is ScoreActivity when no questions remain, or else an activity chosen by the current
 * question's type, and each screen receives the score and round value as extras.
 */
package app.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.Myinformations;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Each instance is bound to one SelectionActivity. It reads and writes that activity's quiz state
 * through static accessors that take the activity as their first argument, and it also touches the
 * activity's questions, helper and mediaPlayer fields directly.
 */
public class SelectionClickListener implements View.OnClickListener
{
    public final SelectionActivity selectionActivity;
    /**
     * The activity passed in supplies every value used below and also starts the chosen intent, so
     * it must be the activity whose views this listener serves.
     */
    public SelectionClickListener(SelectionActivity selectionActivity)
    {
        this.selectionActivity=selectionActivity;
    }

    @Override
    public void onClick(View view) {

        Intent intent=null;
        // Rank 400 combined with a connected value of "Non" sends the player to Myinformations
        // with the current results instead of another question. No quiz state is changed on this
        // path, and the views are not reset.
        if ((SelectionActivity.getPassedRank(selectionActivity)==400 && SelectionActivity.getConnected(selectionActivity).equals("Non") || (SelectionActivity.getPassedRank(selectionActivity)==400 && SelectionActivity.getConnected(selectionActivity)=="Non") ))
        {
            intent = new Intent(selectionActivity.getApplicationContext(), Myinformations.class);

            intent.putExtra("PASSE_RANG", " passe.toString()");
            // This path needs the starting intent to carry a COURS extra, because its value is
            // converted with toString().
            intent.putExtra("COURS", selectionActivity.getIntent().getExtras().get("COURS").toString());
            intent.putExtra("Encouragement", SelectionActivity.getEncouragement(selectionActivity).toString());
            intent.putExtra("Score", SelectionActivity.getScore(selectionActivity).toString());
            intent.putExtra("TOUT_REPONDU", SelectionActivity.getAllAnswered(selectionActivity));
            intent.putExtra("fausseRep1", SelectionActivity.getWrongAnswer1Text(selectionActivity));
            intent.putExtra("fausseRep2",  SelectionActivity.getWrongAnswer2(selectionActivity));
            intent.putExtra("condFausseRep",  SelectionActivity.getFalseCondition(selectionActivity));
            intent.putExtra("DISCIPLINE",  SelectionActivity.getDiscipline(selectionActivity));
            intent.putExtra("condFausseRep",  SelectionActivity.getFalseCondition(selectionActivity));
        }
        else
        {
            // The media player is released before leaving so its resources are freed. Setting the
            // field to null means later code sees no player rather than a released one.
            if (selectionActivity.mediaPlayer != null) {
                selectionActivity.mediaPlayer.release();
                selectionActivity.mediaPlayer = null;
            }
           // The nine part views and the correct-answer view are set back to white, and the second
           // answer text is blanked, so no highlight from this question remains.
           SelectionActivity.getPart1Text(selectionActivity).setBackgroundColor(Color.WHITE);
           SelectionActivity.getPart2Text(selectionActivity).setBackgroundColor(Color.WHITE);
              SelectionActivity.getPart3Text(selectionActivity).setBackgroundColor(Color.WHITE);
              SelectionActivity.getPart4Text(selectionActivity).setBackgroundColor(Color.WHITE);
            SelectionActivity.getPart5Text(selectionActivity).setBackgroundColor(Color.WHITE);
               SelectionActivity.getPart6Text(selectionActivity).setBackgroundColor(Color.WHITE);
              SelectionActivity.getPart7Text(selectionActivity).setBackgroundColor(Color.WHITE);
              SelectionActivity.getPart8Text(selectionActivity).setBackgroundColor(Color.WHITE);
               SelectionActivity.getPart9Text(selectionActivity).setBackgroundColor(Color.WHITE); SelectionActivity.getCorrectAnswerText(selectionActivity).setBackgroundColor(Color.WHITE);
              SelectionActivity.getCorrectAnswerText2(selectionActivity).setText(" ");
            // An empty list here starts ScoreActivity right away and ends the handler.
            if(selectionActivity.questions.size()==0 )
            {
                intent = new Intent(selectionActivity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", " passe.toString()");
                intent.putExtra("COURS", selectionActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", SelectionActivity.getEncouragement(selectionActivity).toString());
                intent.putExtra("Score", SelectionActivity.getScore(selectionActivity).toString());
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getAllAnswered(selectionActivity));
                // Both ScoreActivity paths also send fausseRep from getPending, an extra that the
                // question screens below do not receive.
                intent.putExtra("fausseRep",  SelectionActivity.getPending(selectionActivity));
                intent.putExtra("fausseRep1", SelectionActivity.getWrongAnswer1Text(selectionActivity));
                intent.putExtra("fausseRep2",  SelectionActivity.getWrongAnswer2(selectionActivity));
                intent.putExtra("condFausseRep",  SelectionActivity.getFalseCondition(selectionActivity));
                intent.putExtra("DISCIPLINE",  SelectionActivity.getDiscipline(selectionActivity));
                intent.putExtra("Connected",  SelectionActivity.getConnected(selectionActivity)); selectionActivity.startActivity(intent);
                return;

            }
            if (selectionActivity.questions.size()>0)
            {
                // Append the current question's id to the pending list of this round
                if( SelectionActivity.getIndex(selectionActivity) ==0)
                {
                    // The round value picks which list receives the id: "0" and "3" append to
                    // unanswered1, "1" to unanswered2, "2" to unanswered3 and "4" to unanswered5.
                    // Any other value appends nothing.
                    if( SelectionActivity.getAllAnswered(selectionActivity).equals("0"))

                    {
                        Object ids;
                        // Ids are joined with commas and no spaces. For example, an empty list
                        // plus id 9 gives "9", and a later id 12 turns it into "9,12", which fits
                        // inside an SQL in(...) clause.
                        if (SelectionActivity.getUnanswered1(selectionActivity).isEmpty()) {

                            // The id is read from the question at the current rank, so the rank
                            // must be a valid index into the questions list here.
                            ids = (""+selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        } else {
                            ids = ( SelectionActivity.getUnanswered1(selectionActivity)+","+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        }

                        SelectionActivity.setUnanswered1(selectionActivity , ids.toString());

                    }
                    else
                    if( SelectionActivity.getAllAnswered(selectionActivity).equals("1")) {
                        Object ids;
                        if (SelectionActivity.getUnanswered2(selectionActivity).isEmpty()) {

                            ids = ( ""+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        } else {
                            ids = (SelectionActivity.getUnanswered2(selectionActivity)+","+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        }

                         SelectionActivity.setUnanswered2 (selectionActivity ,ids.toString());
                    }
                    else
                    if(SelectionActivity.getAllAnswered(selectionActivity).equals("2"))
                    {
                        Object ids;
                        if (SelectionActivity.getUnanswered3(selectionActivity).isEmpty()) {

                            ids = (""+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        } else {
                            ids = ( SelectionActivity.getUnanswered3(selectionActivity)+","+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        }
                         SelectionActivity.setUnanswered3 (selectionActivity , ids.toString());
                    }  else
                    if( SelectionActivity.getAllAnswered(selectionActivity).equals("3")) {
                        Object ids;
                        // Round "3" adds to unanswered1, the same list round "0" uses, which
                        // matches the switch below from "3" back to "1".
                        if ( SelectionActivity.getUnanswered1(selectionActivity).isEmpty()) {
                            ids = (""+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        } else {
                            ids = ( SelectionActivity.getUnanswered1(selectionActivity)+","+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        }
                         SelectionActivity.setUnanswered1(selectionActivity , ids.toString());
                    }
                    else
                    if( SelectionActivity.getAllAnswered(selectionActivity).equals("4"))

                    {
                        Object ids;
                        if ( SelectionActivity.getUnanswered5(selectionActivity).isEmpty()) {
                            ids = (""+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        } else {
                            ids = ( SelectionActivity.getUnanswered5(selectionActivity)+","+ selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getId());
                        }
                         SelectionActivity.setUnanswered5(selectionActivity , ids.toString());

                    }
                }
                // The index is set to 0 whether or not an id was appended above.
                SelectionActivity.setIndex(selectionActivity ,0);

                // End of the round: restart from the first question with the pending ids
                if (SelectionActivity.getPassedRank(selectionActivity) + 1 == selectionActivity.questions.size())
                {
                    // Example: with 3 questions and rank 2, 2 + 1 == 3, so the rank returns to 0
                    // and a new list is loaded. With rank 1, the else branch only moves to rank 2.
                    SelectionActivity.setPassedRank(selectionActivity, 0);
                     // The request is cleared first, so each transition below leaves it holding
                     // exactly one list's text.
                     SelectionActivity.setRequest(selectionActivity ,"");
                    // Round "0" becomes "1". The ids gathered in unanswered1 form the next
                    // request, and unanswered2 and unanswered3 are emptied so that round "1"
                    // collects into a fresh unanswered2.
                    if ( SelectionActivity.getAllAnswered(selectionActivity).equals("0")) {
                         SelectionActivity.setAllAnswered(selectionActivity, "1");
                          SelectionActivity.setUnanswered2(selectionActivity, "");
                           SelectionActivity.setUnanswered3(selectionActivity, "");
                        // If the list is empty, the request is set to it directly. Otherwise the
                        // list is appended to the request that was just cleared, which gives the
                        // same text either way.
                        if ( SelectionActivity.getUnanswered1(selectionActivity).isEmpty())
                            SelectionActivity.setRequest(selectionActivity ,SelectionActivity.getUnanswered1(selectionActivity));
                        else {
                            SelectionActivity.setRequest(selectionActivity, SelectionActivity.getRequest(selectionActivity) + SelectionActivity.getUnanswered1(selectionActivity));
                        }
                        // The request, round value and lists are written to standard output. This
                        // has no effect on the quiz state.
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :"+ SelectionActivity.getRequest(selectionActivity));
                        System.out.println("nonRepondu1 :"+ SelectionActivity.getAllAnswered(selectionActivity));
                        System.out.println("nonRepondu1 :"+ SelectionActivity.getUnanswered1(selectionActivity));
                        System.out.println("nonRepondu2 :"+ SelectionActivity.getUnanswered2(selectionActivity));
                        System.out.println("nonRepondu3 :"+ SelectionActivity.getUnanswered3(selectionActivity));
                        System.out.println("SIZE :"+selectionActivity.questions.size());
                        System.out.println("PASSE :"+ SelectionActivity.getPassedRank(selectionActivity));
                        System.out.println("***************************************************************************** :");

                    } else
                    if ( SelectionActivity.getAllAnswered(selectionActivity).equals("1")){
                         // Round "1" becomes "2". unanswered2 becomes the request, and the other
                         // two lists are emptied so that round "2" fills unanswered3 from scratch.
                         SelectionActivity.setAllAnswered(selectionActivity, "2");
                         SelectionActivity.setUnanswered1(selectionActivity, "");
                          SelectionActivity.setUnanswered3(selectionActivity, "");
                        if ( SelectionActivity.getUnanswered2(selectionActivity).isEmpty()){
                            SelectionActivity.setRequest(selectionActivity ,SelectionActivity.getUnanswered2(selectionActivity));
                        }
                        else{
                          SelectionActivity.setRequest(selectionActivity , SelectionActivity.getRequest(selectionActivity) + SelectionActivity.getUnanswered2(selectionActivity));

                            System.out.println("***************************************************************************** :");
                            System.out.println("Requete :"+ SelectionActivity.getRequest(selectionActivity));
                            System.out.println("nonRepondu1 :"+ SelectionActivity.getAllAnswered(selectionActivity));
                            System.out.println("nonRepondu1 :"+ SelectionActivity.getUnanswered1(selectionActivity));
                            System.out.println("nonRepondu2 :"+ SelectionActivity.getUnanswered2(selectionActivity));
                            System.out.println("nonRepondu3 :"+ SelectionActivity.getUnanswered3(selectionActivity));
                            System.out.println("SIZE :"+selectionActivity.questions.size());
                            System.out.println("PASSE :"+ SelectionActivity.getPassedRank(selectionActivity));
                            System.out.println("***************************************************************************** :");
                        }
                    } else
                    if ( SelectionActivity.getAllAnswered(selectionActivity).equals("2")) {

                         // Round "2" becomes "3" with unanswered3 as the request. unanswered1 is
                         // emptied here because round "3" appends to it.
                         SelectionActivity.setAllAnswered(selectionActivity, "3");
                          SelectionActivity.setUnanswered1(selectionActivity , "");
                         SelectionActivity.setUnanswered2(selectionActivity, "");

                        if ( SelectionActivity.getUnanswered3(selectionActivity).isEmpty())
                            SelectionActivity.setRequest(selectionActivity ,SelectionActivity.getUnanswered3(selectionActivity));
                         else
                            SelectionActivity.setRequest(selectionActivity ,SelectionActivity.getRequest(selectionActivity) + SelectionActivity.getUnanswered3(selectionActivity));
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :"+ SelectionActivity.getRequest(selectionActivity));
                        System.out.println("nonRepondu1 :"+ SelectionActivity.getAllAnswered(selectionActivity));
                        System.out.println("nonRepondu1 :"+ SelectionActivity.getUnanswered1(selectionActivity));
                        System.out.println("nonRepondu2 :"+ SelectionActivity.getUnanswered2(selectionActivity));
                        System.out.println("nonRepondu3 :"+ SelectionActivity.getUnanswered3(selectionActivity));
                        System.out.println("SIZE :"+selectionActivity.questions.size());
                        System.out.println("PASSE :"+ SelectionActivity.getPassedRank(selectionActivity));
                        System.out.println("***************************************************************************** :");

                    } else if ( SelectionActivity.getAllAnswered(selectionActivity).equals("3")) {
                         // Round "3" goes back to "1" with unanswered1 as the request, so the
                         // rounds keep cycling through 1, 2 and 3.
                         SelectionActivity.setAllAnswered(selectionActivity, "1");
                          SelectionActivity.setUnanswered2(selectionActivity, "");
                          SelectionActivity.setUnanswered3(selectionActivity, "");
                        if ( SelectionActivity.getUnanswered1(selectionActivity).isEmpty())
                            SelectionActivity.setRequest(selectionActivity , SelectionActivity.getUnanswered1(selectionActivity));
                        else
                             SelectionActivity.setRequest(selectionActivity , SelectionActivity.getRequest(selectionActivity) + SelectionActivity.getUnanswered1(selectionActivity));
                    } else
                    if ( SelectionActivity.getAllAnswered(selectionActivity).equals("4")) {
                         // Round "4" becomes "5" with unanswered5 as the request, and lists 1 to 3
                         // are all emptied.
                         SelectionActivity.setAllAnswered(selectionActivity, "5");
                          SelectionActivity.setUnanswered2(selectionActivity, "");
                          SelectionActivity.setUnanswered3(selectionActivity, "");
                         SelectionActivity.setUnanswered1(selectionActivity , "");
                        if ( SelectionActivity.getUnanswered5(selectionActivity).isEmpty())
                             SelectionActivity.setRequest(selectionActivity ,  SelectionActivity.getUnanswered5(selectionActivity));
                        else
                              SelectionActivity.setRequest(selectionActivity ,  SelectionActivity.getRequest(selectionActivity)+ SelectionActivity.getUnanswered5(selectionActivity));
                        System.out.println("***************************************************************************** :");
                         System.out.println("Requete :"+ SelectionActivity.getRequest(selectionActivity));
                         System.out.println("nonRepondu1 :"+ SelectionActivity.getAllAnswered(selectionActivity));
                         System.out.println("nonRepondu1 :"+ SelectionActivity.getUnanswered1(selectionActivity));
                         System.out.println("nonRepondu2 :"+ SelectionActivity.getUnanswered2(selectionActivity));
                         System.out.println("nonRepondu3 :"+ SelectionActivity.getUnanswered3(selectionActivity));
                         System.out.println("nonRepondu4 :"+ SelectionActivity.getUnanswered4(selectionActivity));
                        System.out.println("nonRepondu5 :"+ SelectionActivity.getUnanswered5(selectionActivity));
                        System.out.println("SIZE :"+selectionActivity.questions.size());
                        System.out.println("PASSE :"+ SelectionActivity.getPassedRank(selectionActivity));
                        System.out.println("***************************************************************************** :");
                    }
                    // The old list is cleared and then replaced by the rows whose ids appear in
                    // the request; for example, a request of "4,7" runs the query with "id
                    // in(4,7)". Because the rank was set to 0 above, the next screen uses the
                    // first row returned.
                    selectionActivity.questions.clear();

                    selectionActivity.questions = selectionActivity.helper.getQuestionsByQuery("select * from lesquestions where id in(" +  SelectionActivity.getRequest(selectionActivity) + ")");

                }
                else
                { SelectionActivity.setPassedRank(selectionActivity , (SelectionActivity.getPassedRank(selectionActivity)+ 1));
                }
            }
            // If the reloaded list is empty, the results go to ScoreActivity. Unlike the early
            // exit above, this intent also gets the "non" and connected extras at the bottom
            // before it starts.
            if (selectionActivity.questions.size() ==0 ) {

                intent = new Intent(selectionActivity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", " passe.toString()");
                intent.putExtra("COURS", selectionActivity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", SelectionActivity.getEncouragement(selectionActivity).toString());
                intent.putExtra("Score",  SelectionActivity.getScore(selectionActivity).toString());
                intent.putExtra("TOUT_REPONDU",  SelectionActivity.getAllAnswered(selectionActivity));
                intent.putExtra("fausseRep",  SelectionActivity.getPending(selectionActivity));
                intent.putExtra("fausseRep1",  SelectionActivity.getWrongAnswer1Text(selectionActivity));
                intent.putExtra("fausseRep2",  SelectionActivity.getWrongAnswer2(selectionActivity));
                intent.putExtra("condFausseRep",  SelectionActivity.getFalseCondition(selectionActivity));
                intent.putExtra("DISCIPLINE",  SelectionActivity.getDiscipline(selectionActivity));

            }
            else if (selectionActivity.questions.size() > 0)
            {
                // The current question's type string picks the screen: "0" MainActivity, "1"
                // ChoixActivity, "2" this same SelectionActivity, "3" SelectionMultipleActivity,
                // "5" ImgMainActivity and "6" ChoixImgActivity. Each receives the rank as a
                // decimal string under PASSE_RANG.
                if (selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getType().equals("0"))
                {
                    intent = new Intent(selectionActivity.getApplicationContext(), MainActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionActivity.getPassedRank(selectionActivity).toString());

                    // Types "0" to "3" take the course from the question itself, while types "5"
                    // and "6" copy the COURS extra this activity was started with.
                    intent.putExtra("COURS", selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getCourse());
                }
                else
                if (selectionActivity.questions.get( SelectionActivity.getPassedRank(selectionActivity)).getType().equals("1"))
                {
                    intent = new Intent(selectionActivity.getApplicationContext(), ChoixActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionActivity.getPassedRank(selectionActivity).toString());

                    intent.putExtra("COURS", selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getCourse());
                }
                else
                if (selectionActivity.questions.get( SelectionActivity.getPassedRank(selectionActivity)).getType().equals("2"))
                {
                    intent = new Intent(selectionActivity.getApplicationContext(), SelectionActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionActivity.getPassedRank(selectionActivity).toString());

                    intent.putExtra("COURS", selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getCourse());
                }
                else
                if (selectionActivity.questions.get( SelectionActivity.getPassedRank(selectionActivity)).getType().equals("3"))
                {
                    intent = new Intent(selectionActivity.getApplicationContext(), SelectionMultipleActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionActivity.getPassedRank(selectionActivity).toString());

                    intent.putExtra("COURS", selectionActivity.questions.get(SelectionActivity.getPassedRank(selectionActivity)).getCourse());
                }
                else
                if ( selectionActivity.questions.get( SelectionActivity.getPassedRank(selectionActivity)).getType().equals("5"))
                {

                    intent = new Intent(selectionActivity.getApplicationContext(), ImgMainActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionActivity.getPassedRank(selectionActivity).toString());
                    intent.putExtra("COURS", selectionActivity.getIntent().getExtras().get("COURS").toString());
                }
                else
                if ( selectionActivity.questions.get( SelectionActivity.getPassedRank(selectionActivity)).getType().equals("6"))
                {
                    // Type "6" puts the shared extras itself. The block after the chain then
                    // writes the same keys again from the same getters.
                    intent = new Intent(selectionActivity.getApplicationContext(), ChoixImgActivity.class);
                    intent.putExtra("PASSE_RANG", SelectionActivity.getPassedRank(selectionActivity).toString());
                    intent.putExtra("COURS", selectionActivity.getIntent().getExtras().get("COURS").toString());
                    intent.putExtra("Encouragement",  SelectionActivity.getEncouragement(selectionActivity).toString());
                    intent.putExtra("Score",  SelectionActivity.getScore(selectionActivity).toString());
                    intent.putExtra("TOUT_REPONDU",  SelectionActivity.getAllAnswered(selectionActivity));
                    intent.putExtra("QuestionNonRepondu",  SelectionActivity.getPlaceholder(selectionActivity));
                    intent.putExtra("NonRepondu1",  SelectionActivity.getUnanswered1(selectionActivity));
                    intent.putExtra("NonRepondu2",  SelectionActivity.getUnanswered2(selectionActivity));
                    intent.putExtra("NonRepondu3",  SelectionActivity.getUnanswered3(selectionActivity));
                    intent.putExtra("REQUETE",  SelectionActivity.getRequest(selectionActivity));
                    intent.putExtra("fausseRep1",  SelectionActivity.getWrongAnswer1Text(selectionActivity));
                    intent.putExtra("fausseRep2",  SelectionActivity.getWrongAnswer2(selectionActivity));
                    intent.putExtra("condFausseRep",  SelectionActivity.getFalseCondition(selectionActivity));
                    intent.putExtra("DISCIPLINE",  SelectionActivity.getDiscipline(selectionActivity));
                    // Only this type receives the current question's image, under ImgchoixInit.
                    // Any type string not matched above reaches the return that follows, after the
                    // views have already been reset and the state updated.
                    intent.putExtra("ImgchoixInit", selectionActivity.questions.get( SelectionActivity.getPassedRank(selectionActivity)).getImage());

                }
                else return;

                // These extras are added for every dispatched question type: the score, the round
                // value, the three numbered pending lists and the request, which carry the round's
                // state to the next screen.
                intent.putExtra("Encouragement",  SelectionActivity.getEncouragement(selectionActivity).toString());
                intent.putExtra("Score",  SelectionActivity.getScore(selectionActivity).toString());
                intent.putExtra("TOUT_REPONDU",  SelectionActivity.getAllAnswered(selectionActivity));
                intent.putExtra("QuestionNonRepondu",  SelectionActivity.getPlaceholder(selectionActivity));
                intent.putExtra("NonRepondu1",  SelectionActivity.getUnanswered1(selectionActivity));
                intent.putExtra("NonRepondu2",  SelectionActivity.getUnanswered2(selectionActivity));
                intent.putExtra("NonRepondu3",  SelectionActivity.getUnanswered3(selectionActivity));
                intent.putExtra("REQUETE",  SelectionActivity.getRequest(selectionActivity));
                intent.putExtra("fausseRep1",  SelectionActivity.getWrongAnswer1Text(selectionActivity));
                intent.putExtra("fausseRep2",  SelectionActivity.getWrongAnswer2(selectionActivity));
                intent.putExtra("condFausseRep",  SelectionActivity.getFalseCondition(selectionActivity));
                intent.putExtra("DISCIPLINE",  SelectionActivity.getDiscipline(selectionActivity));
            }
            // The count under "non" is added on both the score path and the question path, but
            // never on the Myinformations path.
            intent.putExtra("non",  SelectionActivity.getNonCount(selectionActivity));
        }
        // Every intent that reaches this point receives the connected value just before it is
        // started.
        intent.putExtra("Connected",  SelectionActivity.getConnected(selectionActivity));
        selectionActivity.startActivity(intent);
    }

}

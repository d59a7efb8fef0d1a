/*
 * Handles a tap on the second answer choice of a Fraction4 quiz screen. It first releases any clip
 * still held in the activity's shared mediaPlayer and refreshes the hint button for the current
 * question. While the question is still unanswered, it marks the choices and plays feedback audio.
 * The correct choice is the one whose text contains "xx". When that is choice 2, the score and an
 * encouragement counter rise and a praise clip is picked from that counter; otherwise a cycling
 * no-count picks one of three clips and the question id is appended to one of two comma-separated
 * wrong-answer lists. All of this state is read and written through Fraction4 static accessors
 * that take the activity, and setting the answer choice to 1 at the end makes later taps skip the
 * marking stage.
 */
package app.quiz;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.R;

/**
 * Keeps no state of its own beyond the activity reference; every counter, flag, view and the media
 * player it touches belong to that activity, so changes made here outlast the click and show
 * wherever those accessors are read.
 */
public class Fraction4Choice2ClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and used for two things: passed to every Fraction4 static getter
     * and setter, and read directly for its questions list and shared mediaPlayer field.
     */
    public final Fraction4 activity;


    /**
     * Only stores the screen; no view is looked up here, so each lookup happens at click time
     * against the activity's current state.
     */
    public Fraction4Choice2ClickListener(Fraction4 activity) {
        this.activity = activity;
    }


    /**
     * Runs three stages in a fixed order: release the old clip, refresh the hint button, then mark
     * the answer only while getAnswerChoice returns 0. The first two stages run on every tap.
     * After the first marking the answer choice is 1, and later taps skip the marking stage unless
     * it is set back to 0.
     */
    @Override
    public void onClick(final View view) {




        // Releasing before any new clip is created keeps two clips from playing over each other
        // and frees the previous player. Setting the field to null matters because the catch block
        // further down tests for null to decide whether to play a fallback clip.
        if(activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }

        /*** show the hint button only when the current question has a hint ****/

       if(Fraction4.getRank(activity) < activity.questions.size()) {
           // Runs only when getRank is below questions.size(); once the rank reaches the list
           // size, the hint button keeps its previous visibility. The button becomes visible only
           // if three tests pass in turn: the hint is non-null, hintEquals with an empty string
           // returns false, and the trimmed hint is not empty. A hint of only spaces such as "  "
           // therefore ends up hidden.
           if (QuestionLookup.getQuestion(activity, activity.questions).getHint() != null) {
               // The result of hintEquals is negated, so a true result hides the button through
               // the else branch below.
               if (!QuestionLookup.hintEquals(QuestionLookup.getQuestion(activity, activity.questions), "")) {
                   // Safe to call trim here because a null hint was already sent to the outer else
                   // branch.
                   if (!QuestionLookup.getQuestion(activity, activity.questions).getHint().trim().isEmpty()) {
                      Fraction4.getHintButton(activity).setVisibility(View.VISIBLE);
                   } else {
                       Fraction4.getHintButton(activity).setVisibility(View.INVISIBLE);
                   }
               } else {
                   Fraction4.getHintButton(activity).setVisibility(View.INVISIBLE);
               }
           } else {
              // Null hint: the button is hidden without any further test.
              Fraction4.getHintButton(activity).setVisibility(View.INVISIBLE);
           }
       }
        /*******   End of activation  *****************************************************/


        if ((Fraction4.getAnswerChoice(activity)) == 0) {

            // Marking stage. The choices are tested in order 1, 2, 3 for the marker "xx", so if
            // more than one contains it, the first one wins. If none contains it, no choice is
            // marked, no sound plays and no counter changes, but the answer choice is still set to
            // 1 at the end.
            if (QuestionLookup.getQuestion(activity, activity.questions).getChoice1().contains("xx")) {
                // Choice 1 holds the answer, so tapping choice 2 is wrong. Choice 1 gets
                // colorVertMilitaire, the background the correct branch gives choice 2, and choice
                // 2 gets colorGrenat as the wrong pick.
                Fraction4.getChoice1Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.getChoice2Text(activity).setBackgroundResource(R.color.colorGrenat);



                // Feedback text for a wrong answer in the read-text view; the choice 3 branch
                // writes the same string.
                Fraction4.getReadText(activity).setText(" الجواب غير صحيح...");
                // ok1 goes on the correct choice and nnon1 on the tapped one, and both images are
                // made visible in case they were hidden.
                Fraction4.getChoice1Image(activity).setImageResource(R.drawable.ok1);
                Fraction4.getChoice1Image(activity).setVisibility(View.VISIBLE);

                Fraction4.getChoice2Image(activity).setImageResource(R.drawable.nnon1);
                Fraction4.getChoice2Image(activity).setVisibility(View.VISIBLE);


                // Records the marking as string flags, "v" for the correct choice and "r" for the
                // wrong one, the same codes the correct branch uses when it flags choice 2 with
                // "v".
                Fraction4.setChoice1Color(activity, "v");
                Fraction4.setChoice2Color(activity, "r");


                // Picks one of three clips from the no-count: 0 plays non1, 1 plays non2 and 2
                // plays non3. Any other value plays nothing but still moves the counter on.
                if (Fraction4.getNoCount(activity) == 0) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    activity.mediaPlayer.start();
                } else {

                    if (Fraction4.getNoCount(activity) == 1) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                        activity.mediaPlayer.start();
                    } else {
                        if (Fraction4.getNoCount(activity) == 2) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                            activity.mediaPlayer.start();
                        }
                    }

                }

                // Advances the counter and resets it when it reaches exactly 3, so successive
                // wrong answers cycle non1, non2, non3, non1. For example, a count of 2 plays
                // non3, becomes 3 and is reset to 0. A count already above 2 is only incremented,
                // because the reset tests for 3 alone.
                Fraction4.setNoCount(activity,(Fraction4.getNoCount(activity))+ 1);

                if (Fraction4.getNoCount(activity) == 3) {
                    Fraction4.setNoCount(activity,0);
                }


                // Debug output to standard out only; a wrong answer leaves the score unchanged.
                System.out.println("********************* SCORE  ****************************************** :");
                System.out.println("SCORE :"+Fraction4.getScore(activity));


                // The wrong condition picks which list receives the question id: "0" appends to
                // the first list, "1" to the second, and any other value records nothing. Both
                // getters must return non-null strings, since isEmpty is called on them directly.
                if( Fraction4.getWrongCondition(activity).equals("0") ){

                    if(( Fraction4.getWrongAnswer1(activity).isEmpty() )){

                        // First entry is the id alone, with no leading comma. For example, an
                        // empty list and id 12 give "12".
                        Fraction4.setWrongAnswer1(activity,String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    } else
                    {
                        // Later entries are joined with a comma, so "12" plus id 17 gives "12,17".
                        // An id already in the list is appended again, not skipped.
                        Fraction4.setWrongAnswer1(activity, Fraction4.getWrongAnswer1(activity)+","+String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+Fraction4.getWrongAnswer1(activity));

                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction4.getWrongAnswer2(activity));
                    }
                } else if( Fraction4.getWrongCondition(activity).equals("1") ){
                    // Same append rule as the first list, applied to the second list.
                    if(( Fraction4.getWrongAnswer2(activity).isEmpty() )){

                        // First id of the second list, written without a comma.
                        Fraction4.setWrongAnswer2(activity,String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                    } else
                    {
                        Fraction4.setWrongAnswer2(activity,  Fraction4.getWrongAnswer2(activity)+","+String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+Fraction4.getWrongAnswer1(activity));

                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction4.getWrongAnswer2(activity));
                    }

                }




            } else if (QuestionLookup.getQuestion(activity, activity.questions).getChoice2().contains("xx")) {
                // Correct answer. Only choice 2 is colored and flagged "v"; the other choices are
                // left as they were.
                Fraction4.getChoice2Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                Fraction4.setChoice2Color(activity, "v");
                // The score rises by one only here; neither wrong branch changes it.
                Fraction4.setScore(activity,Fraction4.getScore(activity) + 1);

                System.out.println("********************* SCORE  ****************************************** :");
                System.out.println("SCORE :"+Fraction4.getScore(activity));


                // Chooses a praise clip from the encouragement counter. Values 3 through 35 each
                // select a clip, and any other value plays nothing. The clip number does not
                // always match the counter: 3 and 28 both play voix28, 13 plays voix7, 15 plays
                // voix29, 24 plays voix6 and 29 plays voix19.
                try {
                if (Fraction4.getEncouragement(activity)  == 3) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 4) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 5) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 6) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 7) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 8) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 9) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 10) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 11) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 12) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 13) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                            activity.mediaPlayer.start();
                        }else if (Fraction4.getEncouragement(activity) == 14) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 15) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 16) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix16);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 17) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 18) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 19) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                           activity.mediaPlayer.start();
                        }else if (Fraction4.getEncouragement(activity) == 20) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 21) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 22) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 23) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                            activity.mediaPlayer.start();
                        } else if (Fraction4.getEncouragement(activity) == 24) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity)== 25 ) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 26) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 27) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 28) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 29) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 30) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity)== 31) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 32) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 33) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                            activity.mediaPlayer.start();
                        }
                        else if (Fraction4.getEncouragement(activity) == 34) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                            activity.mediaPlayer.start();
                        }

                        else if (Fraction4.getEncouragement(activity) == 35) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                            activity.mediaPlayer.start();
                        }


                }
                catch (Exception e) {
                    // Reached when anything in the try block throws, for example a
                    // NullPointerException from start() if MediaPlayer.create returned null and
                    // left the field null. The counter is reset to 3 first, and a fallback clip
                    // plays only when no player is held. With the counter at 3, the first branch
                    // applies and voix4 plays.
                    Fraction4.setEncouragement(activity,3);
                    if (activity.mediaPlayer == null) {
                        if ((Fraction4.getEncouragement(activity)) == 3 || (Fraction4.getEncouragement(activity)) == 4) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 5) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 6) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 7) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 8) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 9) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 10) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 11) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 12) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 13) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix13);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 14) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 15) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix15);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 16) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix16);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 17) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 18) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 19) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 20) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 21) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 22) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 23) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 24) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 25) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 26) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 27) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 28) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 29) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 30) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 31) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 32) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 33) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 34) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                            activity.mediaPlayer.start();
                        } else if ((Fraction4.getEncouragement(activity)) == 35) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                            activity.mediaPlayer.start();
                        }
                    }
                }
                // Runs after either path, so the counter moves on after every correct answer;
                // after a fallback it goes from 3 to 4. For example, a counter of 10 plays voix10
                // and becomes 11. Once it is past 35, further correct answers play no clip because
                // no branch matches.
                Fraction4.setEncouragement(activity,(Fraction4.getEncouragement(activity))+ 1);
                // Restyles the read-text view in red at size 20 but sets no text, so it keeps
                // whatever text it already shows.
                Fraction4.getReadText(activity).setTextColor(Color.RED);
                Fraction4.getReadText(activity).setTextSize(20);
                // ok1 goes on choice 2 only, and nnon1 is placed nowhere, because no wrong choice
                // exists in this branch.
                Fraction4.getChoice2Image(activity).setImageResource(R.drawable.ok1);
                Fraction4.getChoice2Image(activity).setVisibility(View.VISIBLE);

            }else if (QuestionLookup.getQuestion(activity, activity.questions).getChoice3().contains("xx")) {
                // Choice 3 holds the answer. The handling matches the choice 1 branch, with choice
                // 3 marked correct and choice 2 marked as the wrong pick.
                Fraction4.getChoice3Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.getChoice2Text(activity).setBackgroundResource(R.color.colorGrenat);



                // Same wrong-answer feedback text as the choice 1 branch.
                Fraction4.getReadText(activity).setText(" الجواب غير صحيح...");

                // Flags choice 3 "v" and choice 2 "r", the same codes as the choice 1 branch.
                Fraction4.setChoice3Color(activity, "v");
                Fraction4.setChoice2Color(activity, "r");

                // Same three-clip cycle driven by the no-count as in the choice 1 branch.
                if (Fraction4.getNoCount(activity) == 0) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    activity.mediaPlayer.start();
                } else {

                    if (Fraction4.getNoCount(activity) == 1) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                        activity.mediaPlayer.start();
                    } else {
                        if (Fraction4.getNoCount(activity) == 2) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                            activity.mediaPlayer.start();
                        }
                    }

                }

                // Advances and wraps the shared no-count exactly as the choice 1 branch does. Both
                // wrong branches therefore continue the same cycle: a wrong answer here after one
                // in the choice 1 branch plays the next clip in line.
                Fraction4.setNoCount(activity,Fraction4.getNoCount(activity) + 1);

                if (Fraction4.getNoCount(activity) == 3) {
                    Fraction4.setNoCount(activity,0);
                }



                System.out.println("********************* SCORE  ****************************************** :");
                System.out.println("SCORE :"+Fraction4.getScore(activity));


                // Same routing by wrong condition, with the same id format. Here the debug lines
                // are also printed on the first entry, not only on appends.
                if( Fraction4.getWrongCondition(activity).equals("0") ){

                    // An empty first list gets the bare id; otherwise a comma and the id are
                    // appended.
                    if(( Fraction4.getWrongAnswer1(activity).isEmpty() )){

                        // For example, id 12 gives "12".
                        Fraction4.setWrongAnswer1(activity,String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+Fraction4.getWrongAnswer1(activity));

                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction4.getWrongAnswer2(activity));
                    } else
                    {
                        // For example, "12" plus id 17 gives "12,17".
                        Fraction4.setWrongAnswer1(activity, Fraction4.getWrongAnswer1(activity)+","+String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+Fraction4.getWrongAnswer1(activity));

                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction4.getWrongAnswer2(activity));
                    }
                } else if( Fraction4.getWrongCondition(activity).equals("1") ){
                    // Second list, same rule: the bare id when empty, otherwise a comma plus the
                    // id.
                    if(( Fraction4.getWrongAnswer2(activity).isEmpty() )){

                        // First id of the second list, written without a comma.
                        Fraction4.setWrongAnswer2(activity,String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+Fraction4.getWrongAnswer1(activity));

                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction4.getWrongAnswer2(activity));
                    } else
                    {
                        // For example, "12" plus id 17 gives "12,17".
                        Fraction4.setWrongAnswer2(activity, Fraction4.getWrongAnswer2(activity)+","+String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+Fraction4.getWrongAnswer1(activity));

                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction4.getWrongAnswer2(activity));
                    }
                }






                // Marks choice 3 with ok1 and choice 2 with nnon1 and makes both visible, as the
                // choice 1 branch does for its pair.
                Fraction4.getChoice3Image(activity).setImageResource(R.drawable.ok1);
                Fraction4.getChoice3Image(activity).setVisibility(View.VISIBLE);

                Fraction4.getChoice2Image(activity).setImageResource(R.drawable.nnon1);
                Fraction4.getChoice2Image(activity).setVisibility(View.VISIBLE);

            }

           // Set after whichever branch ran, including when no choice contained the marker. A
           // later tap on this choice then skips the marking stage: it only releases the current
           // clip, which stops any feedback still playing, and refreshes the hint button.
           Fraction4.setAnswerChoice(activity,1);
        }

    }

}

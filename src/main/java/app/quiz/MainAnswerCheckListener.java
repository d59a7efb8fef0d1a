/*
 * Checks the text typed into MainActivity's answer input against the current question's stored
 * answer when its view is clicked, and drives all of the feedback from that one click. An empty
 * input only shows a toast. Otherwise the hint button's visibility is refreshed and the normalized
 * input is compared with the stored answer. A correct answer raises the score, plays an
 * encouragement voice chosen by a rotating counter and removes the question's id from the
 * comma-separated hint list. A wrong answer spells out the correct answer with mismatched
 * characters marked, plays one of three rotating clips and appends the question id to one of two
 * wrong-answer lists. All of this state lives on the activity and goes through MainActivity's
 * static accessors, so each click carries on from the counters the previous click left behind.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import app.util.QuestionLookup;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.R;

/**
 *  When the answer texte input is valied
 *   Accurate responce or not
 *
 */
public class MainAnswerCheckListener implements View.OnClickListener {
    /**
     * Every view, counter, list and the media player used below belong to this activity; the
     * listener keeps no state of its own between clicks.
     */
    public final MainActivity activity;

    public MainAnswerCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only a truly empty field stops here. A single space passes this test and then normalizes
        // to an empty answer, which matches only a stored answer that is empty or made of periods.
        if (MainActivity.getAnswerInput(activity).getText().toString().isEmpty()) {
            Toast.makeText(activity, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
        } else {
            // The hint button is refreshed only while passRank is below the question count; past
            // the end its visibility is left as it was. It is hidden for a null hint or one that
            // hintEquals matches with "".
            if ((MainActivity.getPassRank(activity) < activity.questions.size()) ) {
                if (QuestionLookup.getQuestion(activity, activity.questions).getHint()==null || QuestionLookup.hintEquals(QuestionLookup.getQuestion(activity, activity.questions),"")) {
                    MainActivity.getHintButton(activity).setVisibility(View.INVISIBLE);
                } else {
                    // A hint that gets past the test above but is blank after trim, such as "   ",
                    // still hides the button.
                    if (!QuestionLookup.getQuestion(activity, activity.questions).getHint().trim().isEmpty() ) {
                      MainActivity.getHintButton(activity).setVisibility(View.VISIBLE);
                    }else {
                       MainActivity.getHintButton(activity).setVisibility(View.INVISIBLE);
                    }
               }
            }
            MainActivity.getCorrectAnswerText(activity).toString().replaceAll("  ", " ");
            MainActivity.getCorrectAnswerText(activity).toString().trim();
            // All spaces are stripped from the typed answer, so "3 / 4" becomes "3/4". It is
            // compared ignoring case against the stored answer, every period removed from both,
            // so a stored "3.5" is matched by "3.5" and by "35". Spaces are stripped only from the
            // typed side.
            String answer = MainActivity.getAnswerInput(activity).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "");
            // A match takes the correct branch. Everything in that branch sits in a try with an
            // empty catch, so an exception at any step silently skips the steps after it.
            if (answer.equalsIgnoreCase(QuestionLookup.getQuestion(activity, activity.questions).getAnswer().toString().replace(".", ""))) {

             // This show OK image
                try {

                // The same image view shows ok1 here and nnon1 in the wrong branch, so each answer
                // replaces the previous verdict picture.
                MainActivity.getOkImage(activity).setImageResource(R.drawable.ok1);
                MainActivity.getOkImage(activity).setVisibility(View.VISIBLE);
                // After a correct answer the input and the validate button stay usable only while
                // the counter is nonzero; a counter of 0 leaves both disabled.
                MainActivity.getAnswerInput(activity).setEnabled( MainActivity.getCounter(activity) != 0);
                MainActivity.getValidateButton(activity).setEnabled( MainActivity.getCounter(activity) != 0);
               // The encouragement counter is incremented at the end of every successful correct
               // answer and so reaches 36 after 35. This reset runs before the voice is picked, so
               // the answer after the one that played for 35 plays the clip for 3 again. A value
               // below 3 picks no voice and only counts up toward 3.
               if (MainActivity.getEncouragement(activity) == 36){
                   MainActivity.setEncouragement(activity, 3);
               }
               //  Create media player for correct answer
                MainActivity.setScore(activity, MainActivity.getScore(activity)+1);
                // The score is raised before this try, so a clip that fails to play still counts
                // the answer.
                try {
                    // Most values play the clip with their own number, but 3, 6, 13, 15 and 24 map
                    // to voix28, voix24, voix7, voix29 and voix6. So 3 shares a clip with 28, 13
                    // with 7 and 15 with 29, while 6 and 24 swap. Each create replaces the field's
                    // previous player.
                    if (MainActivity.getEncouragement(activity) == 3) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                    } else {
                        if (MainActivity.getEncouragement(activity) == 4) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                        } else {
                            if (MainActivity.getEncouragement(activity) == 5) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                            } else {
                                if (MainActivity.getEncouragement(activity) == 6) {
                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                                } else {
                                    if (MainActivity.getEncouragement(activity) == 7) {
                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                                    } else {
                                        if (MainActivity.getEncouragement(activity) == 8) {
                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                                        } else {
                                            if (MainActivity.getEncouragement(activity) == 9) {
                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                                            } else {
                                                if (MainActivity.getEncouragement(activity) == 10) {
                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                                                } else {
                                                    if (MainActivity.getEncouragement(activity) == 11) {
                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                                                    } else {
                                                        if (MainActivity.getEncouragement(activity) == 12) {
                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                                                        } else {
                                                            if (MainActivity.getEncouragement(activity) == 13) {
                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                                                            } else {
                                                                if (MainActivity.getEncouragement(activity) == 14) {
                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                                                                } else {
                                                                    if (MainActivity.getEncouragement(activity) == 15) {
                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                                                                    } else {
                                                                        if (MainActivity.getEncouragement(activity) == 16) {
                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix16);
                                                                        } else {
                                                                            if (MainActivity.getEncouragement(activity) == 17) {
                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);
                                                                            } else {
                                                                                if (MainActivity.getEncouragement(activity) == 18) {
                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                                                                                } else {
                                                                                    if (MainActivity.getEncouragement(activity) == 19) {
                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                                                                                    } else {
                                                                                        if (MainActivity.getEncouragement(activity) == 20) {
                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                                                                                        } else {
                                                                                            if (MainActivity.getEncouragement(activity) == 21) {
                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                                                                                            } else {
                                                                                                if (MainActivity.getEncouragement(activity) == 22) {
                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                                                                                                } else {
                                                                                                    if (MainActivity.getEncouragement(activity) == 23) {
                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                                                                                                    } else {
                                                                                                        if (MainActivity.getEncouragement(activity) == 24) {
                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                                                                                                        } else {
                                                                                                            if (MainActivity.getEncouragement(activity) == 25) {
                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                                                                                                            } else {
                                                                                                                if (MainActivity.getEncouragement(activity) == 26) {
                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                                                                                                                } else {
                                                                                                                    if (MainActivity.getEncouragement(activity) == 27) {
                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                                                                                                                    } else {
                                                                                                                        if (MainActivity.getEncouragement(activity) == 28) {
                                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                                                                                                                        } else {
                                                                                                                            if (MainActivity.getEncouragement(activity) == 29) {
                                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                                                                                                                            } else {
                                                                                                                                if (MainActivity.getEncouragement(activity) == 30) {
                                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                                                                                                                                } else {
                                                                                                                                    if (MainActivity.getEncouragement(activity) == 31) {
                                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                                                                                                                                    } else {
                                                                                                                                        if (MainActivity.getEncouragement(activity) == 32) {
                                                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                                                                                                                                        } else {
                                                                                                                                            if (MainActivity.getEncouragement(activity) == 33) {
                                                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                                                                                                                                            } else {
                                                                                                                                                if (MainActivity.getEncouragement(activity) == 34) {
                                                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                                                                                                                                                } else {
                                                                                                                                                    if (MainActivity.getEncouragement(activity) == 35) {
                                                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // only a value with its own voice starts the player
                    if (MainActivity.getEncouragement(activity) >= 3 && MainActivity.getEncouragement(activity) <= 35) {
                        // Outside that range no create ran, so the field still holds whatever
                        // player it had before, and that player is not started. MediaPlayer.create
                        // returns null when a clip can't be prepared, in which case start throws
                        // and the catch below takes over.
                        activity.mediaPlayer.start();
                    }
                } catch (Exception exception) {
                    // If the clip fails, the counter is set to 3 and the text of encouragements[3]
                    // is shown in green bold instead of the voice. The new MediaPlayer has no data
                    // source and is not started, so the field holds an unprepared player rather
                    // than a stale one. The increment further down still runs, so the next correct
                    // answer uses 4.
                    MainActivity.setEncouragement(activity, 3);
                    // The same encouragements array serves both branches: indexes 0 to 2 are shown
                    // on wrong answers through nonCount, and index 3 is the one shown here.
                    MainActivity.getCorrectAnswerText(activity).setText(Html.fromHtml("<b>  <font color='#85C441'>" +MainActivity.getEncouragements(activity)[MainActivity.getEncouragement(activity)] + "</font></b>"));
                    activity.mediaPlayer = new MediaPlayer();
                }

                // The hint text is a comma-separated list of question ids, and these three steps
                // remove the id of the question at passRank from it. With "12,34,56", id 34
                // matches "34," and leaves "12,56". Id 56 then matches only ",56" and leaves "12".
                // Id 12 matches neither pair, but with no comma left the bare "12" is removed and
                // the list becomes empty.
                if (MainActivity.getHintText(activity).contains((String.valueOf(activity.questions
                        .get(MainActivity.getPassRank(activity)).getId())+","))){
                    MainActivity.setHintText(activity, MainActivity.getHintText(activity).replace(String.valueOf(activity.questions
                            .get(MainActivity.getPassRank(activity)).getId())+",","")) ;
                }
                if (MainActivity.getHintText(activity).contains(","+String.valueOf(activity.questions
                        .get(MainActivity.getPassRank(activity)).getId()))) {
                    MainActivity.setHintText(activity, MainActivity.getHintText(activity).replace(","+String.valueOf(activity.questions
                            .get(MainActivity.getPassRank(activity)).getId()), ""));
                }
                // The bare-id replace runs only when no comma remains, that is when the list holds
                // at most one entry.
                if (!(MainActivity.getHintText(activity).contains(","))){
                    MainActivity.setHintText(activity, MainActivity.getHintText(activity).replace(String.valueOf(activity.questions
                            .get(MainActivity.getPassRank(activity)).getId()),""));
               }
                // The increment comes last, so the next correct answer selects the following
                // voice. If questions.get(passRank) above throws because passRank is not below the
                // list size, the empty catch skips this line and the counter stays where it was.
                MainActivity.setEncouragement(activity, MainActivity.getEncouragement(activity) + 1);
             }catch (Exception exception){}
            } else {
                // This is written first because the loop below reads its length and characters.
                // The two setText calls after the loop replace it.
                MainActivity.getCorrectAnswerText(activity).setText(QuestionLookup.getQuestion(activity, activity.questions).getAnswer().toString());
                // The status text is appended to and not cleared, so anything it already holds
                // stays in front of this heading.
                MainActivity.getStatusText(activity).append("الجواب الصحيح هو : ");
                // Each character of the correct answer is compared by position with the raw typed
                // text, both lowercased, without the space and period removal used for the match.
                // With answer "3/4" and input "3/5", the 3 and the / come out green and the 4 red
                // and underlined. Positions past the end of the input are always red and
                // underlined.
                for (int i = 0; i < MainActivity.getCorrectAnswerText(activity).length(); i++){
                     if(i< MainActivity.getAnswerInput(activity).length()){
                         if (MainActivity.getCorrectAnswerText(activity).getText().toString().toLowerCase().charAt(i) == Character.toLowerCase(MainActivity.getAnswerInput(activity).getText().charAt(i))){
                             MainActivity.getStatusText(activity).append("<font color='#85C441'>"
                                     + MainActivity.getCorrectAnswerText(activity).getText().charAt(i) + "</font>");
                         } else {
                             MainActivity.getStatusText(activity).append("<font color='red'><u>"
                                     + MainActivity.getCorrectAnswerText(activity).getText().charAt(i) + "</u></font>");
                         }
                     } else {
                         MainActivity.getStatusText(activity).append("<font color='red'><u>"+ MainActivity.getCorrectAnswerText(activity).getText().charAt(i) + "</u></font>");
                     }
                }
                // The loop appended the tags as plain characters, and setting the text again
                // through Html.fromHtml turns them into colour and underline. Joining with ""
                // turns the current text into a String, so any styling it already carried is
                // dropped and only its characters are parsed again.
                MainActivity.getStatusText(activity).setText(Html.fromHtml(""+MainActivity.getStatusText(activity).getText()));

         // This show display the correct answer
                MainActivity.getCorrectAnswerText(activity).
                        setText (Html.fromHtml("<span style='text-decoration: underline;'> الجواب الصحيح هو : </span><span> :<b>  <font color='#85C441'>"
                                + QuestionLookup.getQuestion(activity, activity.questions).getAnswer().toString() + "</font></b>"));
                // This replaces the answer text set just above, so the view ends up showing
                // encouragements[nonCount] in green bold, using nonCount before it is advanced
                // below.
                MainActivity.getCorrectAnswerText(activity).setText(
                        Html.fromHtml("<b>  <font color='#85C441'>" + MainActivity.getEncouragements(activity)[MainActivity.getNonCount(activity)] + "</font></b>"));
                // The same nonCount picks the clip: 0, 1 and 2 play non1, non2 and non3. Any other
                // value plays nothing and leaves the player field unchanged.
                if (MainActivity.getNonCount(activity) == 0) {
                    // Unlike the correct branch, these calls are outside any try, so an exception
                    // from create or start ends the click before nonCount and the wrong-answer
                    // lists are updated.
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    activity.mediaPlayer.start();
                } else {
                    if (MainActivity.getNonCount(activity) == 1) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                        activity.mediaPlayer.start();
                    } else {
                        if (MainActivity.getNonCount(activity) == 2) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                            activity.mediaPlayer.start();
                        }
                    }
                }

                // This Change voice message of wrong answer
                int count = MainActivity.getNonCount(activity) + 1;
                MainActivity.setNonCount(activity, count);
                // From 2 the increment gives 3, which is reset to 0 here, so successive wrong
                // answers take messages and clips 0, 1, 2, 0 and so on. A value already above 2 is
                // only incremented, is never reset, and plays nothing.
                if (MainActivity.getNonCount(activity) == 3) {
                MainActivity.setNonCount(activity, 0);
                }

               // record the wrongly answered question in the first or second list
                if (MainActivity.getWrongAnswerCondition(activity).equals("0")){
                    if (MainActivity.getWrongAnswer1(activity).isEmpty()){
                        MainActivity.setWrongAnswer1(activity, String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()) );
                        System.out.println("Reponse Fausse1 :"+MainActivity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                        System.out.println("SCORE :"+MainActivity.getScore(activity));
                        System.out.println("Reponse Fausse 2 :"+ MainActivity.getWrongAnswer2(activity));

                    } else {
                       MainActivity.setWrongAnswer1(activity, MainActivity.getWrongAnswer1(activity)+","+String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("SCORE :"+MainActivity.getScore(activity));
                        System.out.println("Reponse Fausse1 :"+MainActivity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+MainActivity.getWrongAnswer2(activity));
                    }
                } else {
                    // With the condition "1", the second list grows in the same way, with ids
                    // joined by commas.
                    if (MainActivity.getWrongAnswerCondition(activity).equals("1")) {
                        if (MainActivity.getWrongAnswer2(activity).isEmpty()) {
                            MainActivity.setWrongAnswer2(activity, String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        } else {
                            MainActivity.setWrongAnswer2(activity, MainActivity.getWrongAnswer2(activity) + "," + String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("SCORE :"+MainActivity.getScore(activity));
                        System.out.println("Reponse Fausse1 :"+MainActivity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+ MainActivity.getWrongAnswer2(activity));
                        }
                    }
                }

                 /*  RESPONSE NCORRECT  */
                /* ENABLE THE ANSWER INPUT AND VALIDATE BUTTON */
                MainActivity.getAnswerInput(activity).setEnabled( MainActivity.getCounter(activity) != 0);
                MainActivity.getValidateButton(activity).setEnabled( MainActivity.getCounter(activity) != 0);
              try{
                // The wrong-answer picture replaces whatever the OK image showed before, and any
                // exception from here on is swallowed.
                MainActivity.getOkImage(activity).setImageResource(R.drawable.nnon1);
                MainActivity.getOkImage(activity).setVisibility(View.VISIBLE);
                MainActivity.getAnswerInput(activity).setEnabled( MainActivity.getCounter(activity) != 0);
                MainActivity.getValidateButton(activity).setEnabled( MainActivity.getCounter(activity) != 0);
          }catch (Exception exception){}
            }
        }
    }
}

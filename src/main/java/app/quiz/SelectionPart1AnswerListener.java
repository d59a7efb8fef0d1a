/*
 * Grades a click on the first answer choice of the current question in SelectionActivity, reading
 * and writing the activity's fields directly. The question is whatever questions holds at
 * passedRank, and grading happens only while index is 0. A wrong pick paints part1 grenat, plays
 * one of three rotating sounds, appends the question id to one of two comma-separated lists chosen
 * by falsecondition, and paints every choice equal to the answer green. A right pick paints part1
 * green, raises the score, speaks an encouragement message and, for most message numbers, plays a
 * matching voice clip.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

/**
 * The only field is the activity, so every counter, list and player it changes lives on the
 * activity and persists across clicks.
 */
public class SelectionPart1AnswerListener implements View.OnClickListener {
    public final SelectionActivity activity;


    public SelectionPart1AnswerListener(final SelectionActivity activity) {
        this.activity=activity;

    }

    /**
     * Rereads questions.get(passedRank) for each comparison, so the graded question is the one
     * selected when the click arrives.
     */
    @Override
    public void onClick(View view) {



                // With index 0 the click is graded; any other value skips to the increment at the
                // end, which keeps repeated taps from scoring again or appending the same id
                // twice.
                if(activity.index == 0) {
                    // Part1 is trimmed but the stored answer is not, so part1 "12 " and answer
                    // "12" count as a match, while an answer stored with surrounding spaces never
                    // matches.
                    if (!(activity.questions.get(activity.passedRank).getPart1().trim()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                        // This feedback text points at the green highlight painted further down.
                        activity.correctAnswerText2.setText("La r\u00e9ponse est fausse. la bonne reponse est en vert");

                        // The pressed choice is marked wrong before the correct choices are
                        // painted green.
                        activity.part1Text.setBackgroundResource(R.color.colorGrenat);

                        // cycle through the three "wrong answer" sounds
                        if (activity.nonCount==0) {
                            // nonCount picks which of the three sound resources is played; a value
                            // outside 0 to 2 plays nothing here.
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                            activity.mediaPlayer.start();
                        }else if (activity.nonCount==1) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                            activity.mediaPlayer.start();
                        }
                        else if (activity.nonCount==2) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                            activity.mediaPlayer.start();
                        }
                        // nonCount walks 0, 1, 2 and wraps: with nonCount 2 the third sound plays,
                        // the count becomes 3 and the next line resets it to 0, so the next wrong
                        // answer plays the first sound again.
                        activity.nonCount++;

                        if(activity.nonCount==3) activity.nonCount=0;

                        // remember the failed question
                        if(activity.falsecondition.equals("0")){

                            // In mode "0" the new id is appended to wrongAnswer1. For example,
                            // with wrongAnswer1 "3,8" and id 12, wrongAnswer1 becomes "3,8,12".
                            if(activity.wrongAnswer1.isEmpty()) {

                                // The empty check keeps the list from starting with a comma: the
                                // first id is stored alone, and later ones are joined after a
                                // comma.
                                activity.wrongAnswer1 = String.valueOf(activity.questions.get(activity.passedRank).getId());

                                // These prints only write to standard output and change no state.
                                System.out.println("Reponse Fausse1 :" +activity.questions.get(activity.passedRank).getId());
                                System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                                // Prints wrongAnswer2, the other list, not the one just updated.
                                System.out.println("Reponse Fausse 2 :" +activity.wrongAnswer2);
                            }else{

                                activity.wrongAnswer1 = String.valueOf(activity.wrongAnswer1 + ","  + activity.questions.get(activity.passedRank).getId());

                                System.out.println("Reponse Fausse1 :" +activity.questions.get(activity.passedRank).getId());
                                System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                                System.out.println("Reponse Fausse 2 :" +activity.wrongAnswer2);
                            }

                        }else  if(activity.falsecondition.equals("1")){

                            // Falsecondition "1" sends ids to wrongAnswer2 with the same comma
                            // rule; any value other than "0" or "1" records nothing.
                            if(activity.wrongAnswer2.isEmpty()) {

                                activity.wrongAnswer2 = String.valueOf(activity.questions.get(activity.passedRank).getId());

                            }else{

                                // For example, wrongAnswer2 "5" and id 9 give "5,9".
                                activity.wrongAnswer2 = String.valueOf(activity.wrongAnswer2 + ","  + activity.questions.get(activity.passedRank).getId());

                                System.out.println("Reponse Fausse1 :" +activity.questions.get(activity.passedRank).getId());
                                System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                                System.out.println("Reponse Fausse 2 :" +activity.wrongAnswer2);
                            }

                        }

                        // show the correct choice in green
                        if ((activity.questions.get(activity.passedRank).getPart4().trim()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            // Each choice is checked independently, so every choice equal to the
                            // answer turns green. Part4 is compared both trimmed here and
                            // untrimmed below, so it turns green if either form equals the answer.
                            activity.part4Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }

                        // Parts 2, 3, 5, 7, 8 and 9 are compared without trim and go green only on
                        // an exact match, while part6 is trimmed. Each getPartN value is
                        // dereferenced on a wrong answer, so none may be null there.
                        if ((activity.questions.get(activity.passedRank).getPart2()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part2Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }

                        if ((activity.questions.get(activity.passedRank).getPart3()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part3Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }
                        if ((activity.questions.get(activity.passedRank).getPart4()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part4Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }
                        if ((activity.questions.get(activity.passedRank).getPart5()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part5Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }

                        if ((activity.questions.get(activity.passedRank).getPart6().trim()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part6Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }

                        if ((activity.questions.get(activity.passedRank).getPart7()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part7Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }
                        if ((activity.questions.get(activity.passedRank).getPart8()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part8Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }

                        if ((activity.questions.get(activity.passedRank).getPart9()).equals(activity.questions.get(activity.passedRank).getAnswer())) {

                            activity.part9Text.setBackgroundResource(R.color.colorVertMilitaire);
                        }
                    } else {


                        // Only part1 is painted on a right answer; the other choices keep their
                        // backgrounds.
                        activity.part1Text.setBackgroundResource(R.color.colorVertMilitaire);
                        activity.correctAnswerText2.setText("La r\u00e9ponse est bonne");

                        // Score counts graded correct clicks; the print and toast below show the
                        // value after this increment, so a score of 4 becomes 5 and 5 is shown.
                        activity.score++;

                        System.out.println("***************************************************************************** :");
                        System.out.println("*****************Le Score est :  "+activity.score+"*********************************************** :");
                        Toast.makeText(activity, "Le Score  EST : "+activity.score, Toast.LENGTH_SHORT).show();

                        try {
                            // Encouragement selects both the spoken message,
                            // messages[encouragement], and a clip: values 3 through 35 also start
                            // a voice clip, while 0 to 2 and values above 35 that still index
                            // messages are only spoken.
                            activity.tts.speak(activity.messages[activity.encouragement], TextToSpeech.QUEUE_FLUSH, null );
                            if(activity.encouragement==3) {
                                // Value 3 plays voix28 and value 13 plays voix7, so those clips
                                // are shared with values 28 and 7; every other value from 4 to 35
                                // plays the clip with its own number.
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                                activity.mediaPlayer.start();
                            }else if(activity.encouragement==4) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==5) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==6) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==7) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==8) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==9) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==10) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==11) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==12) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==13) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==14) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==15) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix15);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==16) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix16);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==17) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==18) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==19) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==20) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==21) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==22) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==23) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==24) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==25) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==26) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==27) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==28) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==29) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==30) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==31) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==32) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==33) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                                activity.mediaPlayer.start();

                            }
                            else if(activity.encouragement==34) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                                activity.mediaPlayer.start();

                            }else if(activity.encouragement==35) {
                                 activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                                 activity.mediaPlayer.start();

                            }
                        } catch (Exception e) {

                            // past the last message (or speaking failed): restart from message 2
                            activity.encouragement=2;
                            // Any exception from the block lands here, including an index past the
                            // end of messages. For example, with ten messages, encouragement 10
                            // throws on the array access, is reset to 2, message 2 is spoken with
                            // no clip, and the increment below leaves 3 for the next correct
                            // answer. This path needs messages to hold at least three entries.
                            activity.tts.speak(activity.messages[activity.encouragement], TextToSpeech.QUEUE_FLUSH, null );
                        }

                        // Advanced after every correct answer, including after a reset in the
                        // catch, so messages and clips follow one another across correct answers.
                        activity.encouragement++;
                    }
                }

                // Runs on every click, graded or not, so only the first click grades.
                activity.index++;
        

    }
}

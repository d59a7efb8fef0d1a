/*
 * Grades a tap on the fifth answer option of the question a SelectionActivity currently shows, but
 * only while the activity's index is 0. On a wrong pick the option turns red, one of three clips
 * plays in turn, the question id joins one of two comma-separated lists picked by the
 * false-condition flag, and any other option matching the answer turns green. On a right pick the
 * option turns green, the score rises by one and appears in a toast, and an encouragement message
 * is spoken by text-to-speech. Every piece of state lives on the activity and is reached through
 * its static getters and setters; the index goes up after each tap.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import app.util.QuestionLookup;
import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

public class SelectionPart5AnswerListener implements View.OnClickListener{
    /**
     * Activity whose question table, option views, counters and wrong-answer lists each click
     * reads and updates.
     */
    public final SelectionActivity selectionActivity;

    public SelectionPart5AnswerListener(SelectionActivity selectionActivity) {
        this.selectionActivity = selectionActivity;
    }

    @Override
    public void onClick(View v){
        // Only a click made while the index is 0 is graded; the index is raised at the end of
        // every click, so the part-4 and part-5 listeners, which test the same index, grade at
        // most one tap between them until it returns to 0.
        if (SelectionActivity.getIndex(selectionActivity) == 0) {
            // Wrong means the fifth option's text differs from the answer; equals is called on
            // part5, so a null part5 would throw.
            if (!(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part5).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)) {
                SelectionActivity.getPart5Text(selectionActivity).setBackgroundResource(R.color.colorGrenat);
                SelectionActivity.getCorrectAnswerText2(selectionActivity).setText("La réponse est fausse. la bonne reponse est en vert");
                // Pick the clip from the non count, which the reset after the increment keeps in
                // 0, 1 and 2.
                if(SelectionActivity.getNonCount(selectionActivity)==0) {
                    selectionActivity.mediaPlayer = MediaPlayer.create(selectionActivity.getApplicationContext(), R.raw.non1);
                    selectionActivity.mediaPlayer.start(); // no need to call prepare(); create() does that for you
                }
                else if(SelectionActivity.getNonCount(selectionActivity)==1) {
                    selectionActivity.mediaPlayer = MediaPlayer.create(selectionActivity.getApplicationContext(), R.raw.non2);
                    selectionActivity.mediaPlayer.start(); // no need to call prepare(); create() does that for you
                }else if(SelectionActivity.getNonCount(selectionActivity)==2) {
                    selectionActivity.mediaPlayer = MediaPlayer.create(selectionActivity.getApplicationContext(), R.raw.non3);
                    selectionActivity.mediaPlayer.start(); // no need to call prepare(); create() does that for you
                }
                // After the increment the count wraps from 3 back to 0, so the sequence is 0, 1,
                // 2, 0.
                SelectionActivity.setNonCount(selectionActivity, SelectionActivity.getNonCount(selectionActivity)+1);
                if(SelectionActivity.getNonCount(selectionActivity)==3) SelectionActivity.setNonCount(selectionActivity, 0);

                // The flag value "0" adds the id to wrong answer 1 and "1" adds it to wrong answer
                // 2; other values leave both lists as they were.
                if (SelectionActivity.getFalseCondition(selectionActivity).equals("0")) {//First false answer
                    // Emptiness is tested on the part-10 text but the new value goes to wrong
                    // answer 1: with empty part-10 text and id 4 it becomes "4", with "2,9" it
                    // becomes "2,9,4".
                    if(SelectionActivity.getPart10Text(selectionActivity).isEmpty()){
                        SelectionActivity.setWrongAnswer1(selectionActivity, String.valueOf(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).id));
                        System.out.println("Reponse Fausse1 :"+SelectionActivity.getPart10Text(selectionActivity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+SelectionActivity.getWrongAnswer2(selectionActivity));
                    }else{
                        SelectionActivity.setWrongAnswer1(selectionActivity, SelectionActivity.getPart10Text(selectionActivity)+","+ String.valueOf(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).id));
                        System.out.println("Reponse Fausse1 :"+SelectionActivity.getPart10Text(selectionActivity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+SelectionActivity.getWrongAnswer2(selectionActivity));
                    }
                } else if (SelectionActivity.getFalseCondition(selectionActivity).equals("1")) {//Second false answer
                  // Joins ids with commas and no leading comma: an empty list plus id 4 gives "4",
                  // and "1" gives "1,4".
                  if(SelectionActivity.getWrongAnswer2(selectionActivity).isEmpty()){
                      SelectionActivity.setWrongAnswer2(selectionActivity, String.valueOf(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).id));
                  }else {
                      SelectionActivity.setWrongAnswer2(selectionActivity, SelectionActivity.getWrongAnswer2(selectionActivity) + "," + String.valueOf(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).id));
                      System.out.println("Reponse Fausse1 :"+SelectionActivity.getPart10Text(selectionActivity));
                      System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                      System.out.println("Reponse Fausse 2 :"+SelectionActivity.getWrongAnswer2(selectionActivity));
                  }
                }
                //Show the correct answer when the user choice a false answer
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part1).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart1Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part2).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart2Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part3).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart3Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part4).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart4Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part6).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart6Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part7).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart7Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part8).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart8Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part9).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart9Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                }

            } else {
                // Right answer: the option goes green, the score gains one, and the new score is
                // logged and shown in a short toast.
                SelectionActivity.getPart5Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                SelectionActivity.getCorrectAnswerText2(selectionActivity).setText("Bonne réponse...");
                SelectionActivity.setScore(selectionActivity, SelectionActivity.getScore(selectionActivity) + 1);
                System.out.println("***************************************************************************** :");
                System.out.println("*****************"+"Le Score est :  "+SelectionActivity.getScore(selectionActivity)+"*********************************************** :");
                Toast.makeText(selectionActivity, "Le Score  EST : "+SelectionActivity.getScore(selectionActivity), Toast.LENGTH_SHORT).show();

                try{
                    // The encouragement counter picks the message; if reading or speaking throws,
                    // for example on an index past the array's end, the catch below takes over.
                    String toSpeak = SelectionActivity.getMessages(selectionActivity)[SelectionActivity.getEncouragement(selectionActivity)];
                    selectionActivity.tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }catch (Exception e ){
                    // The fallback pins the counter at 2 and speaks that entry; QUEUE_FLUSH cuts
                    // off any speech still in progress.
                    SelectionActivity.setEncouragement(selectionActivity, 2);
                    String toSpeak = SelectionActivity.getMessages(selectionActivity)[SelectionActivity.getEncouragement(selectionActivity)];
                    selectionActivity.tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
                // Incremented whether or not the fallback ran, so after one the next correct
                // answer reads index 3, and if that is out of range too it drops back to 2.
                SelectionActivity.setEncouragement(selectionActivity, SelectionActivity.getEncouragement(selectionActivity)+1);

            }
        }
        SelectionActivity.getIndex(selectionActivity);

        // Raised on every click, graded or not, which is what keeps the same question from being
        // graded twice.
        SelectionActivity.setIndex(selectionActivity, SelectionActivity.getIndex(selectionActivity)+ 1);
    }
}

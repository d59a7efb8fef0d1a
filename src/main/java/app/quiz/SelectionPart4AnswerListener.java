/*
 * Grades a tap on the fourth answer option of the question a SelectionActivity currently shows,
 * and only while that activity's index is 0. A wrong choice turns the option red, plays one of
 * three clips in rotation, appends the question id to one of two comma-separated lists chosen by
 * the false-condition flag, and turns green every other option whose text equals the answer. A
 * right choice turns it green, adds one to the score, shows it in a toast and speaks a rotating
 * encouragement through text-to-speech. All state lives on the activity and is reached through its
 * static accessors, and the index is raised on every tap.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import app.util.QuestionLookup;
import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

public class SelectionPart4AnswerListener  implements View.OnClickListener{
    /**
     * Host whose question table, option views, counters and wrong-answer lists every click reads
     * and changes.
     */
    public final SelectionActivity selectionActivity;

    public SelectionPart4AnswerListener(SelectionActivity selectionActivity) {
        this.selectionActivity = selectionActivity;
    }

    @Override
    public void onClick(View v){
        // Grading runs only when the index is 0; because the end of this method raises it on every
        // click, a second tap on this or any listener testing the same index does nothing visible
        // until the index is 0 again.
        if (SelectionActivity.getIndex(selectionActivity) == 0) {
            // The option is wrong when its text does not equal the stored answer; equals is called
            // on part4, so part4 must not be null.
            if (!(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part4).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)) {
                SelectionActivity.getCorrectAnswerText2(selectionActivity).setText("La réponse est fausse. la bonne reponse est en vert");
                SelectionActivity.getPart4Text(selectionActivity).setBackgroundResource(R.color.colorGrenat);
                // The non count picks one of three feedback clips. The reset below keeps the count
                // within 0, 1 and 2.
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
                // Raise the count after choosing a clip. Starting from 0 it goes 0, 1, 2, then
                // back to 0, so repeated wrong answers play non1, non2 and non3 in turn.
                SelectionActivity.setNonCount(selectionActivity, SelectionActivity.getNonCount(selectionActivity)+1);
                if(SelectionActivity.getNonCount(selectionActivity)==3) SelectionActivity.setNonCount(selectionActivity, 0);

                // The false-condition flag chooses which list gets this question's id: "0" appends
                // to wrong answer 1, "1" to wrong answer 2, and any other value records nothing.
                if (SelectionActivity.getFalseCondition(selectionActivity).equals("0")) {//First false answer
                    // The emptiness test reads the part-10 text, yet the result is stored as wrong
                    // answer 1: empty part-10 text gives just the id, otherwise the id is joined
                    // after a comma, so "3,7" with id 12 becomes "3,7,12".
                    if(SelectionActivity.getPart10Text(selectionActivity).isEmpty()){
                        SelectionActivity.setWrongAnswer1(selectionActivity, String.valueOf(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).id));
                        System.out.println("Reponse Fausse1 :"+SelectionActivity.getPart10Text(selectionActivity));
                    }else{
                        SelectionActivity.setWrongAnswer1(selectionActivity, SelectionActivity.getPart10Text(selectionActivity)+","+ String.valueOf(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).id));
                        System.out.println("Reponse Fausse1 :"+SelectionActivity.getPart10Text(selectionActivity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+SelectionActivity.getWrongAnswer2(selectionActivity));
                    }
                } else if (SelectionActivity.getFalseCondition(selectionActivity).equals("1")) {//Second false answer
                    // Builds wrong answer 2 as a comma list without a leading comma: an empty list
                    // with id 12 becomes "12", and "5" becomes "5,12".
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
                if ((QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).part5).equals(QuestionLookup.getQuestion(selectionActivity, selectionActivity.questionTable).answer)){
                    SelectionActivity.getPart5Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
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
                // Correct branch: the chosen option turns green, the score goes up by one and the
                // new total is printed and shown in a short toast.
                SelectionActivity.getPart4Text(selectionActivity).setBackgroundResource(R.color.colorVertMilitaire);
                SelectionActivity.getCorrectAnswerText2(selectionActivity).setText("Bonne réponse...");
                SelectionActivity.setScore(selectionActivity, SelectionActivity.getScore(selectionActivity) + 1);
                System.out.println("***************************************************************************** :");
                System.out.println("*****************"+"Le Score est :  "+SelectionActivity.getScore(selectionActivity)+"*********************************************** :");
                Toast.makeText(selectionActivity, "Le Score  EST : "+SelectionActivity.getScore(selectionActivity), Toast.LENGTH_SHORT).show();

                try{
                    // The encouragement counter indexes the messages array; any exception here,
                    // such as an index past the end, is caught below.
                    String toSpeak = SelectionActivity.getMessages(selectionActivity)[SelectionActivity.getEncouragement(selectionActivity)];
                    selectionActivity.tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }catch (Exception e ){
                    // The fallback resets the counter to 2 and speaks that message; QUEUE_FLUSH
                    // drops whatever the speech engine was still saying.
                    SelectionActivity.setEncouragement(selectionActivity, 2);
                    String toSpeak = SelectionActivity.getMessages(selectionActivity)[SelectionActivity.getEncouragement(selectionActivity)];
                    selectionActivity.tts.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
                // Raised after speaking either way, so after a fallback the next correct answer
                // tries index 3; if that is also out of range the catch sends it back to 2 again.
                SelectionActivity.setEncouragement(selectionActivity, SelectionActivity.getEncouragement(selectionActivity)+1);

            }
        }
        SelectionActivity.getIndex(selectionActivity);
        // The index goes up on every click, graded or not, which is what stops the same question
        // being graded a second time.
        SelectionActivity.setIndex(selectionActivity, SelectionActivity.getIndex(selectionActivity)+ 1);
    }
}

/*
 * Grades a pick of option 10 in a multiple-choice quiz. All state lives in SelectionActivity and
 * is reached through its static accessors and its public questions, mediaPlayer and tts fields. A
 * wrong pick turns the banner red and plays one of three rotating sounds. It also adds the
 * question id to one of two wrong-answer lists, chosen by the false-condition flag, and paints
 * green every option among 1 to 9 that equals the answer. A right pick turns the banner green,
 * raises the score, shows it in a toast and speaks an encouragement message. The index then moves
 * on, so later clicks are not graded unless the index is set back to 0.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import app.util.QuestionLookup;
import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

/**
 * Click handler for the part 10 answer. It grades the current question only while the index is 0,
 * then always advances the index by one.
 */
public class SelectionPart10AnswerListener implements View.OnClickListener {
    /**
     * The activity that owns every piece of quiz state this listener reads and writes; the
     * listener keeps nothing of its own.
     */
    private final SelectionActivity activity;

    public SelectionPart10AnswerListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (SelectionActivity.getIndex(activity) == 0) {
            // Only option 10 is trimmed before the exact, case-sensitive comparison with the
            // stored answer.
            if (!( QuestionLookup.getQuestion(activity,activity.questions).part10.trim().equals(QuestionLookup.getQuestion(activity,activity.questions).answer) ))
            {


                // The second text view receives the verdict text, while the first one is only
                // recoloured.
                SelectionActivity.getCorrectAnswerText2(activity).setText("La réponse est fausse. la bonne reponse est en vert");
                SelectionActivity.getCorrectAnswerText(activity).setBackgroundResource(R.color.colorGrenat);
                // nonCount selects the sound: 0 plays non1, 1 plays non2 and 2 plays non3; any
                // other value plays nothing.
                if (SelectionActivity.getNonCount(activity) == 0) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    activity.mediaPlayer.start();
                } else if (SelectionActivity.getNonCount(activity) == 1) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                    activity.mediaPlayer.start();
                } else if (SelectionActivity.getNonCount(activity) == 2) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    activity.mediaPlayer.start();
                }
                // cycle through the three "wrong answer" sounds
                SelectionActivity.setNonCount(activity, SelectionActivity.getNonCount(activity) + 1);
                // Example: with nonCount at 2, non3 plays, the count becomes 3 and wraps to 0, so
                // the next wrong answer plays non1 again.
                if (SelectionActivity.getNonCount(activity) == 3) {
                    SelectionActivity.setNonCount(activity, 0);
                }

                // record the number of the wrongly answered question
                if (SelectionActivity.getFalseCondition(activity).equals("0")){
                    // The new id is appended to the previous wrongAnswer1 (getPart10Text). With
                    // "3,7" and question 9 the result is "3,7,9"; with an empty list it is just "9".
                    if(!(SelectionActivity.getPart10Text(activity).isEmpty())) {
                        SelectionActivity.setWrongAnswer1(activity, SelectionActivity.getPart10Text(activity) + "," + QuestionLookup.getQuestion(activity,activity.questions).id);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse2 :" + SelectionActivity.getWrongAnswer2(activity));
                    }
                    else {
                        SelectionActivity.setWrongAnswer1(activity, String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).id));
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getPart10Text(activity));
                    }
                }
                else if (SelectionActivity.getFalseCondition(activity).equals("1"))
                {
                    // With falseCondition "1", ids go to wrongAnswer2. For example, "" with
                    // question 4 gives "4", and "4" with question 6 gives "4,6". Any
                    // falseCondition other than "0" or "1" records nothing.
                    if(SelectionActivity.getWrongAnswer2(activity).isEmpty() )
                    {
                        SelectionActivity.setWrongAnswer2(activity,String.valueOf(QuestionLookup.getQuestion(activity,activity.questions).id));
                    }
                    else
                    {
                        SelectionActivity.setWrongAnswer2(activity,(SelectionActivity.getWrongAnswer2(activity)+","+QuestionLookup.getQuestion(activity,activity.questions).id));
                        System.out.println("*********************"+" Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse :" + SelectionActivity.getPart10Text(activity));
                    }
                }

                // highlight the correct choice in green
                if (QuestionLookup.getQuestion(activity,activity.questions).part1.trim().equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart1Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                // Options 1 to 9 are checked independently, so several of them turn green if
                // several equal the answer. Options 1 and 6 are trimmed before comparing, and the
                // others are compared as they are.
                if (QuestionLookup.getQuestion(activity,activity.questions).part2.equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart2Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                if (QuestionLookup.getQuestion(activity,activity.questions).part3.equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart3Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                if (QuestionLookup.getQuestion(activity,activity.questions).part4.equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart4Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                if (QuestionLookup.getQuestion(activity,activity.questions).part5.equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart5Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                if (QuestionLookup.getQuestion(activity,activity.questions).part6.trim().equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart6Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                if (QuestionLookup.getQuestion(activity,activity.questions).part7.equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart7Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                if (QuestionLookup.getQuestion(activity,activity.questions).part8.equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart8Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                if (QuestionLookup.getQuestion(activity,activity.questions).part9.equals(QuestionLookup.getQuestion(activity,activity.questions).answer))
                    SelectionActivity.getPart9Text(activity).setBackgroundResource(R.color.colorVertMilitaire);


            } else {
                // In the correct branch, option 10's own view is not highlighted; only the banner
                // changes.
                SelectionActivity.getCorrectAnswerText(activity).setBackgroundResource(R.color.colorVertMilitaire);
                SelectionActivity.getCorrectAnswerText2(activity).setText("Réponse correcte");


                // When encouragement has run past the last message, it is reset to 2 before
                // speaking. The increment after speaking then moves it to 3.
                if (SelectionActivity.getEncouragement(activity) == SelectionActivity.getMessages(activity).length)
                    SelectionActivity.setEncouragement(activity,2);


                // The score rises at most once per question, because grading only runs while the
                // index is 0.
                SelectionActivity.setScore(activity,SelectionActivity.getScore(activity)+1);
                System.out.println("*****************************************************************************" + " :");
                System.out.println("*****************\"Le Score est :  " +SelectionActivity.getScore(activity) + "*********************************************** :");


                // The toast shows the score after this increment.
                Toast.makeText(activity,"Le Score  EST : "+SelectionActivity.getScore(activity),Toast.LENGTH_SHORT).show();
                try{
                    // The array index is the current encouragement value. If it is past the end,
                    // the access throws and the catch below handles it.
                    activity.tts.speak(SelectionActivity.getMessages(activity)[SelectionActivity.getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);
                }
                catch (Exception e){
                    // Any exception from the first speak call ends up here. The retry always uses
                    // message 2 and has no handler of its own.
                    SelectionActivity.setEncouragement(activity,2);

                    activity.tts.speak(SelectionActivity.getMessages(activity)[SelectionActivity.getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);
                }
                // Example: with 5 messages and encouragement at 4, message 4 is spoken and the
                // value becomes 5. The next correct answer then resets it to 2.
                SelectionActivity.setEncouragement(activity,SelectionActivity.getEncouragement(activity)+1);
            }

        }

        SelectionActivity.getIndex(activity);



        // The index rises on every click, graded or not, so repeated clicks keep pushing it past
        // 1.
        SelectionActivity.setIndex(activity,SelectionActivity.getIndex(activity)+1);
    }
}

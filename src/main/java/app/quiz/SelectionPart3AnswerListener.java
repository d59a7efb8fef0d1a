package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import app.util.QuestionLookup;
import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

/**
 * Handles the click on the part 3 answer choice.
 *
 */

public class SelectionPart3AnswerListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime. All quiz state is read and written through static
     * accessors on this activity.
     */
    public final SelectionActivity activity;

    /**
     * The activity must already hold its questions, player and text-to-speech fields before the
     * first click arrives.
     */
    public SelectionPart3AnswerListener(final SelectionActivity activity) {
        // The reference is stored as given. Nothing is read from the activity until the first
        // click.
        this.activity = activity;
    }

    /**
     * Grades a click on the part 3 choice, using the same rules as the part 2 listener. Only the
     * first click on a question is graded.
     */
    @Override
    public void onClick(View view) {
        // Only the first click on the current question is evaluated
        if (SelectionActivity.getIndex(activity) == 0) {
            // Did the user choose the correct or wrong answer?
            if (!QuestionLookup.getQuestion(activity, activity.questions).part3.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {

                // Set the color of the selected section to garnet
                SelectionActivity.getPart3Text(activity).setBackgroundResource(R.color.colorGrenat);
                // Runs only on a wrong answer. The correct choice is coloured green below.
                SelectionActivity.getCorrectAnswerText2(activity).setText("La réponse est fausse. la bonne reponse est en vert");

                // The sound played depends on the wrong-answer count from before this click.
                if (SelectionActivity.getNonCount(activity) == 0) {
                    // Create and start the player with the non1 sound
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    // Replaces the player held by the activity with a new one for this sound.
                    activity.mediaPlayer.start();

                } else if (SelectionActivity.getNonCount(activity) == 1) {
                    // Create and start the player with the non2 sound
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                    // MediaPlayer.create returns null if the player cannot be built, and start
                    // would then throw. Counts of 3 or more play nothing here.
                    activity.mediaPlayer.start();
                } else if (SelectionActivity.getNonCount(activity) == 2) {
                    // Create and start the player with the non3 sound
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    // As with the other sounds, a failed create leaves start to throw on a null
                    // player.
                    activity.mediaPlayer.start();
                }
                // Raised after the sound has been chosen.
                SelectionActivity.setNonCount(activity,SelectionActivity.getNonCount(activity)+1);


                // Resets the count to 0 when it reaches 3, so counts go 0, 1, 2, then back to 0.
                if (SelectionActivity.getNonCount(activity) == 3) {
                    // Reached only when the count has just become exactly 3. A count that was
                    // already above 3 skips this reset and keeps growing.
                    SelectionActivity.setNonCount(activity,0);
                }

                // "0" records the question in the first list and "1" in the second. Any other
                // value records nothing.
                if (SelectionActivity.getFalseCondition(activity).equals("0")) {
                    // No comma is written before the first entry.
                    if (SelectionActivity.getWrongAnswer1(activity).isEmpty()) {
                        // The question is looked up again on every use, so the lookup must keep
                        // returning the same question throughout the click.
                        SelectionActivity.setWrongAnswer1(activity,String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).id));
                        // Standard output on Android goes to the system log. Both lists are
                        // printed after the first one has been updated.
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getWrongAnswer2(activity));

                    } else {
                        // Appends the number after a comma. For example, "3" becomes "3,7".
                        SelectionActivity.setWrongAnswer1(activity,SelectionActivity.getWrongAnswer1(activity)+","+String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).id));

                        // Printed after the append, so the first list shown already ends with the
                        // new number.
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getWrongAnswer2(activity));

                    }
                } else if (SelectionActivity.getFalseCondition(activity).equals("1")) {
                    // Same rule for the second list: no comma before the first entry.
                    if (SelectionActivity.getWrongAnswer2(activity).isEmpty()) {
                        // This first entry in the second list is written without printing either
                        // list, unlike the other recording paths.
                        SelectionActivity.setWrongAnswer2(activity,String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).id));
                    } else {
                        // Appends to the second list with a leading comma.
                        SelectionActivity.setWrongAnswer2(activity,SelectionActivity.getWrongAnswer2(activity)+","+String.valueOf(QuestionLookup.getQuestion(activity, activity.questions).id));
                        // Printed after the append, so the second list shown already ends with the
                        // new number.
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getWrongAnswer2(activity));

                    }
                }

                // The part1 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part1.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart1Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                // The part2 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part2.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart2Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                }
                // The part4 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part4.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart4Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                }
                // The part5 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part5.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart5Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                }
                // The part6 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part6.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart6Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                }
                // The part7 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part7.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart7Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                }
                // The part8 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part8.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart8Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                }
                // The part9 answer is actually correct
                if (QuestionLookup.getQuestion(activity, activity.questions).part9.equals(QuestionLookup.getQuestion(activity, activity.questions).answer)) {
                    // Set the color of the selected section to green
                    SelectionActivity.getPart9Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                }
            }// The correct answer is selected
            else {
                // Set the color of the selected section to green
                SelectionActivity.getPart3Text(activity).setBackgroundResource(R.color.colorVertMilitaire);

                // Runs only on a correct answer. Only this branch changes the score.
                SelectionActivity.getCorrectAnswerText2(activity).setText("Bonne réponse...");

                // Raises the score by exactly one for each graded correct answer.
                SelectionActivity.setScore(activity,SelectionActivity.getScore(activity)+1);


                System.out.println("***************************************************************************** :");

                // Printed after the increment, so the value shown already counts this answer.
                System.out.println("*****************Le Score est :  " + SelectionActivity.getScore(activity) + "*********************************************** :");
                // Shows the running score after each correct answer.
                Toast.makeText(activity, "Le Score  EST : " + SelectionActivity.getScore(activity), Toast.LENGTH_SHORT).show();

                // The speech below uses QUEUE_FLUSH, so any message still being spoken is cut off
                // by the new one.
                try {
                    // Speaks the message at the current encouragement index. Any exception falls
                    // back to index 2.
                    activity.tts.speak(SelectionActivity.getMessages(activity)[SelectionActivity.getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);

                } catch (Exception e) {
                    // The message array must have at least three entries for this fallback to
                    // work.
                    SelectionActivity.setEncouragement(activity,2);
                    // No try surrounds this call. If it throws, the method returns before the
                    // encouragement and question indices are raised, so the same question stays
                    // open for grading.
                    activity.tts.speak(SelectionActivity.getMessages(activity)[SelectionActivity.getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);
                }
                // Advances after every correct answer. For example, after the fallback the index
                // becomes 3.
                SelectionActivity.setEncouragement(activity,SelectionActivity.getEncouragement(activity)+1);

            }
        }// otherwise, the user has used multiple answers -> does not make sense to reward
        SelectionActivity.getIndex(activity);
        // Raising the index on every click means later clicks on this question are not graded.
        SelectionActivity.setIndex(activity,SelectionActivity.getIndex(activity)+1);
    }
}

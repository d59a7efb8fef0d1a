/*
 * Grades a tap on the sixth answer option of the current question in SelectionActivity, and reads
 * and writes the activity's shared quiz state through its static accessors. A tap is graded only
 * while the activity's index is 0, and every tap then increments the index. A wrong answer turns
 * option six grenat, plays one of three rotating sounds, adds the question id to one of two
 * wrong-answer lists and turns green any option that matches the answer. A right answer turns
 * option six green, raises the score and speaks an encouragement message.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import app.util.QuestionLookup;
import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

//Listener pour verifier la reponse choisie
public class SelectionPart6AnswerListener implements View.OnClickListener {

    /**
     * Every read and write of quiz state goes through this activity, so the listener must be bound
     * to the SelectionActivity whose views and questions it grades.
     */
    public final SelectionActivity activity;

    public SelectionPart6AnswerListener (SelectionActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        // The index works as a per-question guard: a repeat tap sees 1 or more and skips grading,
        // so the score and the wrong-answer lists count each question only once while the index
        // stays above 0.
        if (SelectionActivity.getIndex(this.activity).intValue() == 0) {
            Question question = QuestionLookup.getQuestion(this.activity, this.activity.questions);
            // An exact, case-sensitive String.equals between the option text and the stored answer
            // picks the branch, so part6 must not be null.
            if (!question.part6.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                SelectionActivity.getPart6Text(this.activity).setBackgroundResource(R.color.colorGrenat);
                SelectionActivity.getCorrectAnswerText2(this.activity).setText("La réponse est fausse. la bonne reponse est en vert");
                // nonCount picks the sound: 0 plays non1, 1 plays non2 and 2 plays non3. Any other
                // value plays nothing, but the counter is still incremented.
                if (SelectionActivity.getNonCount(this.activity).intValue() == 0) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non1);
                    this.activity.mediaPlayer.start();
                } else if (SelectionActivity.getNonCount(this.activity).intValue() == 1) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non2);
                    this.activity.mediaPlayer.start();
                } else if (SelectionActivity.getNonCount(this.activity).intValue() == 2) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non3);
                    this.activity.mediaPlayer.start();
                }
                // The counter cycles 0, 1, 2, 0. From 2 it becomes 3, and the check below resets
                // it to 0, so successive wrong answers rotate through the three sounds.
                SelectionActivity.setNonCount(this.activity, Integer.valueOf(SelectionActivity.getNonCount(this.activity).intValue() + 1));
                if (SelectionActivity.getNonCount(this.activity).intValue() == 3) {
                    SelectionActivity.setNonCount(this.activity, 0);
                }
                // falseCondition picks the list that records the miss: "0" feeds wrongAnswer1, "1"
                // feeds wrongAnswer2, and any other value records nothing.
                if (SelectionActivity.getFalseCondition(this.activity).equals("0")) {
                    if (SelectionActivity.getWrongAnswer1(this.activity).isEmpty()) {
                        SelectionActivity.setWrongAnswer1(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).id));
                        QuestionLookup.report(this.activity, QuestionLookup.newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getWrongAnswer2(this.activity));
                    } else {
                        // Ids are appended as a comma-separated list without spaces, so
                        // wrongAnswer1 "7" plus question id 12 gives "7,12". The empty check above
                        // keeps the list from starting with a comma.
                        StringBuilder sb = new StringBuilder();
                        sb.append(SelectionActivity.getWrongAnswer1(this.activity));
                        sb.append(",");
                        sb.append(QuestionLookup.getQuestion(this.activity, this.activity.questions).id);
                        SelectionActivity.setWrongAnswer1(this.activity, sb.toString());
                        QuestionLookup.report(this.activity, QuestionLookup.newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getWrongAnswer2(this.activity));
                    }
                } else if (SelectionActivity.getFalseCondition(this.activity).equals("1")) {
                    // The second list is built the same way, but its first entry is stored without
                    // logging.
                    if (SelectionActivity.getWrongAnswer2(this.activity).isEmpty()) {
                        SelectionActivity.setWrongAnswer2(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).id));

                    } else {
                        SelectionActivity.setWrongAnswer2(this.activity, SelectionActivity.getWrongAnswer2(this.activity) + "," + QuestionLookup.getQuestion(this.activity, this.activity.questions).id);

                        QuestionLookup.report(this.activity, QuestionLookup.newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getWrongAnswer2(this.activity));
                    }
                }
                // Every option except six is compared with the answer, and each match turns green
                // so the player sees the right choice. If several options hold the answer text,
                // all of them turn green.
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part1.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart1Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part2.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart2Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part3.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart3Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part5.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart5Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part4.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart4Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part7.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart7Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part8.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart8Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).part9.equals(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer)) {
                    SelectionActivity.getPart9Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
            } else {
                SelectionActivity.getPart6Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                SelectionActivity.getCorrectAnswerText2(this.activity).setText("Bonne réponse...");
                // The score rises only here, once per graded question, because the index guard
                // blocks repeat taps.
                SelectionActivity.setScore(this.activity, Integer.valueOf(SelectionActivity.getScore(this.activity).intValue() + 1));
                System.out.println("***************************************************************************** :");
                System.out.println("***************** Le Score est :  " + SelectionActivity.getScore(this.activity) + "  *********************************************** :");
                Toast.makeText(this.activity, QuestionLookup.newBuilder("Le Score  EST : ").append(SelectionActivity.getScore(this.activity)).toString(), Toast.LENGTH_SHORT).show();
                // The message is picked by the encouragement counter. If the lookup or the speak
                // call throws, for example when the counter is past the last index, the counter is
                // set to 2 and message 2 is spoken, so messages needs at least three entries.
                try {
                    this.activity.tts.speak(SelectionActivity.getMessages(this.activity)[SelectionActivity.getEncouragement(this.activity).intValue()], TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception e) {
                    SelectionActivity.setEncouragement(this.activity, Integer.valueOf(2));
                    this.activity.tts.speak(SelectionActivity.getMessages(this.activity)[SelectionActivity.getEncouragement(this.activity).intValue()], TextToSpeech.QUEUE_FLUSH, null);
                }
                // The counter advances after both the normal path and the fallback: with five
                // messages and a counter of 5, the lookup throws, message 2 is spoken and the
                // counter ends at 3.
                SelectionActivity.setEncouragement(this.activity, Integer.valueOf(SelectionActivity.getEncouragement(this.activity).intValue() + 1));
            }
        }
        SelectionActivity.getIndex(this.activity);
        // This runs on every tap, graded or not, so grading starts again only when the index is
        // set back to 0.
        SelectionActivity.setIndex(this.activity, Integer.valueOf(SelectionActivity.getIndex(this.activity).intValue() + 1));
    }
}

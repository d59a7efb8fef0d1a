/*
 * Judges a tap on the eighth answer choice of the current question, using quiz state that
 * SelectionActivity exposes through static getters and setters. The body runs only while the index
 * is 0, and the index rises on every tap, so after the first answer later taps do nothing until
 * the index is 0 again. A wrong pick marks the choice with colorGrenat, plays a rotating sound,
 * records the question id and turns every matching choice green. A right pick turns it green, adds
 * a point and speaks an encouragement.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

import static app.util.QuestionLookup.getQuestion;
import static app.util.QuestionLookup.newBuilder;
import static app.util.QuestionLookup.report;
import static norrovik.maths.six.SelectionActivity.getCorrectAnswerText2;
import static norrovik.maths.six.SelectionActivity.getEncouragement;
import static norrovik.maths.six.SelectionActivity.getFalseCondition;
import static norrovik.maths.six.SelectionActivity.getIndex;
import static norrovik.maths.six.SelectionActivity.getMessages;
import static norrovik.maths.six.SelectionActivity.getNonCount;
import static norrovik.maths.six.SelectionActivity.getPart10Text;
import static norrovik.maths.six.SelectionActivity.getPart1Text;
import static norrovik.maths.six.SelectionActivity.getPart2Text;
import static norrovik.maths.six.SelectionActivity.getPart3Text;
import static norrovik.maths.six.SelectionActivity.getPart4Text;
import static norrovik.maths.six.SelectionActivity.getPart5Text;
import static norrovik.maths.six.SelectionActivity.getPart6Text;
import static norrovik.maths.six.SelectionActivity.getPart7Text;
import static norrovik.maths.six.SelectionActivity.getPart8Text;
import static norrovik.maths.six.SelectionActivity.getPart9Text;
import static norrovik.maths.six.SelectionActivity.getScore;
import static norrovik.maths.six.SelectionActivity.getWrongAnswer2;
import static norrovik.maths.six.SelectionActivity.setEncouragement;
import static norrovik.maths.six.SelectionActivity.setIndex;
import static norrovik.maths.six.SelectionActivity.setNonCount;
import static norrovik.maths.six.SelectionActivity.setScore;
import static norrovik.maths.six.SelectionActivity.setWrongAnswer1;
import static norrovik.maths.six.SelectionActivity.setWrongAnswer2;

public class SelectionAnswerListener implements View.OnClickListener {
    public final SelectionActivity activity;

    public SelectionAnswerListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 0 means this question has not been answered yet; any other value skips straight to
        // the increment at the end.
        if (getIndex(activity) == 0) {

            // The comparison is exact string equality, so a difference in case or in surrounding
            // spaces makes the choice wrong; the question is fetched through getQuestion again at
            // each use.
            if (!getQuestion(activity, activity.questions)
                    .part8.equals(getQuestion(activity, activity.questions).answer)) {
                getPart8Text(activity).setBackgroundResource(R.color.colorGrenat);
                getCorrectAnswerText2(activity).setText("La réponse est fausse. la bonne reponse est en vert");
                // plays one of the "wrong answer" sounds in turn
                if (getNonCount(activity) == 0) {
                    // Each create returns a new player, which replaces the activity's mediaPlayer
                    // reference.
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    activity.mediaPlayer.start();
                } else if (getNonCount(activity) == 1) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                    activity.mediaPlayer.start();
                } else if (getNonCount(activity) == 2) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    activity.mediaPlayer.start();
                }
                // The count wraps back to 0 once it reaches 3, so it cycles 0, 1, 2 and the three
                // sounds take turns.
                setNonCount(activity, getNonCount(activity) + 1);
                if (getNonCount(activity) == 3) {
                    setNonCount(activity, 0);
                }
                // falseCondition decides which list gets the question id: "0" feeds wrongAnswer1,
                // "1" feeds wrongAnswer2, and any other value records nothing.
                if (getFalseCondition(activity).equals("0")) {
                    // The new wrongAnswer1 is built from the string getPart10Text returns: if that
                    // is empty it becomes just the id, otherwise the id follows a comma, e.g.
                    // "4,7" with id 9 gives "4,7,9".
                    if (getPart10Text(activity).isEmpty()) {
                        setWrongAnswer1(activity, String.valueOf(getQuestion(activity, activity.questions).id));
                        System.out.println("Reponse Fausse1 :" + getPart10Text(activity));

                    } else {

                        setWrongAnswer1(activity, getPart10Text(activity) + "," + String.valueOf(getQuestion(activity, activity.questions).id));
                        report(activity, newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + getWrongAnswer2(activity));
                    }
                } else if (getFalseCondition(activity).equals("1")) {

                    // This builds the same comma-separated list from the current value of
                    // wrongAnswer2, e.g. an empty value with id 3 gives "3", then "3,8" after id
                    // 8.
                    if (getWrongAnswer2(activity).isEmpty()) {
                        setWrongAnswer2(activity, String.valueOf(getQuestion(activity, activity.questions).id));

                    } else {
                        setWrongAnswer2(activity, getWrongAnswer2(activity) + "," + String.valueOf(getQuestion(activity, activity.questions).id));
                        report(activity, newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + getWrongAnswer2(activity));
                    }
                }

                // Every other choice whose text equals correctAnswer is marked green, so several
                // can light up when answers repeat.
                if (getQuestion(activity, activity.questions).part1.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart1Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part2.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart2Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part3.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart3Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part4.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart4Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }

                // part6 is checked before part5; the order has no effect because each check colors
                // only its own view.
                if (getQuestion(activity, activity.questions).part6.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart6Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part5.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart5Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part7.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart7Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part9.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart9Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
            } else {
                getPart8Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                getCorrectAnswerText2(activity).setText("Bonne réponse...");

                // When encouragement has run past the last message, it is reset to 2 before
                // speaking.
                if (getEncouragement(activity) == getMessages(activity).length) {
                    setEncouragement(activity, 2);
                }
                // The score rises at most once per question because this branch runs only while
                // the index is 0.
                setScore(activity, getScore(activity) + 1);
                System.out.println("*****************************************************************************" + " :");
                System.out.println("*****************" + "Le Score est :  " + getScore(activity) + "*********************************************** :");
                // The toast shows the new total, e.g. a score of 3 shows as "Le Score  EST : 3".
                Toast.makeText(activity, newBuilder("Le Score  EST : ").append(getScore(activity)).toString(),
                        Toast.LENGTH_SHORT).show();
                try {
                    // QUEUE_FLUSH drops any speech still queued in the text-to-speech engine, so
                    // the new message cuts off the previous one.
                    activity.tts.speak(getMessages(activity)[getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception e) {
                    // message index out of range: fall back to message 2
                    setEncouragement(activity, 2);
                    activity.tts.speak(getMessages(activity)[getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);
                }
                // This runs after either the normal or the fallback speak, so after a fallback the
                // next message index is 3.
                setEncouragement(activity, getEncouragement(activity) + 1);
            }


        }
        getIndex(activity);
        // The index rises on every tap, whether the answer is right, wrong or ignored, which keeps
        // later taps on this question from being judged.
        setIndex(activity, getIndex(activity) + 1);
    }
}

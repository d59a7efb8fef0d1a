/*
 * Judges a tap on the ninth answer choice of the current question, using the quiz state that
 * SelectionActivity exposes through static getters and setters. It follows the same steps as
 * SelectionAnswerListener, but it trims the chosen text before comparing and also trims part1 and
 * part6 when marking the right choices. The body runs only while the index is 0, and the index
 * rises on every tap, so only the first tap per question is judged. A wrong pick marks the choice
 * with colorGrenat, plays a rotating sound, records the question id and turns matching choices
 * green. A right pick turns it green, scores a point and speaks an encouragement.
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
import static norrovik.maths.six.SelectionActivity.getPart1Text;
import static norrovik.maths.six.SelectionActivity.getPart10Text;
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

public class SelectionTrimmedAnswerListener implements View.OnClickListener {
    public final SelectionActivity activity;

    public SelectionTrimmedAnswerListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index 0 means this question has not been answered yet; any other value goes straight to
        // the increment at the end.
        if (getIndex(activity) == 0) {

            // Only part9 is trimmed, not the answer, so " ab " matches "ab", but an answer that
            // has its own leading or trailing spaces can never match here.
            if (!getQuestion(activity, activity.questions)
                    .part9.trim().equals(getQuestion(activity, activity.questions).answer)) {
                getCorrectAnswerText2(activity).setText("La réponse est fausse. la bonne reponse est en vert");
                getPart9Text(activity).setBackgroundResource(R.color.colorGrenat);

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
                // The count goes 0, 1, 2 and wraps to 0 when it reaches 3, so the three sounds
                // take turns across wrong answers.
                setNonCount(activity, getNonCount(activity) + 1);
                if (getNonCount(activity) == 3) {
                    setNonCount(activity, 0);
                }
                // falseCondition "0" sends the id to wrongAnswer1 and "1" sends it to
                // wrongAnswer2; any other value leaves both lists unchanged.
                if (getFalseCondition(activity).equals("0")) {
                    // The new wrongAnswer1 is built from the string getPart10Text returns: an
                    // empty string gives just the id, otherwise the id follows a comma, e.g. "12"
                    // with id 5 gives "12,5". Both cases print the same log lines.
                    if (getPart10Text(activity).isEmpty()) {
                        setWrongAnswer1(activity, String.valueOf(getQuestion(activity, activity.questions).id));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        report(activity, newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");

                        System.out.println("Reponse Fausse 2 :" + getWrongAnswer2(activity));

                    } else {

                        setWrongAnswer1(activity, getPart10Text(activity) + "," + String.valueOf(getQuestion(activity, activity.questions).id));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        report(activity, newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + getWrongAnswer2(activity));
                    }
                } else if (getFalseCondition(activity).equals("1")) {

                    // wrongAnswer2 grows in the same way from its own current value; only the
                    // non-empty case prints the log lines.
                    if (getWrongAnswer2(activity).isEmpty()) {
                        setWrongAnswer2(activity, String.valueOf(getQuestion(activity, activity.questions).id));

                    } else {
                        setWrongAnswer2(activity, getWrongAnswer2(activity) + "," + String.valueOf(getQuestion(activity, activity.questions).id));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        report(activity, newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + getWrongAnswer2(activity));
                    }
                }


                // part1 and part6 are compared trimmed, and the others are compared exactly.
                if (getQuestion(activity, activity.questions).part1.trim().equals(getQuestion(activity, activity.questions).answer)) {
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
                if (getQuestion(activity, activity.questions).part5.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart5Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part6.trim().equals(getQuestion(activity, activity.questions).answer)) {
                    getPart6Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (getQuestion(activity, activity.questions).part7.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart7Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                // Unlike SelectionAnswerListener, this series also checks part8 and rechecks the
                // chosen part9.
                if (getQuestion(activity, activity.questions).part8.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart8Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }
                // part9 is compared untrimmed here. Because it has already failed the trimmed
                // test, this succeeds only when the answer itself has leading or trailing spaces,
                // and in that case the choice marked colorGrenat turns green.
                if (getQuestion(activity, activity.questions).part9.equals(getQuestion(activity, activity.questions).answer)) {
                    getPart9Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                }

            } else {
                // Unlike SelectionAnswerListener, nothing resets encouragement when it equals the
                // message count, so running past the end is handled only by the catch below.
                getPart9Text(activity).setBackgroundResource(R.color.colorVertMilitaire);
                getCorrectAnswerText2(activity).setText("La réponse est bonne");
                // The score rises at most once per question because this branch runs only while
                // the index is 0.
                setScore(activity, getScore(activity) + 1);
                System.out.println("*****************************************************************************" + " :");
                System.out.println("*****************" + "Le Score est :  " + getScore(activity) + "*********************************************** :");
                // The toast shows the prefix plus the new total, e.g. a score of 4 shows as "Le
                // Score  EST : 4".
                Toast.makeText(activity, newBuilder("Le Score  EST : ").append(getScore(activity)).toString(),
                        Toast.LENGTH_SHORT).show();

                try {
                    // With 5 messages and encouragement 5, messages[5] throws
                    // ArrayIndexOutOfBoundsException; the catch sets the count to 2 and speaks
                    // messages[2], and the increment below leaves it at 3. QUEUE_FLUSH drops any
                    // speech still queued.
                    activity.tts.speak(getMessages(activity)[getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);
                } catch (Exception e) {
                    // message index out of range: fall back to message 2
                    setEncouragement(activity, 2);
                    activity.tts.speak(getMessages(activity)[getEncouragement(activity)], TextToSpeech.QUEUE_FLUSH, null);
                }
                // This runs after either speak path, so the next right answer moves on to the
                // following message.
                setEncouragement(activity, getEncouragement(activity) + 1);
            }


        }
        getIndex(activity);
        // The index rises on every tap whatever the outcome, so later taps on this question skip
        // the check at the top.
        setIndex(activity, getIndex(activity) + 1);
    }
}

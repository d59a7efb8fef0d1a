package app.quiz;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.R;

/**
 * Grades a tap on choice 1 of a ChoixActivity question (Choice2ClickListener and
 * Choice3ClickListener grade choices 2 and 3 the same way). A choice containing "xx" is the correct
 * one. The tapped choice turns green if it is correct; otherwise it turns red and the correct
 * choice turns green.
 */
public class Choice1ClickListener implements View.OnClickListener {
    /**
     * All state this listener changes lives on this activity; the listener itself keeps only the
     * choice number.
     */
    public final ChoixActivity activity;
    // The choice this listener grades, 1 to 3.
    public final int choice;

    // The praise clip for each encouragement value from 3 to 35, as on the fraction screen.
    private static final int[] VOICES = {R.raw.voix28, R.raw.voix4, R.raw.voix5, R.raw.voix6, R.raw.voix7,
            R.raw.voix8, R.raw.voix9, R.raw.voix10, R.raw.voix11, R.raw.voix12, R.raw.voix7, R.raw.voix14,
            R.raw.voix28, R.raw.voix4, R.raw.voix5, R.raw.voix8, R.raw.voix9, R.raw.voix7, R.raw.voix10,
            R.raw.voix11, R.raw.voix12, R.raw.voix13, R.raw.voix14, R.raw.voix15, R.raw.voix7, R.raw.voix28,
            R.raw.voix9, R.raw.voix4, R.raw.voix5, R.raw.voix14, R.raw.voix13, R.raw.voix6, R.raw.voix12};

    /**
     * Grades choice 1. Choice2ClickListener and Choice3ClickListener pass 2 or 3 through the
     * protected constructor.
     */
    public Choice1ClickListener(ChoixActivity activity) {
        this(activity, 1);
    }

    /**
     * The choice should be 1 to 3. The view lookups below treat any value other than 1 or 2 as
     * choice 3.
     */
    protected Choice1ClickListener(ChoixActivity activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        // Releases the previous clip before any new one is created, so only one player exists at a
        // time.
        if (activity.mediaPlayer != null) {
            // Set to null right after release, so nothing later calls into a released player. When
            // no new clip is created, the field stays null.
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        // The hint button is shown only when the current question has a hint that is not blank.
        if (activity.rank < activity.questions.size()) {
            if (activity.questions.get(activity.rank).getHint() != null && !activity.questions.get(activity.rank).getHint().trim().isEmpty()) {
                ChoixActivity.getHintButton(activity).setVisibility(View.VISIBLE);
            } else {
                ChoixActivity.getHintButton(activity).setVisibility(View.INVISIBLE);
            }
        }
        // A tally of 0 means the question has not been graded yet. It is set to 1 at the end, so
        // later taps on the same question do nothing.
        if (ChoixActivity.getTally(activity) == 0) {
            Question question = activity.questions.get(activity.rank);
            // The first choice carrying "xx" is the correct one; 0 when none does.
            int correct = choiceText(question, 1).contains("xx") ? 1 : choiceText(question, 2).contains("xx") ? 2 : choiceText(question, 3).contains("xx") ? 3 : 0;
            if (correct == choice) {
                text(choice).setBackgroundResource(R.color.colorVertMilitaire);
                image(choice).setImageResource(R.drawable.ok1);
                image(choice).setVisibility(View.VISIBLE);
                // The encouragement counter runs from 3 to 35 and wraps back to 3 at 36 before the
                // clip is chosen.
                if (activity.encouragement == 36) {
                    activity.encouragement = 3;
                }
                try {
                    // The VOICES entry is the encouragement value minus 3. For example, 3 reads
                    // entry 0 (voix28) and 35 reads entry 32 (voix12).
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), VOICES[activity.encouragement - 3]);
                    activity.mediaPlayer.start();
                } catch (Exception unused) {
                    // Any failure lands here, such as an index outside 3 to 35 or a null player
                    // from MediaPlayer.create. The increment below then turns this 3 into 4.
                    activity.encouragement = 3;
                }
                // The score rises only here. Wrong answers never lower it.
                activity.score = activity.score + 1;
                // The counter is raised after the clip plays, so the next correct tap plays the
                // next entry. A value of 35 becomes 36 and wraps on the following correct tap.
                activity.encouragement = activity.encouragement + 1;
            } else if (correct != 0) {
                text(choice).setBackgroundResource(R.color.colorGrenat);
                image(choice).setImageResource(R.drawable.nnon1);
                image(choice).setVisibility(View.VISIBLE);
                text(correct).setBackgroundResource(R.color.colorVertMilitaire);
                image(correct).setImageResource(R.drawable.ok1);
                image(correct).setVisibility(View.VISIBLE);
                ChoixActivity.getCorrectAnswerText(activity).setText(" الجواب غير صحيح...");
                // The "no" clip rotates non1, non2, non3 with a counter that wraps at 3.
                if (activity.wrongCount == 0) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    activity.mediaPlayer.start();
                } else if (activity.wrongCount == 1) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                    activity.mediaPlayer.start();
                } else if (activity.wrongCount == 2) {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    activity.mediaPlayer.start();
                }
                activity.wrongCount = activity.wrongCount + 1;
                if (activity.wrongCount == 3) {
                    activity.wrongCount = 0;
                }
                // The question id is added to wrong list 1 when the condition is "0", or to list 2
                // when it is "1". Ids are comma-joined: "12", then "12,15".
                String id = String.valueOf(question.getId());
                // Any condition value other than "0" or "1" records nothing.
                if (ChoixActivity.getWrongRepCondition(activity).equals("0")) {
                    ChoixActivity.setWrongAnswer1(activity, ChoixActivity.getWrongAnswer1(activity).isEmpty() ? id : ChoixActivity.getWrongAnswer1(activity) + "," + id);
                } else if (ChoixActivity.getWrongRepCondition(activity).equals("1")) {
                    ChoixActivity.setWrongAnswer2(activity, ChoixActivity.getWrongAnswer2(activity).isEmpty() ? id : ChoixActivity.getWrongAnswer2(activity) + "," + id);
                }
            }
            // This runs for right, wrong and unmarked questions alike, so each question is graded
            // once.
            ChoixActivity.setTally(activity, 1);
        }
    }

    /**
     * Any n other than 1 or 2 reads choice 3.
     */
    private static String choiceText(Question question, int n) {
        return n == 1 ? question.getChoice1() : n == 2 ? question.getChoice2() : question.getChoice3();
    }

    /**
     * The view for choice n. Any n other than 1 or 2 gives the third view.
     */
    private TextView text(int n) {
        return n == 1 ? ChoixActivity.getChoice1Text(activity) : n == 2 ? ChoixActivity.getChoice2Text(activity) : ChoixActivity.getChoice3Text(activity);
    }

    private ImageView image(int n) {
        return n == 1 ? ChoixActivity.getImageChoice1(activity) : n == 2 ? ChoixActivity.getImageChoice2(activity) : ChoixActivity.getImageChoice3(activity);
    }
}

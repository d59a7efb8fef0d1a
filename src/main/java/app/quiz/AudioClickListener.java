/*
 * Plays a recorded clip for the current question of the Fraction4 activity: any player the
 * activity still holds is released and cleared, then the question is looked up and ids 6758, 6759
 * and 6760 each create and start their own raw clip. Fraction4.setVoiceFlag is called with 1
 * whether or not a clip played.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.R;

public class AudioClickListener implements View.OnClickListener {
    public final Fraction4 activity;

    public AudioClickListener(Fraction4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Releasing and nulling first keeps two clips from overlapping and leaves the field null
        // for any other id.
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        if (QuestionLookup.getQuestion(activity, activity.questions).id == 6758) {
            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.q58);
            activity.mediaPlayer.start();
        }
        if (QuestionLookup.getQuestion(activity, activity.questions).id == 6759) {
            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.q59);
            activity.mediaPlayer.start();
        }
        if (QuestionLookup.getQuestion(activity, activity.questions).id == 6760) {
            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.q60);
            activity.mediaPlayer.start();
        }
        Fraction4.setVoiceFlag(activity, 1);
    }
}

/*
 * Runnable that stops any clip the Fraction4 screen is playing, then plays the recording tied to
 * the current question if it has one.
 */
package app.quiz;

import android.media.MediaPlayer;

import app.util.QuestionLookup;

import norrovik.maths.six.Fraction4;
import norrovik.maths.six.R;

public class SoundEffectRunnable implements Runnable {
    public final Fraction4 fraction;

    @Override
    public void run() {
        // Releasing first means the screen's single player field never holds two live players. For
        // a question without its own audio, the field is left null.
        if (fraction.mediaPlayer != null) {
            fraction.mediaPlayer.release();
            fraction.mediaPlayer = null;
        }
        // Some questions have their own recorded audio
        if (QuestionLookup.getQuestion(fraction, fraction.questions).id == 6758) {
            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.q58);
            fraction.mediaPlayer.start();
        }
        if (QuestionLookup.getQuestion(fraction, fraction.questions).id == 6759) {
            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.q59);
            fraction.mediaPlayer.start();
        }
        if (QuestionLookup.getQuestion(fraction, fraction.questions).id == 6760) {
            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.q60);
            fraction.mediaPlayer.start();
        }
    }

    public SoundEffectRunnable(Fraction4 fraction) {
        this.fraction = fraction;
    }
}

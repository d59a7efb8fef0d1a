/*
 * Plays a recorded clip for the current question on each click, for question ids 110 and 63 only.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.Fraction2;
import norrovik.maths.six.R;

public class QuestionSoundClickListener implements View.OnClickListener {

        public final Fraction2 fraction;
        public QuestionSoundClickListener(final Fraction2 fraction) {
            this.fraction = fraction;
        }
        @Override
        public void onClick(View v){
            // Any previous player is released first, so each tap stops the clip in progress; for
            // other ids the tap does only that.
            if (fraction.mediaPlayer != null) {
                fraction.mediaPlayer.release();
                fraction.mediaPlayer = null;
            }
            // Each id maps to its own raw resource; both checks run, but an id matches at most
            // one.
            if((QuestionLookup.getQuestion(fraction, fraction.questions).id) == 110) {
                fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.q110);
                fraction.mediaPlayer.start();
            }
            if((QuestionLookup.getQuestion(fraction, fraction.questions).id) == 63){

                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.q63);
                    fraction.mediaPlayer.start();

            }
        }
    }

/*
 * Text-to-speech init callback for Fraction4 that sets French on the screen's myTTS engine when
 * initialization succeeds.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.Fraction4;

import java.util.Locale;

public class FractionTtsInitListener implements TextToSpeech.OnInitListener {
    public final Fraction4 fraction;

   public void onInit(int status) {
        // On any status other than ERROR the language is set.
        if (status != TextToSpeech.ERROR) {
            fraction.myTTS.setLanguage(Locale.FRENCH);
        } else {
            // On ERROR the user sees only a short toast, and no language is set on myTTS.
            Toast.makeText(fraction, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
    public FractionTtsInitListener(Fraction4 fraction) {
        this.fraction = fraction;
    }
}

/*
 * Receives the text-to-speech engine's init result for a Fraction3 screen and sets the spoken
 * language.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.Fraction3;

import java.util.Locale;

public class Fraction3TtsInitListener implements TextToSpeech.OnInitListener{
    public final Fraction3 screen;

    public Fraction3TtsInitListener(final Fraction3 screen) {
        this.screen = screen;
    }

    @Override
    public void onInit(int status) {
        // On ERROR it only shows a toast and leaves the language unset; any other status sets
        // French on the screen's tts.
        if (status==TextToSpeech.ERROR)
        {
            Toast.makeText(screen, "ERROR", Toast.LENGTH_SHORT).show();
        }
        else
            // Set language
            screen.tts.setLanguage(Locale.FRENCH);
    }
}

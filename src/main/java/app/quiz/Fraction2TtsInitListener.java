package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.Fraction2;

import java.util.Locale;

/**
 * Sets the speech language once the TextToSpeech engine passed to this activity reports its
 * start-up result.
 */
public class Fraction2TtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * The screen whose tts engine receives the language and which gives the context for the error
     * toast. It is fixed when the listener is built.
     */
    public final Fraction2 activity;

    public Fraction2TtsInitListener(Fraction2 fraction) {
        this.activity = fraction;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR is treated as success and French is requested.
        if (status != TextToSpeech.ERROR) {
            this.activity.tts.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(this.activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}

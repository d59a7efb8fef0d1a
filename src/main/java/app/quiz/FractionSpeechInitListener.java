/*
 * Once the Fraction screen's text-to-speech engine finishes starting, this sets its language to
 * French; if startup reports ERROR, it shows a short "ERROR" toast instead and leaves the language
 * unset.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.Fraction;

import java.util.Locale;

public class FractionSpeechInitListener implements TextToSpeech.OnInitListener{
    public final Fraction fraction;

    public FractionSpeechInitListener(Fraction fraction){
        this.fraction = fraction;
    }

    @Override
    public void onInit(int status) {
        if(status!=TextToSpeech.ERROR)
            fraction.speech.setLanguage(Locale.FRENCH);
        else Toast.makeText(fraction, "ERROR", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Sets the hosting activity's text-to-speech engine to French once initialization reports any
 * status other than TextToSpeech.ERROR; on error the language is left unchanged.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;

import norrovik.maths.six.IndiceActivity;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener {

    public final IndiceActivity activity;

    public TtsInitListener(IndiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.FRENCH);
        }
    }
}

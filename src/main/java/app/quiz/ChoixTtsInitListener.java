/*
 * Reacts to the text-to-speech engine starting for the choice screen: on any status other than
 * ERROR it sets the activity's shared tts engine to French, otherwise it shows a short error
 * toast.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.ChoixActivity;

import java.util.Locale;

public class ChoixTtsInitListener implements TextToSpeech.OnInitListener {
    public final ChoixActivity activity;

    public ChoixTtsInitListener(ChoixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}

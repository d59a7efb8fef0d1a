/*
 * Text-to-speech init callback for MainActivity that sets French on the activity's t1 engine once
 * initialization succeeds.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.MainActivity;

import java.util.Locale;

public class ActivityTtsInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;

    public void onInit(int status) {
        // On any status other than ERROR French is set.
        if (status != TextToSpeech.ERROR) {
            activity.t1.setLanguage(Locale.FRENCH);
        } else {
            // Initialization failed, so a short toast is shown and no language is set.
            Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
    public ActivityTtsInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

/*
 * Handles the text-to-speech engine's start-up callback for ChoixImgActivity, choosing French for
 * speech or showing a short ERROR toast.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.ChoixImgActivity;

import java.util.Locale;

public class ChoixImgTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * onInit reads this activity's tts field, so that field must already be assigned when the
     * engine reports its status.
     */
    public final ChoixImgActivity activity;

    public ChoixImgTtsInitListener(ChoixImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR sets French as the speech language.
        if (status != TextToSpeech.ERROR) {
            this.activity.tts.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(this.activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}

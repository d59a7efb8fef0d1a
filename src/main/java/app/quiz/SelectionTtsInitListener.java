package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.SelectionActivity;

import java.util.Locale;

/**
 * Sets the text-to-speech language to French once the engine is ready.
 */
public class SelectionTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * The activity's tts field must be assigned before the engine calls onInit, since onInit reads
     * it through this reference.
     */
    private final SelectionActivity selectionActivity;

    public SelectionTtsInitListener(SelectionActivity activity) {
        this.selectionActivity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR is treated as success, and the return value of setLanguage
        // is not checked.
        if (status != TextToSpeech.ERROR) {
            selectionActivity.tts.setLanguage(Locale.FRENCH);
        } else {
            // On failure the language is left unset and only a short toast is shown.
            Toast.makeText(selectionActivity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}

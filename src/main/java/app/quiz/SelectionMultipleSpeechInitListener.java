package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.SelectionMultipleActivity;

import java.util.Locale;

/**
 * Sets the speech engine of the multiple-selection screen to French once it has started up.
 */
public class SelectionMultipleSpeechInitListener implements TextToSpeech.OnInitListener{
    public final SelectionMultipleActivity activity;

    public SelectionMultipleSpeechInitListener(SelectionMultipleActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR is treated as success. On failure, only a short message is
        // shown.
        if(status!= TextToSpeech.ERROR)
            activity.speech.setLanguage(Locale.FRENCH);
        else Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
    }
}

package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.six.ChoixImgActivity;

import java.util.Locale;

public class TtsInitListener6 implements TextToSpeech.OnInitListener {
    public final ChoixImgActivity activity;

    public TtsInitListener6(ChoixImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int i) {
        // -1 is TextToSpeech.ERROR. Any other status sets French as the speech language.
        if (i != -1) {
            this.activity.tts.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(this.activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}

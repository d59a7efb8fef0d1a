package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import norrovik.maths.six.ScoreActivity;

public class ScoreAdInitListener implements OnInitializationCompleteListener {
    /**
     * The activity is not kept, and the initialization status is ignored.
     */
    public ScoreAdInitListener(final ScoreActivity scoreActivity) {}
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}

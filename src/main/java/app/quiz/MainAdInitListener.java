/*
 * Ad SDK initialization callback that does nothing with the result it receives.
 */
package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import norrovik.maths.six.MainActivity;

public class MainAdInitListener implements OnInitializationCompleteListener {
    /**
     * The activity argument is discarded and no reference to it is kept.
     */
    public MainAdInitListener(MainActivity mainActivity) {
    }

    /**
     * Empty body: the initialization status passed in is ignored.
     */
    @Override 
    public void onInitializationComplete(final InitializationStatus status) {

    }
}

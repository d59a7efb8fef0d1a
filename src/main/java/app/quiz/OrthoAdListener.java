/*
 * Initialization callback for the ads SDK on the orthographe screen; its constructor stores
 * nothing, and completion changes no state whatever status is reported.
 */
package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import norrovik.maths.six.OrthographeActivity;

public class OrthoAdListener implements OnInitializationCompleteListener {
    public OrthoAdListener(OrthographeActivity activity){
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }

}

package b.t;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the class the shrinker merged from static helpers: MobileAds.initialize and
 * Volley.newRequestQueue.
 */
public class N {

    public static void a(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }

    public static RequestQueue d(Context context) {
        return Volley.newRequestQueue(context);
    }
}

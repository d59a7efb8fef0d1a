package c.b.b.a.a.e;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ads SDK's initialisation callback under its shrunk name; a() is its method. */
public interface c_2 extends OnInitializationCompleteListener {

    void a(b_2 status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a((b_2) status);
    }
}

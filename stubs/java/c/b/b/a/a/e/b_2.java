package c.b.b.a.a.e;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Stand-in for the ads SDK's initialisation status under its shrunk name. */
public interface b_2 extends InitializationStatus {
}

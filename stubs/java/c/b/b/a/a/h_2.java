package c.b.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Stand-in for the ads SDK's InterstitialAd under its shrunk name: a() is isLoaded, a.a(data)
 * loads, a.c() shows. No ad ever loads.
 */
public class h_2 extends InterstitialAd {

    public final Delegate a = new Delegate();

    public h_2(Context context) {
        super(context);
    }

    public boolean a() {
        return isLoaded();
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        setAdListener(listener);
    }

    /** The ad's loader. */
    public static class Delegate {
        public void a(Object requestData) {
        }

        public void c() {
        }
    }
}

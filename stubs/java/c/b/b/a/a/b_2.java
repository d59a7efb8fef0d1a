package c.b.b.a.a;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ads SDK's AdListener under its shrunk name; a() is onAdClosed. */
public class b_2 extends AdListener {

    public void a() {
    }

    @Override
    public void onAdClosed() {
        a();
    }
}

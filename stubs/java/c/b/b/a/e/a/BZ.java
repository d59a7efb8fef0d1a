package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.h.b_2;

/** Stand-in for the ads SDK's singleton that hands out the one rewarded video ad. */
public class BZ {

    private static final BZ INSTANCE = new BZ();
    private final jg rewardedAd = new jg();

    public static BZ a() {
        return INSTANCE;
    }

    public b_2 a(Context context) {
        return rewardedAd;
    }
}

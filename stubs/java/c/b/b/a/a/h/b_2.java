package c.b.b.a.a.h;

import c.b.b.a.a.d_2;

/** Stand-in for the ads SDK's RewardedVideoAd under its shrunk name. */
public interface b_2 {
    void a(c_2 listener);

    void a(String adUnitId, d_2 request);
}

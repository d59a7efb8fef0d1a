package c.b.b.a.a.h;

import c.b.b.a.e.a.gg;

/** Stand-in for the ads SDK's RewardedVideoAdListener under its shrunk name. */
public interface c_2 {
    void x();

    void B();

    void y();

    void j();

    void s();

    void a(int errorCode);

    void a(gg reward);

    void k();
}

package c.b.b.a.e.a;

import c.b.b.a.a.d_2;
import c.b.b.a.a.h.b_2;
import c.b.b.a.a.h.c_2;

/** Stand-in for the ads SDK's rewarded video ad: it never loads, so it is never shown. */
public class jg implements b_2 {

    @Override
    public void a(c_2 listener) {
    }

    @Override
    public void a(String adUnitId, d_2 request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}

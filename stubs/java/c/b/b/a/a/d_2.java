package c.b.b.a.a;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the ads SDK's AdRequest under its shrunk name: a(), build; a, its request data. */
public class d_2 extends AdRequest {

    public final Object a = new Object();

    public static class a_2 extends AdRequest.Builder {

        public final Data a = new Data();

        public d_2 a() {
            return new d_2();
        }
    }

    /** The builder's request data. */
    public static class Data {
        public int n;
    }
}

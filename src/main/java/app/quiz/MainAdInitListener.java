package app.quiz;

import norrovik.maths.six.MainActivity;

/**
 * Its only constructor takes a MainActivity but keeps no reference to it.
 */
public class MainAdInitListener implements c.b.b.a.a.e.c_2 {
    public MainAdInitListener(MainActivity mainActivity) {
    }

    /**
     * Empty body: the initialization status passed in is ignored.
     */
    @Override 
    public void a(final c.b.b.a.a.e.b_2 status) {

    }
}

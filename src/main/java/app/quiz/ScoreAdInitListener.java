package app.quiz;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;
import norrovik.maths.six.ScoreActivity;

public class ScoreAdInitListener implements c_2 {
    /**
     * The activity is not kept, and a ignores its result.
     */
    public ScoreAdInitListener(final ScoreActivity scoreActivity) {}
    @Override
    public void a(b_2 status) {
    }
}

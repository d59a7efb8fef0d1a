package c.b.b.b.g;

import android.graphics.drawable.Drawable;

/** Stand-in for Material's CircularRevealWidget under its shrunk name; d_2 is its RevealInfo. */
public interface e {

    void setCircularRevealOverlayDrawable(Drawable drawable);

    d_2 getRevealInfo();

    void setRevealInfo(d_2 revealInfo);

    class d_2 {
        public float c;
    }
}

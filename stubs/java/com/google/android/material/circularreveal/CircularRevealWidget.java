package com.google.android.material.circularreveal;

import android.graphics.drawable.Drawable;

/** Stand-in for Material's CircularRevealWidget, with the members the project's files use. */
public interface CircularRevealWidget {

    void setCircularRevealOverlayDrawable(Drawable drawable);

    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    /**
     * Only radius here, while Material's also holds centerX and centerY.
     */
    class RevealInfo {
        public float radius;
    }
}

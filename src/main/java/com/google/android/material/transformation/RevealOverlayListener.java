/*
 * Shows a drawable over a circular-reveal widget for the life of one animation, setting it as the
 * overlay when the animation starts and clearing it when the animation ends.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealOverlayListener extends AnimatorListenerAdapter {
    public final Drawable drawable;
    public final CircularRevealWidget circularRevealWidget;

    public RevealOverlayListener(FabTransformationBehavior transformationBehavior, CircularRevealWidget circularRevealWidget, Drawable drawable) {
        this.circularRevealWidget = circularRevealWidget;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Null removes the overlay, so the drawable is visible only while the animation runs.
        this.circularRevealWidget.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.circularRevealWidget.setCircularRevealOverlayDrawable(this.drawable);
    }
}

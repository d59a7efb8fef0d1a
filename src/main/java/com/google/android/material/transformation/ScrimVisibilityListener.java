/*
 * Sets a view's visibility around an animation according to one flag: a view being shown turns
 * visible when the animation starts, so the animation can be seen, and a view being hidden turns
 * invisible only when it ends.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ScrimVisibilityListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View view;

    public ScrimVisibilityListener(FabTransformationScrimBehavior scrimBehavior, boolean visible, View view) {
        this.visible = visible;
        this.view = view;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.visible) {
            // Hidden but keeping its layout space.
            this.view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.visible) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}

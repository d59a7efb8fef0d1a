/*
 * Redraws one view on every frame of a value animation by invalidating it from each update
 * callback; only the view is stored.
 */
package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

public class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public InvalidateUpdateListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.invalidate();
    }
}

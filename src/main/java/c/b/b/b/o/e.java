package c.b.b.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Shows the overlay drawable on the reveal widget only while the animation runs.
 */
public class e extends AnimatorListenerAdapter {
    public final Drawable b;
    public final c.b.b.b.g.e a;

    public e(FabTransformationBehavior transformationBehavior, c.b.b.b.g.e circularRevealWidget, Drawable drawable) {
        this.a = circularRevealWidget;
        this.b = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Cleared at the end so the overlay does not stay drawn after the animation.
        this.a.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.a.setCircularRevealOverlayDrawable(this.b);
    }
}

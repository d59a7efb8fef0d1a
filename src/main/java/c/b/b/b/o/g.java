package c.b.b.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

/**
 * Shows the view before a showing animation and hides it after a hiding one, so it stays drawn
 * throughout.
 */
public class g extends AnimatorListenerAdapter {

    public final boolean a;
    public final View b;

    public g(FabTransformationScrimBehavior scrimBehavior, boolean visible, View view) {
        this.a = visible;
        this.b = view;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.a) {
            // 4 is View.INVISIBLE: the view is hidden but keeps its layout space.
            this.b.setVisibility(4);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.a) {
            // 0 is View.VISIBLE.
            this.b.setVisibility(0);
        }
    }
}

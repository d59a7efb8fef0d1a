package c.b.b.b.o;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class d_2 implements ValueAnimator.AnimatorUpdateListener {
    public final View a;

    public d_2(FabTransformationBehavior behavior, View view) {
        this.a = view;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Redraws the view on every frame so its drawing follows the animated value.
        a.invalidate();
    }
}

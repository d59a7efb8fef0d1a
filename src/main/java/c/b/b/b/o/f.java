package c.b.b.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

//Listener qui remet le rayon de revelation du widget au maximum
public class f extends AnimatorListenerAdapter {

    public final c.b.b.b.g.e a;

    public f(FabTransformationBehavior transformationBehavior, c.b.b.b.g.e circularRevealWidget) {
        this.a = circularRevealWidget;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        c.b.b.b.g.e.d_2 revealInfo = this.a.getRevealInfo();
        // Float.MAX_VALUE, the largest float, is written into c and the info is then passed back
        // to the widget.
        revealInfo.c = Float.MAX_VALUE;
        this.a.setRevealInfo(revealInfo);
    }
}

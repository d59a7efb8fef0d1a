package c.b.b.b.o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

//Listener qui oublie l'animation en cours a la fin
public class b_2 extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior a;

    public b_2(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.a = expandableTransformationBehavior;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears b_4 when the animation ends, so the behavior keeps no reference to a finished
        // animator.
        this.a.b_4 = null;
    }
}

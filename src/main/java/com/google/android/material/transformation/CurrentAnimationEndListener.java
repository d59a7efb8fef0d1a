package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

//Listener qui oublie l'animation en cours a la fin
public class CurrentAnimationEndListener extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior behavior;

    /**
     * Animator calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation is
     * also cleared.
     */
    public CurrentAnimationEndListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears the current animation when it ends, so the behavior keeps no reference to a finished
        // animator.
        this.behavior.currentAnimation = null;
    }
}

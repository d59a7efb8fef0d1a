package com.google.android.material.transformation;

import android.animation.AnimatorSet;

/** Stand-in for Material's ExpandableTransformationBehavior, with its current animation. */
public abstract class ExpandableTransformationBehavior extends ExpandableBehavior {

    public AnimatorSet currentAnimation;
}

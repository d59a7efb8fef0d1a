package com.google.android.material.transformation;

import android.animation.AnimatorSet;

/** Stand-in for Material's ExpandableTransformationBehavior; b_4 is its current animation. */
public abstract class ExpandableTransformationBehavior extends ExpandableBehavior {

    public AnimatorSet b_4;
}

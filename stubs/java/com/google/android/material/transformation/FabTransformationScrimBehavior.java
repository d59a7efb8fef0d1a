package com.google.android.material.transformation;

/** Stand-in for Material's FabTransformationScrimBehavior. */
public abstract class FabTransformationScrimBehavior extends ExpandableBehavior {
}

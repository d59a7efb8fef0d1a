package com.google.android.material.transformation;

/** Stand-in for Material's FabTransformationBehavior. */
public abstract class FabTransformationBehavior extends ExpandableTransformationBehavior {
}

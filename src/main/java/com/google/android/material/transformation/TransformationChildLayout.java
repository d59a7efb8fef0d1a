package com.google.android.material.transformation;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Empty subclass: all behavior comes from CircularRevealFrameLayout.
 */
public class TransformationChildLayout extends CircularRevealFrameLayout {

}

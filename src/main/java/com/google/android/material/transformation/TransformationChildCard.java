package com.google.android.material.transformation;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Empty subclass: all behavior comes from CircularRevealCardView.
 */
public class TransformationChildCard extends CircularRevealCardView {

}

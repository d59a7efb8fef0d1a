package com.google.android.material.circularreveal.cardview;

/** Stand-in for Material's CircularRevealCardView. */
public class CircularRevealCardView {
}

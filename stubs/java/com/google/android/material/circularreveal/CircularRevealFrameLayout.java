package com.google.android.material.circularreveal;

/** Stand-in for Material's CircularRevealFrameLayout. */
public class CircularRevealFrameLayout {
}

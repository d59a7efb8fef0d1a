package com.google.android.material.transformation;

import android.view.View;

/** Stand-in for Material's ExpandableBehavior, with the shrunk members the project's files use. */
public abstract class ExpandableBehavior {

    public int a;

    public abstract boolean a(View dependency, View child, boolean expanded, boolean animated);
}

package com.google.android.material.transformation;

import android.view.View;

/** Stand-in for Material's ExpandableBehavior, with the members the project's files use. */
public abstract class ExpandableBehavior {

    public int currentState;

    public abstract boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated);
}

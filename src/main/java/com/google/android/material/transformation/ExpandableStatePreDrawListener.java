package com.google.android.material.transformation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;

//Listener pre-draw qui transmet une seule fois l'etat du widget au behavior
public class ExpandableStatePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * These are captured once at construction and compared on the next draw.
     */
    public final ExpandableBehavior behavior;
    public final View child;
    public final int expectedState;
    public final ExpandableWidget dependency;



    @Override
    public boolean onPreDraw() {
        // Removed before anything else so the state is passed on one frame only; returning false
        // then cancels the drawing of that frame.
        child.getViewTreeObserver().removeOnPreDrawListener(this);
        // Acts only if the behavior is still in the state captured when this listener was built.
        if (behavior.currentState == expectedState) {
            // The dependency is cast to View, so it must be a View as well as an ExpandableWidget.
            behavior.onExpandedStateChange((View) dependency, child, dependency.isExpanded(), false);
        }
        return false;
    }

    /**
     * expectedState is the behavior's state at registration; if it changes before the next draw,
     * the listener removes itself without acting.
     */
    public ExpandableStatePreDrawListener(ExpandableBehavior behavior, View child, int expectedState, ExpandableWidget dependency) {
        this.behavior = behavior;
        this.child = child;
        this.expectedState = expectedState;
        this.dependency = dependency;
    }

}

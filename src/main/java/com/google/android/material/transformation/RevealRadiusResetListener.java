package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

//Listener qui remet le rayon de revelation du widget au maximum
public class RevealRadiusResetListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget circularRevealWidget;

    public RevealRadiusResetListener(FabTransformationBehavior transformationBehavior, CircularRevealWidget circularRevealWidget) {
        this.circularRevealWidget = circularRevealWidget;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        // Only the radius is changed; the other fields of the returned info are passed back as
        // read.
        CircularRevealWidget.RevealInfo revealInfo = this.circularRevealWidget.getRevealInfo();
        // Float.MAX_VALUE, the largest float, is written into the radius and the info is then passed back
        // to the widget.
        revealInfo.radius = Float.MAX_VALUE;
        // Setting the info back makes the widget apply the radius whether getRevealInfo returns
        // its own object or a copy.
        this.circularRevealWidget.setRevealInfo(revealInfo);
    }
}

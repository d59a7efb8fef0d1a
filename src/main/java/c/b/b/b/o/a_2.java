package c.b.b.b.o;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

//Listener pre-draw qui transmet une seule fois l'etat du widget au behavior
public class a_2 implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior d;
    public final View a;
    public final int b;
    public final c.b.b.b.h.b_2 c;



    @Override
    public boolean onPreDraw() {
        // Removed before anything else so the state is passed on one frame only; returning false
        // then cancels the drawing of that frame.
        a.getViewTreeObserver().removeOnPreDrawListener(this);
        // Acts only if d.a still equals the state captured when this listener was built.
        if (d.a == b) {
            c.b.b.b.h.b_2 expandableWidget = c;
            d.a((View) c, a, expandableWidget.a(), false);
        }
        return false;
    }

    public a_2(ExpandableBehavior expandableBehavior, View dependentView, int state, c.b.b.b.h.b_2 expandableWidget) {
        this.d = expandableBehavior;
        this.a = dependentView;
        this.b = state;
        this.c = expandableWidget;
    }

}

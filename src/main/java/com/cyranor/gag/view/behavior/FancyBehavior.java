/*
 * A generic CoordinatorLayout behavior that overrides nothing, so views using it get the base
 * Behavior's default handling.
 */
package com.cyranor.gag.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FancyBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public FancyBehavior() {

    }

    public FancyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

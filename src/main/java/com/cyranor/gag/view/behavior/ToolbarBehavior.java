/*
 * Ties a Toolbar inside a CoordinatorLayout to any AppBarLayout sibling. Each time the app bar
 * changes, a toolbar that carries a tag shows the tag's text as its title once the bar has
 * scrolled up, and shows an empty title otherwise. A toolbar with no tag keeps its title, and only
 * its bottom margin is logged.
 */
package com.cyranor.gag.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarBehavior extends CoordinatorLayout.Behavior<androidx.appcompat.widget.Toolbar> {

    private final String TAG = ToolbarBehavior.class.getName();

    public ToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, androidx.appcompat.widget.Toolbar child,
                                   View dependency) {


        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, androidx.appcompat.widget.Toolbar child, View dependency) {
        if (dependency instanceof AppBarLayout) {

            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Log.d(TAG,"BM:"+lp.bottomMargin);

            if (child.getTag() != null) {
                // The app bar's top goes negative as it scrolls upward: a top of -40 shows the tag
                // text, while a top of 0 (fully expanded) clears the title.
                if (dependency.getTop() < 0) {
                    child.setTitle(child.getTag().toString());
                } else {
                    child.setTitle("");
                }
            }
        }

        // Returns true on every call, including calls for a non-AppBarLayout dependency or an
        // untagged toolbar.
        return true;
    }
}

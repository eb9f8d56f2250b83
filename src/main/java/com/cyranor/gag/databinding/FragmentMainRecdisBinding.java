/*
 * Binds the fragment_main_recdis layout, whose CoordinatorLayout root is the only view kept;
 * mainContent and rootView refer to that same root. inflate builds the layout and hands it to
 * bind.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class FragmentMainRecdisBinding
implements ViewBinding
{
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout mainContent;

    private FragmentMainRecdisBinding(CoordinatorLayout rootView,
            CoordinatorLayout mainContent) {
        this.rootView = rootView;
        this.mainContent = mainContent;
    }

    public static FragmentMainRecdisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainRecdisBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached; if attachToParent is true, parent must not be null.
        final View view = inflater.inflate(R.layout.fragment_main_recdis, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMainRecdisBinding bind(View view) {
        // A null view fails with the message rootView. No child lookups follow, so this is the
        // only missing-view check.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a CoordinatorLayout.
        CoordinatorLayout mainContent = (CoordinatorLayout) view;
        return new FragmentMainRecdisBinding((CoordinatorLayout) view, mainContent);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the fragment_main layout, a CoordinatorLayout root holding a ViewPager. inflate builds the
 * layout and passes it to bind. bind requires the ViewPager and throws a NullPointerException with
 * its resource name if it is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyranor.gag.R;

public final class FragmentMainBinding
implements ViewBinding
{
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the root view.
     */
    public final CoordinatorLayout mainContent;

    public final ViewPager viewpager;

    private FragmentMainBinding(
        CoordinatorLayout rootView,
        CoordinatorLayout mainContent,
        ViewPager viewpager
    ) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.viewpager = viewpager;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, parent must be non-null for the
        // later addView call.
        final View view = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMainBinding bind(View view) {
        int id;
        missingId: {
            // Casting first means a root that is not a CoordinatorLayout throws ClassCastException
            // before the ViewPager search.
            CoordinatorLayout mainContent = (CoordinatorLayout) view;
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(view, id);
            if (viewpager == null) {
                break missingId;
            }

            return new FragmentMainBinding((CoordinatorLayout) view, mainContent, viewpager);
        }
        // Only the ViewPager lookup can reach here, so the message always names its ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

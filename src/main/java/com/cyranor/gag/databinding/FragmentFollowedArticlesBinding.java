/*
 * Wraps the fragment_followed_articles layout, whose FrameLayout root is the only view kept, since
 * no child is bound by ID. inflate builds the layout and passes it to bind, which checks for null
 * and casts.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class FragmentFollowedArticlesBinding
implements ViewBinding
{
    private final FrameLayout rootView;

    private FragmentFollowedArticlesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentFollowedArticlesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFollowedArticlesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.fragment_followed_articles, parent, false);
        // The parent must be non-null when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFollowedArticlesBinding bind(View view) {
        // A null view fails here with the message rootView, not later when getRoot is used.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a FrameLayout.
        return new FragmentFollowedArticlesBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to the views of the fragment_discover_list layout, so callers do not have
 * to look them up again. Both inflate overloads build the layout from resources and pass its root
 * to bind. A caller can also call bind directly on a view it has already inflated. bind finds each
 * required child by ID and builds the instance, or throws if any child is absent, so a partial
 * binding is never returned. All fields are final and set once, so the binding reflects the view
 * tree as it was at bind time.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.customview.CustomSwipeToRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDiscoverListBinding
implements ViewBinding
{
    /**
     * Root of the layout, returned by getRoot; bind fills it by casting the passed view to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView discoverEmptySubtitle;

    public final TextView discoverEmptyTitle;

    public final FloatingActionButton fabMainFab;

    public final LinearLayout llDiscoverEmpty;

    public final RelativeLayout progressViewDiscover;

    public final RecyclerView recyclerview;

    /**
     * Same object as rootView: bind takes both from the root view cast to RelativeLayout, not from
     * a child lookup by ID.
     */
    public final RelativeLayout rlContentContainer;

    public final CustomSwipeToRefresh swipeRefreshLayout;

    private FragmentDiscoverListBinding(
        RelativeLayout rootView,
        TextView discoverEmptySubtitle,
        TextView discoverEmptyTitle,
        FloatingActionButton fabMainFab,
        LinearLayout llDiscoverEmpty,
        RelativeLayout progressViewDiscover,
        RecyclerView recyclerview,
        RelativeLayout rlContentContainer,
        CustomSwipeToRefresh swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.discoverEmptySubtitle = discoverEmptySubtitle;
        this.discoverEmptyTitle = discoverEmptyTitle;
        this.fabMainFab = fabMainFab;
        this.llDiscoverEmpty = llDiscoverEmpty;
        this.progressViewDiscover = progressViewDiscover;
        this.recyclerview = recyclerview;
        this.rlContentContainer = rlContentContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentDiscoverListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    public static FragmentDiscoverListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the inflater can build
        // matching layout params, and attaching is done by hand below. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        final View view = inflater.inflate(R.layout.fragment_discover_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentDiscoverListBinding bind(View view) {
        int id;
        // Each step stores its ID in id before searching. A break out of this labeled block
        // therefore leaves id holding the first missing view. Lookups run in field order and stop
        // at the first miss; for example, if the title is absent, the FAB and later views are
        // never searched.
        missingId: {
            id = R.id.discover_empty_subtitle;
            TextView discoverEmptySubtitle = ViewBindings.findChildViewById(view, id);
            if (discoverEmptySubtitle == null) {
                break missingId;
            }

            id = R.id.discover_empty_title;
            TextView discoverEmptyTitle = ViewBindings.findChildViewById(view, id);
            if (discoverEmptyTitle == null) {
                break missingId;
            }

            id = R.id.fab_main_fab;
            FloatingActionButton fabMainFab = ViewBindings.findChildViewById(view, id);
            if (fabMainFab == null) {
                break missingId;
            }

            id = R.id.ll_discover_empty;
            LinearLayout llDiscoverEmpty = ViewBindings.findChildViewById(view, id);
            if (llDiscoverEmpty == null) {
                break missingId;
            }

            id = R.id.progressViewDiscover;
            RelativeLayout progressViewDiscover = ViewBindings.findChildViewById(view, id);
            if (progressViewDiscover == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(view, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout, and
            // this happens before the swipe layout is searched.
            RelativeLayout rlContentContainer = (RelativeLayout) view;
            id = R.id.swipeRefreshLayout;
            CustomSwipeToRefresh swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentDiscoverListBinding((RelativeLayout) view, discoverEmptySubtitle, discoverEmptyTitle, fabMainFab, llDiscoverEmpty, progressViewDiscover, recyclerview, rlContentContainer, swipeRefreshLayout);
        }
        // Turns the numeric ID into its resource name, of the form package:id/recyclerview when
        // the recycler view is the one missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

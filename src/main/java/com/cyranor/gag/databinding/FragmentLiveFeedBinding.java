/*
 * Holds typed references to the views of the fragment_live_feed layout: a RelativeLayout root, a
 * FAB, an empty-state container with title and subtitle, a progress container, a RecyclerView and
 * a SwipeRefreshLayout. Both inflate overloads create the layout and pass its root to bind, which
 * can also be called on a view inflated elsewhere. bind searches for each child by ID in field
 * order and throws a NullPointerException naming the first missing one, so it never returns a
 * binding with null fields. Fields are final and set once at bind time.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentLiveFeedBinding
implements ViewBinding
{
    /**
     * Root of the layout, returned by getRoot; filled by casting the view passed to bind.
     */
    private final RelativeLayout rootView;

    public final FloatingActionButton fabMainFab;

    public final TextView livefeedEmptySubtitle;

    public final TextView livefeedEmptyTitle;

    public final LinearLayout llLivefeedEmpty;

    public final RelativeLayout progressViewLiveFeed;

    /**
     * Found by the same ID name as in the discover list layout, but this lookup searches only this
     * layout's view tree.
     */
    public final RecyclerView recyclerview;

    /**
     * The library SwipeRefreshLayout type, found and required like the other children.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentLiveFeedBinding(
        RelativeLayout rootView,
        FloatingActionButton fabMainFab,
        TextView livefeedEmptySubtitle,
        TextView livefeedEmptyTitle,
        LinearLayout llLivefeedEmpty,
        RelativeLayout progressViewLiveFeed,
        RecyclerView recyclerview,
        SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.fabMainFab = fabMainFab;
        this.livefeedEmptySubtitle = livefeedEmptySubtitle;
        this.livefeedEmptyTitle = livefeedEmptyTitle;
        this.llLivefeedEmpty = llLivefeedEmpty;
        this.progressViewLiveFeed = progressViewLiveFeed;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentLiveFeedBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentLiveFeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout params during inflation.
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        final View view = inflater.inflate(R.layout.fragment_live_feed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentLiveFeedBinding bind(View view) {
        int id;
        // id is updated before each search, so breaking out of this block leaves it holding the
        // first absent view's ID. For example, if the FAB is missing, the lookup stops at once and
        // none of the six later views are searched.
        missingId: {
            id = R.id.fab_main_fab;
            FloatingActionButton fabMainFab = ViewBindings.findChildViewById(view, id);
            if (fabMainFab == null) {
                break missingId;
            }

            id = R.id.livefeed_empty_subtitle;
            TextView livefeedEmptySubtitle = ViewBindings.findChildViewById(view, id);
            if (livefeedEmptySubtitle == null) {
                break missingId;
            }

            id = R.id.livefeed_empty_title;
            TextView livefeedEmptyTitle = ViewBindings.findChildViewById(view, id);
            if (livefeedEmptyTitle == null) {
                break missingId;
            }

            id = R.id.ll_livefeed_empty;
            LinearLayout llLivefeedEmpty = ViewBindings.findChildViewById(view, id);
            if (llLivefeedEmpty == null) {
                break missingId;
            }

            id = R.id.progressViewLiveFeed;
            RelativeLayout progressViewLiveFeed = ViewBindings.findChildViewById(view, id);
            if (progressViewLiveFeed == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(view, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout; it is
            // reached only after all seven children were found.
            return new FragmentLiveFeedBinding((RelativeLayout) view, fabMainFab, livefeedEmptySubtitle, livefeedEmptyTitle, llLivefeedEmpty, progressViewLiveFeed, recyclerview, swipeRefreshLayout);
        }
        // Converts the numeric ID into its resource name for a readable exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

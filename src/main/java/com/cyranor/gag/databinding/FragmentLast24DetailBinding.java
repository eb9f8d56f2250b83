/*
 * Binds the fragment_last24_detail layout, which has a FrameLayout root. Its children are a
 * ConstraintLayout, a close image, a StoriesProgressView, two text views, two plain views named
 * next and previous, and an included row wrapped in its own RowLast24DetailBinding. inflate builds
 * the layout and passes it to bind, which finds each child by ID in field order and throws on the
 * first one missing. The included view is bound as soon as it is found, so the nested binding
 * exists before the later lookups run.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.teresaholfeld.stories.StoriesProgressView;

public final class FragmentLast24DetailBinding
implements ViewBinding
{
    private final FrameLayout rootView;

    public final ConstraintLayout constraintRoot;

    public final ImageView imgClose;

    /**
     * Nested binding over the view with ID include; that row's own child views are reached through
     * this object, not through fields of this class.
     */
    public final RowLast24DetailBinding include;

    /**
     * Typed only as View, so callers get no widget-specific methods. It is found and required like
     * every other child.
     */
    public final View next;

    public final View previous;

    public final StoriesProgressView stories;

    public final TextView tvDate;

    public final TextView txtCurrentPosition;

    private FragmentLast24DetailBinding(
        FrameLayout rootView,
        ConstraintLayout constraintRoot,
        ImageView imgClose,
        RowLast24DetailBinding include,
        View next,
        View previous,
        StoriesProgressView stories,
        TextView tvDate,
        TextView txtCurrentPosition
    ) {
        this.rootView = rootView;
        this.constraintRoot = constraintRoot;
        this.imgClose = imgClose;
        this.include = include;
        this.next = next;
        this.previous = previous;
        this.stories = stories;
        this.tvDate = tvDate;
        this.txtCurrentPosition = txtCurrentPosition;
    }

    public static FragmentLast24DetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLast24DetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached; attaching happens by hand, so parent must be non-null when
        // attachToParent is true.
        final View view = inflater.inflate(R.layout.fragment_last24_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentLast24DetailBinding bind(View view) {
        int id;
        // Each lookup writes its ID to id first, so a break leaves id naming the first child not
        // found, and later lookups are skipped.
        missingId: {
            id = R.id.constraintRoot;
            ConstraintLayout constraintRoot = ViewBindings.findChildViewById(view, id);
            if (constraintRoot == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(view, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(view, id);
            if (include == null) {
                break missingId;
            }
            // Any exception thrown by RowLast24DetailBinding.bind propagates from here, so next,
            // previous and the rest are then never searched.
            RowLast24DetailBinding binding_include = RowLast24DetailBinding.bind(include);

            id = R.id.next;
            View next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.previous;
            View previous = ViewBindings.findChildViewById(view, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.stories;
            StoriesProgressView stories = ViewBindings.findChildViewById(view, id);
            if (stories == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.txtCurrentPosition;
            TextView txtCurrentPosition = ViewBindings.findChildViewById(view, id);
            if (txtCurrentPosition == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentLast24DetailBinding((FrameLayout) view, constraintRoot, imgClose, binding_include, next, previous, stories, tvDate, txtCurrentPosition);
        }
        // Maps the missing ID to its resource name, such as package:id/tv_date when the date view
        // is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

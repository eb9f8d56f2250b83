/*
 * Binds the round corner progress bar layout and exposes its LinearLayout root plus three nested
 * containers. Unlike the other fields, layoutBackground is not looked up: bind takes it from the
 * root view, so rootView and layoutBackground are the same object. The remaining three are found
 * by id, and if any is missing, bind throws rather than returns.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class LayoutRoundCornerProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same view as rootView, held twice: once as the private root returned by getRoot and once as
     * this public field.
     */
    @NonNull
    public final LinearLayout layoutBackground;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final RelativeLayout layoutProgressHolder;

    @NonNull
    public final LinearLayout layoutSecondaryProgress;

    private LayoutRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutProgress,
            @NonNull RelativeLayout layoutProgressHolder, @NonNull LinearLayout layoutSecondaryProgress) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
        this.layoutProgress = layoutProgress;
        this.layoutProgressHolder = layoutProgressHolder;
        this.layoutSecondaryProgress = layoutSecondaryProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_round_corner_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The background cast runs before any lookup, so a root that is not a LinearLayout throws
     * ClassCastException even when every child id is present. The root is taken by cast because
     * findChildViewById searches only below rootView and would not match the root's own id.
     */
    @NonNull
    public static LayoutRoundCornerProgressBarBinding bind(@NonNull View rootView) {
        // The root view itself is the background layout.
        LinearLayout layoutBackground = (LinearLayout) rootView;

        // A missing child view breaks out of the labeled block, leaving its id in `id`.
        int id;
        missingId: {
            // Lookup order is progress, holder, then secondary. If layout_progress_holder is
            // missing, the exception names it even when layout_secondary_progress is also absent.
            id = R.id.layout_progress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.layout_progress_holder;
            RelativeLayout layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressHolder == null) {
                break missingId;
            }

            id = R.id.layout_secondary_progress;
            LinearLayout layoutSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondaryProgress == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as layoutBackground, since both refer to
            // the same LinearLayout.
            return new LayoutRoundCornerProgressBarBinding((LinearLayout) rootView, layoutBackground,
                    layoutProgress, layoutProgressHolder, layoutSecondaryProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the filter item layout, a LinearLayout root holding an ImageView and a TextView, so
 * callers get both children as fields after one inflation. The inflate overloads create the view
 * and delegate to bind. bind looks up both ids and builds the object only when both exist;
 * otherwise it throws, naming the first absent id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class LayoutFilterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnWithImage;

    @NonNull
    public final TextView btnWithText;

    private LayoutFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnWithImage,
            @NonNull TextView btnWithText) {
        this.rootView = rootView;
        this.btnWithImage = btnWithImage;
        this.btnWithText = btnWithText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies layout params during inflation. Attaching happens
        // afterwards with addView, so root stays the item's own LinearLayout and not the parent.
        View root = inflater.inflate(R.layout.layout_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the labeled block, leaving its id in `id`.
        int id;
        missingId: {
            id = R.id.btnWithImage;
            ImageView btnWithImage = ViewBindings.findChildViewById(rootView, id);
            if (btnWithImage == null) {
                break missingId;
            }

            id = R.id.btnWithText;
            TextView btnWithText = ViewBindings.findChildViewById(rootView, id);
            if (btnWithText == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. A root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new LayoutFilterItemBinding((LinearLayout) rootView, btnWithImage, btnWithText);
        }
        // If btnWithImage is missing, the method stops there, so id holds R.id.btnWithImage and
        // the message names it even when btnWithText is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

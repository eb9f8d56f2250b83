/*
 * Binds a layout whose only content is its root view. With no child ids to look up, bind just
 * wraps the given view, and getRoot returns it unchanged.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyranor.gag.R;

public final class LineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineBinding bind(@NonNull View rootView) {
        // This is the only check bind performs: a null root throws NullPointerException with the
        // message rootView. Any non-null view is accepted, whatever its type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineBinding(rootView);
    }
}

/*
 * Holds typed references into the header layout: a ConstraintLayout root containing two TextViews,
 * a MaterialCardView, a RecyclerView and an AppCompatSpinner. Callers get an instance from
 * inflate, which inflates the resource and passes its root to bind. They can also call bind
 * directly on a view already inflated from that layout. bind resolves the five ids in a fixed
 * order and constructs the object only when every one is found, so each public field is non-null
 * for the life of the instance.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutHeroInfluencerHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView filterTextView;

    /**
     * Looked up by the id materialSpinner and typed as MaterialCardView. The lookup returns
     * whatever view carries that id, so a view of another class makes the assignment in bind fail
     * with ClassCastException.
     */
    @NonNull
    public final MaterialCardView materialSpinner;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final AppCompatSpinner spinnerTopics;

    @NonNull
    public final TextView titleHeaderText;

    private LayoutHeroInfluencerHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView filterTextView, @NonNull MaterialCardView materialSpinner,
            @NonNull RecyclerView rvFilter, @NonNull AppCompatSpinner spinnerTopics,
            @NonNull TextView titleHeaderText) {
        this.rootView = rootView;
        this.filterTextView = filterTextView;
        this.materialSpinner = materialSpinner;
        this.rvFilter = rvFilter;
        this.spinnerTopics = spinnerTopics;
        this.titleHeaderText = titleHeaderText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeroInfluencerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeroInfluencerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_hero_influencer_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeroInfluencerHeaderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the labeled block, leaving its id in `id`.
        int id;
        missingId: {
            id = R.id.filterTextView;
            // Lookups stop at the first absent id, so bind never returns a binding with a null
            // field.
            TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
            if (filterTextView == null) {
                break missingId;
            }

            id = R.id.materialSpinner;
            MaterialCardView materialSpinner = ViewBindings.findChildViewById(rootView, id);
            if (materialSpinner == null) {
                break missingId;
            }

            id = R.id.rvFilter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.spinnerTopics;
            AppCompatSpinner spinnerTopics = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTopics == null) {
                break missingId;
            }

            id = R.id.titleHeaderText;
            TextView titleHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (titleHeaderText == null) {
                break missingId;
            }

            return new LayoutHeroInfluencerHeaderBinding((ConstraintLayout) rootView, filterTextView,
                    materialSpinner, rvFilter, spinnerTopics, titleHeaderText);
        }
        // Reached only through a break. id then holds the id of the first view not found, and the
        // thrown NullPointerException carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the carousel section layout, a ConstraintLayout root with a RecyclerView, a Timdicator
 * view and a TextView, and exposes each as a field. inflate creates the view hierarchy and
 * delegates to bind. bind finds the three children by id in declaration order and builds the
 * instance only if all are present; otherwise it throws with the name of the first one missing.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.dradevan.timdicator.Timdicator;

public final class LayoutInfluencerCarouselsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are final and set once by the private constructor. bind calls it only with non-null
     * views, so callers can use the fields without null checks.
     */
    @NonNull
    public final RecyclerView rvHeroInfluencerOpinionsList;

    @NonNull
    public final Timdicator timdicator;

    @NonNull
    public final TextView txtHeroInfluencerOpinions;

    private LayoutInfluencerCarouselsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvHeroInfluencerOpinionsList, @NonNull Timdicator timdicator,
            @NonNull TextView txtHeroInfluencerOpinions) {
        this.rootView = rootView;
        this.rvHeroInfluencerOpinionsList = rvHeroInfluencerOpinionsList;
        this.timdicator = timdicator;
        this.txtHeroInfluencerOpinions = txtHeroInfluencerOpinions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInfluencerCarouselsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root has no
        // layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfluencerCarouselsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_influencer_carousels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInfluencerCarouselsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the labeled block, leaving its id in `id`.
        int id;
        missingId: {
            id = R.id.rvHeroInfluencerOpinionsList;
            RecyclerView rvHeroInfluencerOpinionsList = ViewBindings.findChildViewById(rootView, id);
            if (rvHeroInfluencerOpinionsList == null) {
                break missingId;
            }

            id = R.id.timdicator;
            // Timdicator is imported from the com.dradevan.timdicator package. findChildViewById
            // casts whatever view has this id to that type, so a layout giving the id to a
            // different class fails here with ClassCastException.
            Timdicator timdicator = ViewBindings.findChildViewById(rootView, id);
            if (timdicator == null) {
                break missingId;
            }

            id = R.id.txtHeroInfluencerOpinions;
            TextView txtHeroInfluencerOpinions = ViewBindings.findChildViewById(rootView, id);
            if (txtHeroInfluencerOpinions == null) {
                break missingId;
            }

            return new LayoutInfluencerCarouselsBinding((ConstraintLayout) rootView,
                    rvHeroInfluencerOpinionsList, timdicator, txtHeroInfluencerOpinions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

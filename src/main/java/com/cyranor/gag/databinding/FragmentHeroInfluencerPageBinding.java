/*
 * Binds the fragment_hero_influencer_page layout, exposing its ConstraintLayout root, a progress
 * container and a RecyclerView. inflate builds the layout and hands it to bind. bind looks up the
 * two children by ID in order and throws a NullPointerException naming the first one it cannot
 * find. The fields are final and fixed at bind time.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentHeroInfluencerPageBinding
implements ViewBinding
{
    private final ConstraintLayout rootView;

    public final RelativeLayout rlProgress;

    public final RecyclerView rvContainer;

    private FragmentHeroInfluencerPageBinding(
        ConstraintLayout rootView,
        RelativeLayout rlProgress,
        RecyclerView rvContainer
    ) {
        this.rootView = rootView;
        this.rlProgress = rlProgress;
        this.rvContainer = rvContainer;
    }

    public static FragmentHeroInfluencerPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHeroInfluencerPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching; if attachToParent is true, the root is added to
        // parent afterward, so parent must not be null then.
        final View view = inflater.inflate(R.layout.fragment_hero_influencer_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHeroInfluencerPageBinding bind(View view) {
        int id;
        // id is set before each search, so on a break it names the missing view. If rlProgress is
        // absent, rvContainer is never searched.
        missingId: {
            id = R.id.rlProgress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(view, id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.rvContainer;
            RecyclerView rvContainer = ViewBindings.findChildViewById(view, id);
            if (rvContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout, and this is reached only after both children were found.
            return new FragmentHeroInfluencerPageBinding((ConstraintLayout) view, rlProgress, rvContainer);
        }
        // Converts the ID into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Wraps one inflated profile card layout, whose root is a CardView, and gives typed references to
 * seven of its descendant views so callers can reach them without repeated lookups. Either inflate
 * method inflates the layout resource and passes the root to bind. bind finds every required child
 * by id and only then calls the private constructor, so an instance exists only when all
 * references are resolved. If the layout lacks any of those ids, bind throws instead of returning
 * a partial object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class LayoutBibilenPageProfileBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * CardView, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnAskQuestion;

    @NonNull
    public final Button btnMakeAppointment;

    @NonNull
    public final ConstraintLayout clBibilenInfo;

    @NonNull
    public final ImageView imgViewBibilenCover;

    @NonNull
    public final RecyclerView rvBibilenTopics;

    @NonNull
    public final TextView txtBibilenExpertiseArea;

    @NonNull
    public final TextView txtBibilenUserName;

    /**
     * Private, so instances come only from bind, after each argument has been checked to be
     * non-null.
     */
    private LayoutBibilenPageProfileBinding(@NonNull CardView rootView, @NonNull Button btnAskQuestion,
            @NonNull Button btnMakeAppointment, @NonNull ConstraintLayout clBibilenInfo,
            @NonNull ImageView imgViewBibilenCover, @NonNull RecyclerView rvBibilenTopics,
            @NonNull TextView txtBibilenExpertiseArea, @NonNull TextView txtBibilenUserName) {
        this.rootView = rootView;
        this.btnAskQuestion = btnAskQuestion;
        this.btnMakeAppointment = btnMakeAppointment;
        this.clBibilenInfo = clBibilenInfo;
        this.imgViewBibilenCover = imgViewBibilenCover;
        this.rvBibilenTopics = rvBibilenTopics;
        this.txtBibilenExpertiseArea = txtBibilenExpertiseArea;
        this.txtBibilenUserName = txtBibilenUserName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBibilenPageProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBibilenPageProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false and adding the view separately keeps root pointing at the
        // layout's own root. With true, LayoutInflater would return the parent instead, and bind
        // could not cast that to CardView.
        View root = inflater.inflate(R.layout.layout_bibilen_page_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBibilenPageProfileBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the labeled block, leaving its id in `id`.
        int id;
        missingId: {
            id = R.id.btnAskQuestion;
            // findChildViewById searches the descendants of rootView, not rootView itself. Lookups
            // run in field order, so if both btnAskQuestion and txtBibilenUserName are absent, the
            // exception names only btnAskQuestion.
            Button btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnAskQuestion == null) {
                break missingId;
            }

            id = R.id.btnMakeAppointment;
            Button btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (btnMakeAppointment == null) {
                break missingId;
            }

            id = R.id.clBibilenInfo;
            ConstraintLayout clBibilenInfo = ViewBindings.findChildViewById(rootView, id);
            if (clBibilenInfo == null) {
                break missingId;
            }

            id = R.id.imgViewBibilenCover;
            ImageView imgViewBibilenCover = ViewBindings.findChildViewById(rootView, id);
            if (imgViewBibilenCover == null) {
                break missingId;
            }

            id = R.id.rvBibilenTopics;
            RecyclerView rvBibilenTopics = ViewBindings.findChildViewById(rootView, id);
            if (rvBibilenTopics == null) {
                break missingId;
            }

            id = R.id.txtBibilenExpertiseArea;
            TextView txtBibilenExpertiseArea = ViewBindings.findChildViewById(rootView, id);
            if (txtBibilenExpertiseArea == null) {
                break missingId;
            }

            id = R.id.txtBibilenUserName;
            TextView txtBibilenUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtBibilenUserName == null) {
                break missingId;
            }

            return new LayoutBibilenPageProfileBinding((CardView) rootView, btnAskQuestion,
                    btnMakeAppointment, clBibilenInfo, imgViewBibilenCover, rvBibilenTopics,
                    txtBibilenExpertiseArea, txtBibilenUserName);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:type/entry, so the message names the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

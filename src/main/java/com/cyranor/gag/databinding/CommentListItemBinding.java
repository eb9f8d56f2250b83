/*
 * Binds the views of the comment_list_item layout to typed fields so callers can reach each child
 * without their own lookups. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. bind looks up fourteen child ids in a fixed order and builds the holder only
 * when every one is found. Otherwise the first absent id ends the search with a
 * NullPointerException naming it. The root must be a RelativeLayout, because bind casts it before
 * calling the private constructor.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

/**
 * All fields are final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from; getRoot and the public fields are how callers reach those views.
 */
public final class CommentListItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView civCommentAvatar;

    @NonNull
    public final CardView cvCommentAvatar;

    @NonNull
    public final ImageView ivCommentAvatarBadge;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RelativeLayout rlBallom;

    @NonNull
    public final RelativeLayout rlCommentContainer;

    @NonNull
    public final RelativeLayout rlUser;

    /**
     * Declared as EllipsizingTextView rather than TextView, so the view under tv_comment must be
     * of that class for bind to succeed.
     */
    @NonNull
    public final EllipsizingTextView tvComment;

    @NonNull
    public final TextView tvCommentUserage;

    @NonNull
    public final TextView tvCommentUsername;

    @NonNull
    public final TextView tvRecomendedDate;

    @NonNull
    public final TextView tvShowMoreOpinion;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View vwSpace;

    private CommentListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView civCommentAvatar,
            @NonNull CardView cvCommentAvatar, @NonNull ImageView ivCommentAvatarBadge,
            @NonNull ImageView ivMore, @NonNull RelativeLayout rlBallom,
            @NonNull RelativeLayout rlCommentContainer, @NonNull RelativeLayout rlUser,
            @NonNull EllipsizingTextView tvComment, @NonNull TextView tvCommentUserage,
            @NonNull TextView tvCommentUsername, @NonNull TextView tvRecomendedDate,
            @NonNull TextView tvShowMoreOpinion, @NonNull View viewBottomLine,
            @NonNull View vwSpace) {
        this.rootView = rootView;
        this.civCommentAvatar = civCommentAvatar;
        this.cvCommentAvatar = cvCommentAvatar;
        this.ivCommentAvatarBadge = ivCommentAvatarBadge;
        this.ivMore = ivMore;
        this.rlBallom = rlBallom;
        this.rlCommentContainer = rlCommentContainer;
        this.rlUser = rlUser;
        this.tvComment = tvComment;
        this.tvCommentUserage = tvCommentUserage;
        this.tvCommentUsername = tvCommentUsername;
        this.tvRecomendedDate = tvRecomendedDate;
        this.tvShowMoreOpinion = tvShowMoreOpinion;
        this.viewBottomLine = viewBottomLine;
        this.vwSpace = vwSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * turned into layout params until a caller adds the view to a container.
     */
    @NonNull
    public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout's own root rather than
        // parent; parent, when given, still supplies layout params for that root.
        View root = inflater.inflate(R.layout.comment_list_item, parent, false);
        // Attaching is done by hand after inflation, so a true flag with a null parent throws
        // NullPointerException at addView before anything is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if it throws, a root already added to parent stays
        // there.
        return bind(root);
    }

    @NonNull
    public static CommentListItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Any break jumps past the return to the throw below, with id still holding the lookup
        // that failed.
        missingId: {
            id = R.id.civ_comment_avatar;
            // The lookup result takes the type of the receiving local, so a view that exists under
            // this id but has another class fails with ClassCastException here instead of taking
            // the missing-id path.
            ImageView civCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civCommentAvatar == null) {
                break missingId;
            }

            id = R.id.cvCommentAvatar;
            CardView cvCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cvCommentAvatar == null) {
                break missingId;
            }

            id = R.id.iv_comment_avatar_badge;
            ImageView ivCommentAvatarBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentAvatarBadge == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rl_ballom;
            RelativeLayout rlBallom = ViewBindings.findChildViewById(rootView, id);
            if (rlBallom == null) {
                break missingId;
            }

            id = R.id.rlCommentContainer;
            RelativeLayout rlCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlCommentContainer == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            EllipsizingTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_userage;
            TextView tvCommentUserage = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentUserage == null) {
                break missingId;
            }

            id = R.id.tv_comment_username;
            TextView tvCommentUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentUsername == null) {
                break missingId;
            }

            id = R.id.tv_recomended_date;
            TextView tvRecomendedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomendedDate == null) {
                break missingId;
            }

            id = R.id.tv_show_more_opinion;
            TextView tvShowMoreOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreOpinion == null) {
                break missingId;
            }

            id = R.id.viewBottomLine;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.vw_space;
            View vwSpace = ViewBindings.findChildViewById(rootView, id);
            if (vwSpace == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is not a
            // RelativeLayout passes all fourteen lookups and then fails with ClassCastException.
            return new CommentListItemBinding((RelativeLayout) rootView, civCommentAvatar,
                    cvCommentAvatar, ivCommentAvatarBadge, ivMore, rlBallom, rlCommentContainer,
                    rlUser, tvComment, tvCommentUserage, tvCommentUsername, tvRecomendedDate,
                    tvShowMoreOpinion, viewBottomLine, vwSpace);
        }
        // getResourceName turns the int id into its full name of the form package:id/entry, so the
        // message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

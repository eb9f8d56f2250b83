/*
 * Binds the like, dislike and comments bar: a RelativeLayout root holding three ImageViews, one
 * LinearLayout, three nested RelativeLayouts and seven TextViews. inflate produces the view tree
 * and hands it to bind. bind resolves fourteen children by id in a fixed order and builds the
 * object only when all are found. rlLikeDislike is not looked up; it is the root itself, so
 * rootView and rlLikeDislike are the same instance. Any absent id stops the lookups and makes bind
 * throw a NullPointerException naming that id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class LikeDislikeCommentsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. The same object is also exposed as rlLikeDislike.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivDislikeButton;

    @NonNull
    public final ImageView ivLikeButton;

    @NonNull
    public final LinearLayout likeCountLayout;

    @NonNull
    public final RelativeLayout rlComments;

    @NonNull
    public final RelativeLayout rlDislikeContent;

    @NonNull
    public final RelativeLayout rlLikeContent;

    /**
     * Set from the root view by cast rather than by id lookup, because findChildViewById only
     * searches below rootView.
     */
    @NonNull
    public final RelativeLayout rlLikeDislike;

    @NonNull
    public final TextView tvComments;

    @NonNull
    public final TextView tvDislikeGirls;

    @NonNull
    public final TextView tvDislikeGuys;

    @NonNull
    public final TextView tvDislikeSep;

    @NonNull
    public final TextView tvLikeGirls;

    @NonNull
    public final TextView tvLikeGuys;

    @NonNull
    public final TextView tvLikeSep;

    /**
     * Private; bind is its only caller and passes sixteen arguments in field order. Seven of them
     * are TextViews, so swapping two in that call would still compile but wire the wrong views to
     * the fields.
     */
    private LikeDislikeCommentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComment,
            @NonNull ImageView ivDislikeButton, @NonNull ImageView ivLikeButton,
            @NonNull LinearLayout likeCountLayout, @NonNull RelativeLayout rlComments,
            @NonNull RelativeLayout rlDislikeContent, @NonNull RelativeLayout rlLikeContent,
            @NonNull RelativeLayout rlLikeDislike, @NonNull TextView tvComments,
            @NonNull TextView tvDislikeGirls, @NonNull TextView tvDislikeGuys,
            @NonNull TextView tvDislikeSep, @NonNull TextView tvLikeGirls,
            @NonNull TextView tvLikeGuys, @NonNull TextView tvLikeSep) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivDislikeButton = ivDislikeButton;
        this.ivLikeButton = ivLikeButton;
        this.likeCountLayout = likeCountLayout;
        this.rlComments = rlComments;
        this.rlDislikeContent = rlDislikeContent;
        this.rlLikeContent = rlLikeContent;
        this.rlLikeDislike = rlLikeDislike;
        this.tvComments = tvComments;
        this.tvDislikeGirls = tvDislikeGirls;
        this.tvDislikeGuys = tvDislikeGuys;
        this.tvDislikeSep = tvDislikeSep;
        this.tvLikeGirls = tvLikeGirls;
        this.tvLikeGuys = tvLikeGuys;
        this.tvLikeSep = tvLikeSep;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LikeDislikeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LikeDislikeCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from that parent
        // while keeping root as the RelativeLayout. addView then attaches it only when requested.
        View root = inflater.inflate(R.layout.like_dislike_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LikeDislikeCommentsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the labeled block, leaving its id in `id`.
        int id;
        missingId: {
            // Ids here are snake case, such as iv_comment, while fields are camel case. The order
            // of the lookups below decides which id the exception reports: if iv_like_button and
            // tv_like_sep are both absent, only iv_like_button is named.
            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_dislike_button;
            ImageView ivDislikeButton = ViewBindings.findChildViewById(rootView, id);
            if (ivDislikeButton == null) {
                break missingId;
            }

            id = R.id.iv_like_button;
            ImageView ivLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeButton == null) {
                break missingId;
            }

            id = R.id.likeCountLayout;
            LinearLayout likeCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeCountLayout == null) {
                break missingId;
            }

            id = R.id.rl_comments;
            RelativeLayout rlComments = ViewBindings.findChildViewById(rootView, id);
            if (rlComments == null) {
                break missingId;
            }

            id = R.id.rl_dislike_content;
            RelativeLayout rlDislikeContent = ViewBindings.findChildViewById(rootView, id);
            if (rlDislikeContent == null) {
                break missingId;
            }

            id = R.id.rl_like_content;
            RelativeLayout rlLikeContent = ViewBindings.findChildViewById(rootView, id);
            if (rlLikeContent == null) {
                break missingId;
            }

            // Taken from the root by cast, in the middle of the lookups. A root that is not a
            // RelativeLayout throws ClassCastException here, but only after the seven earlier
            // lookups succeed, so a missing earlier id is reported first.
            RelativeLayout rlLikeDislike = (RelativeLayout) rootView;

            id = R.id.tv_comments;
            TextView tvComments = ViewBindings.findChildViewById(rootView, id);
            if (tvComments == null) {
                break missingId;
            }

            id = R.id.tv_dislike_girls;
            TextView tvDislikeGirls = ViewBindings.findChildViewById(rootView, id);
            if (tvDislikeGirls == null) {
                break missingId;
            }

            id = R.id.tv_dislike_guys;
            TextView tvDislikeGuys = ViewBindings.findChildViewById(rootView, id);
            if (tvDislikeGuys == null) {
                break missingId;
            }

            id = R.id.tv_dislike_sep;
            TextView tvDislikeSep = ViewBindings.findChildViewById(rootView, id);
            if (tvDislikeSep == null) {
                break missingId;
            }

            id = R.id.tv_like_girls;
            TextView tvLikeGirls = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeGirls == null) {
                break missingId;
            }

            id = R.id.tv_like_guys;
            TextView tvLikeGuys = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeGuys == null) {
                break missingId;
            }

            id = R.id.tv_like_sep;
            TextView tvLikeSep = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeSep == null) {
                break missingId;
            }

            // rootView is cast again and passed both as the root and, through rlLikeDislike, as a
            // field.
            return new LikeDislikeCommentsBinding((RelativeLayout) rootView, ivComment,
                    ivDislikeButton, ivLikeButton, likeCountLayout, rlComments, rlDislikeContent,
                    rlLikeContent, rlLikeDislike, tvComments, tvDislikeGirls, tvDislikeGuys,
                    tvDislikeSep, tvLikeGirls, tvLikeGuys, tvLikeSep);
        }
        // getResourceName resolves the integer id to its full name so the message identifies the
        // view. id always holds the id that failed, because each assignment comes before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

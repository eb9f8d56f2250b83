/*
 * Binds the views of the view_twitter_embed layout to typed fields, so callers do not need
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each required child by id and builds the binding only when all of them are present; it
 * can also be called on a view inflated elsewhere. The root must be a CardView, and it serves both
 * as getRoot() and as cardViewTwitter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewTwitterEmbedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind assigns the cast root view here instead of looking up a child.
   */
  @NonNull
  public final CardView cardViewTwitter;

  @NonNull
  public final ConstraintLayout constraintTwitterPreview;

  @NonNull
  public final CircleImageView imgTwitterAvatar;

  @NonNull
  public final ImageView imgTwitterContent;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TextView txtTitleSub;

  @NonNull
  public final TextView txtTwitterDate;

  @NonNull
  public final TextView txtTwitterDescription;

  @NonNull
  public final TextView txtTwitterTitle;

  private ViewTwitterEmbedBinding(@NonNull CardView rootView, @NonNull CardView cardViewTwitter,
      @NonNull ConstraintLayout constraintTwitterPreview,
      @NonNull CircleImageView imgTwitterAvatar, @NonNull ImageView imgTwitterContent,
      @NonNull RelativeLayout progressView, @NonNull TextView txtTitleSub,
      @NonNull TextView txtTwitterDate, @NonNull TextView txtTwitterDescription,
      @NonNull TextView txtTwitterTitle) {
    this.rootView = rootView;
    this.cardViewTwitter = cardViewTwitter;
    this.constraintTwitterPreview = constraintTwitterPreview;
    this.imgTwitterAvatar = imgTwitterAvatar;
    this.imgTwitterContent = imgTwitterContent;
    this.progressView = progressView;
    this.txtTitleSub = txtTitleSub;
    this.txtTwitterDate = txtTwitterDate;
    this.txtTwitterDescription = txtTwitterDescription;
    this.txtTwitterTitle = txtTwitterTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwitterEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwitterEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent;
    // when attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.view_twitter_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwitterEmbedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block with id still set to that view's id,
    // which skips the return. The binding is built only when all eight lookups succeed, and since
    // they run in field order, the first missing view is the one reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView cardViewTwitter = (CardView) rootView;

      id = R.id.constraintTwitterPreview;
      // findChildViewById searches the root's descendants for the id; a null result means the
      // inflated layout lacks that view.
      ConstraintLayout constraintTwitterPreview = ViewBindings.findChildViewById(rootView, id);
      if (constraintTwitterPreview == null) {
        break missingId;
      }

      id = R.id.imgTwitterAvatar;
      CircleImageView imgTwitterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitterAvatar == null) {
        break missingId;
      }

      id = R.id.imgTwitterContent;
      ImageView imgTwitterContent = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitterContent == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txtTitleSub;
      TextView txtTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSub == null) {
        break missingId;
      }

      id = R.id.txtTwitterDate;
      TextView txtTwitterDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTwitterDate == null) {
        break missingId;
      }

      id = R.id.txtTwitterDescription;
      TextView txtTwitterDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTwitterDescription == null) {
        break missingId;
      }

      id = R.id.txtTwitterTitle;
      TextView txtTwitterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTwitterTitle == null) {
        break missingId;
      }

      return new ViewTwitterEmbedBinding((CardView) rootView, cardViewTwitter,
          constraintTwitterPreview, imgTwitterAvatar, imgTwitterContent, progressView, txtTitleSub,
          txtTwitterDate, txtTwitterDescription, txtTwitterTitle);
    }
    // Example: if txtTwitterDate is absent, id still holds R.id.txtTwitterDate here,
    // getResourceName turns it into its package:id/entry form, and the exception message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the discover_list_item layout, a card holding an image, a poll row, a description and
 * three text views. The inflate overloads inflate the layout and pass the root to bind, which uses
 * the root itself as the card and finds the six children by ID. The description field has the
 * EllipsizingTextView type rather than a plain TextView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

public final class DiscoverListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, kept as a separate named field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivRecomendedImage;

  @NonNull
  public final LinearLayout llRecomendedPoll;

  /**
   * Typed as EllipsizingTextView, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final EllipsizingTextView tvRecomendedDescription;

  @NonNull
  public final TextView tvRecomendedTitle;

  @NonNull
  public final TextView tvRecomendedTopic;

  @NonNull
  public final TextView tvShowPollOptions;

  private DiscoverListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivRecomendedImage, @NonNull LinearLayout llRecomendedPoll,
      @NonNull EllipsizingTextView tvRecomendedDescription, @NonNull TextView tvRecomendedTitle,
      @NonNull TextView tvRecomendedTopic, @NonNull TextView tvShowPollOptions) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivRecomendedImage = ivRecomendedImage;
    this.llRecomendedPoll = llRecomendedPoll;
    this.tvRecomendedDescription = tvRecomendedDescription;
    this.tvRecomendedTitle = tvRecomendedTitle;
    this.tvRecomendedTopic = tvRecomendedTopic;
    this.tvShowPollOptions = tvShowPollOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the card the parent's layout parameters without attaching it here.
    View root = inflater.inflate(R.layout.discover_list_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverListItemBinding bind(@NonNull View rootView) {
    int id;
    // The card cast comes before any lookup, so a root that is not a CardView throws
    // ClassCastException before id is ever read.
    missingId: {
      // The root view itself is the card.
      CardView cardView = (CardView) rootView;

      // From here on, each search sets id first, so a break reports the first missing child; for
      // example, a missing title stops the search before the topic and poll-options views.
      id = R.id.iv_recomended_image;
      ImageView ivRecomendedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedImage == null) {
        break missingId;
      }

      id = R.id.ll_recomended_poll;
      LinearLayout llRecomendedPoll = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedPoll == null) {
        break missingId;
      }

      // The result is assigned to an EllipsizingTextView, so a view with this ID of a different
      // class throws ClassCastException here instead of causing a break.
      id = R.id.tv_recomended_description;
      EllipsizingTextView tvRecomendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDescription == null) {
        break missingId;
      }

      id = R.id.tv_recomended_title;
      TextView tvRecomendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTitle == null) {
        break missingId;
      }

      id = R.id.tv_recomended_topic;
      TextView tvRecomendedTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTopic == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all six children were found.
      id = R.id.tv_show_poll_options;
      TextView tvShowPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPollOptions == null) {
        break missingId;
      }

      // rootView and cardView are the same object, passed twice, once for getRoot and once for the
      // cardView field.
      return new DiscoverListItemBinding((CardView) rootView, cardView, ivRecomendedImage,
          llRecomendedPoll, tvRecomendedDescription, tvRecomendedTitle, tvRecomendedTopic,
          tvShowPollOptions);
    }
    // Uses id as left by the break to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

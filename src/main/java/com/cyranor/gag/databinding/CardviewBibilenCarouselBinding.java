/*
 * Binds a carousel card laid out under a CardView root. The card holds a show-more button, user
 * avatar and info containers, a video thumbnail inside its frame, a content container, and text
 * views for a question header, an answer, a user name and a topic. The inflate overloads create
 * the card unattached, add it to the parent only when asked, and then call bind. bind looks up all
 * eleven children in a fixed order and builds the binding only when every one is found. It throws
 * with the name of the first missing view, or with a ClassCastException if the root is not a
 * CardView.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewBibilenCarouselBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot lets callers use card-specific methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final CircleImageView civUserAvatar;

  /**
   * Held along with llUserInfo below; both user-info containers are required, so the layout must
   * declare both ids.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * The frame holding the thumbnail image; the frame and the image inside it are looked up and
   * exposed as separate fields.
   */
  @NonNull
  public final FrameLayout frameThumbnail;

  @NonNull
  public final ImageView imgVideoThumbnail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvBibilenAnswer;

  @NonNull
  public final TextView tvQuestionHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTopic;

  /**
   * Private, so every instance comes through bind after all eleven lookups have succeeded, keeping
   * each public field non-null.
   */
  private CardviewBibilenCarouselBinding(@NonNull CardView rootView, @NonNull Button btnShowMore,
      @NonNull CircleImageView civUserAvatar, @NonNull ConstraintLayout clUserInfo,
      @NonNull FrameLayout frameThumbnail, @NonNull ImageView imgVideoThumbnail,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvBibilenAnswer, @NonNull TextView tvQuestionHeader,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTopic) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.civUserAvatar = civUserAvatar;
    this.clUserInfo = clUserInfo;
    this.frameThumbnail = frameThumbnail;
    this.imgVideoThumbnail = imgVideoThumbnail;
    this.llContent = llContent;
    this.llUserInfo = llUserInfo;
    this.tvBibilenAnswer = tvBibilenAnswer;
    this.tvQuestionHeader = tvQuestionHeader;
    this.tvUserName = tvUserName;
    this.tvUserTopic = tvUserTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewBibilenCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form giving a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewBibilenCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the card's root take layout params from a
    // non-null parent without being added yet.
    View root = inflater.inflate(R.layout.cardview_bibilen_carousel, parent, false);
    // When true, parent must be non-null because addView is called on it unchecked; when false,
    // the caller must add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewBibilenCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, from btnShowMore through tvUserTopic, and the first
    // null breaks out. For example, a card missing both imgVideoThumbnail and tvUserName stops at
    // the fifth lookup, so id is R.id.imgVideoThumbnail and the later, also-missing view goes
    // unreported.
    missingId: {
      id = R.id.btnShowMore;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.civUserAvatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.frameThumbnail;
      FrameLayout frameThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (frameThumbnail == null) {
        break missingId;
      }

      id = R.id.imgVideoThumbnail;
      ImageView imgVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoThumbnail == null) {
        break missingId;
      }

      // llContent and llUserInfo share the LinearLayout type; mixing up their ids in the layout
      // would still bind but swap the two fields.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvBibilenAnswer;
      TextView tvBibilenAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvBibilenAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestionHeader;
      TextView tvQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHeader == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserTopic;
      TextView tvUserTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTopic == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found, so a wrong root type surfaces here
      // rather than as a missing-view error.
      return new CardviewBibilenCarouselBinding((CardView) rootView, btnShowMore, civUserAvatar,
          clUserInfo, frameThumbnail, imgVideoThumbnail, llContent, llUserInfo, tvBibilenAnswer,
          tvQuestionHeader, tvUserName, tvUserTopic);
    }
    // Only reached through a break. getResourceName turns the numeric id of the failing lookup
    // into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

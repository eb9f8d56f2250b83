/*
 * Binds the views of the livefeed_badge_item layout, whose top view is a CardView, to typed public
 * fields. Every path goes through bind, which resolves fifteen child views by id in field order
 * and stops at the first one not found, throwing with its resource name. Only when all are found
 * does the private constructor store them. cardView is not a child but the top view itself, so
 * getRoot and cardView return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LivefeedBadgeItemBinding implements ViewBinding {
  /**
   * Top CardView; it is private and handed out only by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout badgeAllLL;

  @NonNull
  public final CircleImageView badgeAvatarIV;

  /**
   * Typed as the app's own EllipsizingTextView, so a view of another class under that id fails in
   * bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final EllipsizingTextView badgeDescriptionTV;

  @NonNull
  public final TextView badgeHeaderUserActionTV;

  @NonNull
  public final TextView badgeHeaderUserTV;

  @NonNull
  public final LinearLayout badgeHeadetTypeLL;

  @NonNull
  public final ImageView badgeImageIV;

  @NonNull
  public final TextView badgeUserNameTV;

  @NonNull
  public final TextView badgeUserTypeTV;

  @NonNull
  public final TextView badgeXperTV;

  @NonNull
  public final TextView bagdeTagButtonTV;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTopCardColor;

  @NonNull
  public final LinearLayout viewBadgesLL;

  @NonNull
  public final RelativeLayout viewBadgesRL;

  @NonNull
  public final TextView viewBadgesTV;

  /**
   * Private; instances come only from bind, after each of the fifteen lookups has returned
   * non-null.
   */
  private LivefeedBadgeItemBinding(@NonNull CardView rootView, @NonNull LinearLayout badgeAllLL,
      @NonNull CircleImageView badgeAvatarIV,
      @NonNull EllipsizingTextView badgeDescriptionTV,
      @NonNull TextView badgeHeaderUserActionTV, @NonNull TextView badgeHeaderUserTV,
      @NonNull LinearLayout badgeHeadetTypeLL, @NonNull ImageView badgeImageIV,
      @NonNull TextView badgeUserNameTV, @NonNull TextView badgeUserTypeTV,
      @NonNull TextView badgeXperTV, @NonNull TextView bagdeTagButtonTV,
      @NonNull CardView cardView, @NonNull ImageView ivTopCardColor,
      @NonNull LinearLayout viewBadgesLL, @NonNull RelativeLayout viewBadgesRL,
      @NonNull TextView viewBadgesTV) {
    this.rootView = rootView;
    this.badgeAllLL = badgeAllLL;
    this.badgeAvatarIV = badgeAvatarIV;
    this.badgeDescriptionTV = badgeDescriptionTV;
    this.badgeHeaderUserActionTV = badgeHeaderUserActionTV;
    this.badgeHeaderUserTV = badgeHeaderUserTV;
    this.badgeHeadetTypeLL = badgeHeadetTypeLL;
    this.badgeImageIV = badgeImageIV;
    this.badgeUserNameTV = badgeUserNameTV;
    this.badgeUserTypeTV = badgeUserTypeTV;
    this.badgeXperTV = badgeXperTV;
    this.bagdeTagButtonTV = bagdeTagButtonTV;
    this.cardView = cardView;
    this.ivTopCardColor = ivTopCardColor;
    this.viewBadgesLL = viewBadgesLL;
    this.viewBadgesRL = viewBadgesRL;
    this.viewBadgesTV = viewBadgesTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefeedBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned card gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefeedBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the parent's layout params
    // while still returning the card itself, which bind casts to CardView.
    View root = inflater.inflate(R.layout.livefeed_badge_item, parent, false);
    // When this is true, parent must not be null; the card is then added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefeedBadgeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the labelled block exits at the first null, so if both
      // badgeAllLL and viewBadgesTV are absent, only badgeAllLL is named in the exception.
      id = R.id.badgeAllLL;
      LinearLayout badgeAllLL = ViewBindings.findChildViewById(rootView, id);
      if (badgeAllLL == null) {
        break missingId;
      }

      id = R.id.badgeAvatarIV;
      CircleImageView badgeAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeAvatarIV == null) {
        break missingId;
      }

      id = R.id.badgeDescriptionTV;
      EllipsizingTextView badgeDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeDescriptionTV == null) {
        break missingId;
      }

      id = R.id.badgeHeaderUserActionTV;
      TextView badgeHeaderUserActionTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeHeaderUserActionTV == null) {
        break missingId;
      }

      id = R.id.badgeHeaderUserTV;
      TextView badgeHeaderUserTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeHeaderUserTV == null) {
        break missingId;
      }

      id = R.id.badgeHeadetTypeLL;
      LinearLayout badgeHeadetTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (badgeHeadetTypeLL == null) {
        break missingId;
      }

      id = R.id.badgeImageIV;
      ImageView badgeImageIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageIV == null) {
        break missingId;
      }

      id = R.id.badgeUserNameTV;
      TextView badgeUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeUserNameTV == null) {
        break missingId;
      }

      id = R.id.badgeUserTypeTV;
      TextView badgeUserTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeUserTypeTV == null) {
        break missingId;
      }

      id = R.id.badgeXperTV;
      TextView badgeXperTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeXperTV == null) {
        break missingId;
      }

      id = R.id.bagdeTagButtonTV;
      TextView bagdeTagButtonTV = ViewBindings.findChildViewById(rootView, id);
      if (bagdeTagButtonTV == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a CardView, or this cast throws ClassCastException
      // before the remaining ids are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.ivTopCardColor;
      ImageView ivTopCardColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCardColor == null) {
        break missingId;
      }

      id = R.id.viewBadgesLL;
      LinearLayout viewBadgesLL = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgesLL == null) {
        break missingId;
      }

      id = R.id.viewBadgesRL;
      RelativeLayout viewBadgesRL = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgesRL == null) {
        break missingId;
      }

      id = R.id.viewBadgesTV;
      TextView viewBadgesTV = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgesTV == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast a second time for
      // the rootView field.
      return new LivefeedBadgeItemBinding((CardView) rootView, badgeAllLL, badgeAvatarIV,
          badgeDescriptionTV, badgeHeaderUserActionTV, badgeHeaderUserTV, badgeHeadetTypeLL,
          badgeImageIV, badgeUserNameTV, badgeUserTypeTV, badgeXperTV, bagdeTagButtonTV, cardView,
          ivTopCardColor, viewBadgesLL, viewBadgesRL, viewBadgesTV);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; the
    // exception type is NullPointerException even though the cause is a layout that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

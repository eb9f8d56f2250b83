/*
 * Gives typed access to the row_bibilen layout, a ConstraintLayout root with many required
 * children. Both inflate overloads build the view tree and pass it to bind, which fetches
 * twenty-three children by id in a fixed order and leaves the labelled block at the first one
 * absent, throwing a NullPointerException that names it. The root itself is cast rather than
 * looked up and is stored as both rootView and constraintRootBibilen. Once constructed, every
 * field is final and non-null, so callers read views directly without lookups or null checks.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class RowBibilenBinding implements ViewBinding {
  /**
   * Same instance as constraintRootBibilen; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatButton, so the element with this id must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnMakeAppointment;

  @NonNull
  public final ConstraintLayout constraintRootBibilen;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBibilenUserProfile;

  @NonNull
  public final ImageView imgBibilenUserProfileBadge;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgFollowBibilenIcon;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgLinkedin;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWeb;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearFollowBibilen;

  @NonNull
  public final LinearLayout linearSocialMediaSection;

  @NonNull
  public final RelativeLayout rlAvatarContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtBibilenJobTitle;

  @NonNull
  public final TextView txtBibilenName;

  @NonNull
  public final TextView txtFollowBibilenTitle;

  @NonNull
  public final TextView txtSaidWhat;

  /**
   * Declared as plain View, so any view class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind after all twenty-three lookups succeed; argument order must match the
   * call there, and since many parameters share a type, swapping two would compile yet bind the
   * wrong views.
   */
  private RowBibilenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMakeAppointment, @NonNull ConstraintLayout constraintRootBibilen,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView2,
      @NonNull ImageView imgBibilenUserProfile, @NonNull ImageView imgBibilenUserProfileBadge,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgFollowBibilenIcon,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgLinkedin,
      @NonNull ImageView imgTwitter, @NonNull ImageView imgWeb, @NonNull ImageView imgYoutube,
      @NonNull ImageView ivMore, @NonNull LinearLayout linearFollowBibilen,
      @NonNull LinearLayout linearSocialMediaSection, @NonNull RelativeLayout rlAvatarContainer,
      @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView txtBibilenJobTitle, @NonNull TextView txtBibilenName,
      @NonNull TextView txtFollowBibilenTitle, @NonNull TextView txtSaidWhat, @NonNull View view) {
    this.rootView = rootView;
    this.btnMakeAppointment = btnMakeAppointment;
    this.constraintRootBibilen = constraintRootBibilen;
    this.frameLayout2 = frameLayout2;
    this.imageView2 = imageView2;
    this.imgBibilenUserProfile = imgBibilenUserProfile;
    this.imgBibilenUserProfileBadge = imgBibilenUserProfileBadge;
    this.imgFacebook = imgFacebook;
    this.imgFollowBibilenIcon = imgFollowBibilenIcon;
    this.imgInstagram = imgInstagram;
    this.imgLinkedin = imgLinkedin;
    this.imgTwitter = imgTwitter;
    this.imgWeb = imgWeb;
    this.imgYoutube = imgYoutube;
    this.ivMore = ivMore;
    this.linearFollowBibilen = linearFollowBibilen;
    this.linearSocialMediaSection = linearSocialMediaSection;
    this.rlAvatarContainer = rlAvatarContainer;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.txtBibilenJobTitle = txtBibilenJobTitle;
    this.txtBibilenName = txtBibilenName;
    this.txtFollowBibilenTitle = txtFollowBibilenTitle;
    this.txtSaidWhat = txtSaidWhat;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBibilenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the root's layout_ attributes take effect
    // only when a parent later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBibilenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent to build layout params; attaching happens in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_bibilen, parent, false);
    // addView runs before bind, so if bind throws, the incomplete row is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a broken layout fails during
    // inflate.
    return bind(root);
  }

  @NonNull
  public static RowBibilenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookup order decides which id is reported: if both imgFacebook and txtSaidWhat were absent,
    // the message would name imgFacebook.
    missingId: {
      id = R.id.btnMakeAppointment;
      // The generic return type makes this assignment a cast; a non-button view with this id
      // throws ClassCastException here, not the missing-view exception.
      AppCompatButton btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      // The root is taken as-is because findChildViewById only searches the root's children, never
      // the root itself.
      ConstraintLayout constraintRootBibilen = (ConstraintLayout) rootView;

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgBibilenUserProfile;
      ImageView imgBibilenUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgBibilenUserProfile == null) {
        break missingId;
      }

      id = R.id.imgBibilenUserProfileBadge;
      ImageView imgBibilenUserProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBibilenUserProfileBadge == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgFollowBibilenIcon;
      ImageView imgFollowBibilenIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowBibilenIcon == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgLinkedin;
      ImageView imgLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkedin == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgWeb;
      ImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      // The id here is iv_more, while the AI answer row uses ivMore; the lookup follows the XML
      // id, not the field name.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linearFollowBibilen;
      LinearLayout linearFollowBibilen = ViewBindings.findChildViewById(rootView, id);
      if (linearFollowBibilen == null) {
        break missingId;
      }

      id = R.id.linearSocialMediaSection;
      LinearLayout linearSocialMediaSection = ViewBindings.findChildViewById(rootView, id);
      if (linearSocialMediaSection == null) {
        break missingId;
      }

      // Same snake_case id rl_avatar_container as the AI answer row, mapped to the camelCase field
      // rlAvatarContainer.
      id = R.id.rl_avatar_container;
      RelativeLayout rlAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarContainer == null) {
        break missingId;
      }

      // textView6 and textView8 are bound purely by id, so renaming either in the layout breaks
      // bind even though nothing else here refers to them.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtBibilenJobTitle;
      TextView txtBibilenJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenJobTitle == null) {
        break missingId;
      }

      id = R.id.txtBibilenName;
      TextView txtBibilenName = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenName == null) {
        break missingId;
      }

      id = R.id.txtFollowBibilenTitle;
      TextView txtFollowBibilenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowBibilenTitle == null) {
        break missingId;
      }

      id = R.id.txtSaidWhat;
      TextView txtSaidWhat = ViewBindings.findChildViewById(rootView, id);
      if (txtSaidWhat == null) {
        break missingId;
      }

      // Stored as View, so this lookup cannot fail on type, only on absence.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in
      // constraintRootBibilen.
      return new RowBibilenBinding((ConstraintLayout) rootView, btnMakeAppointment,
          constraintRootBibilen, frameLayout2, imageView2, imgBibilenUserProfile,
          imgBibilenUserProfileBadge, imgFacebook, imgFollowBibilenIcon, imgInstagram, imgLinkedin,
          imgTwitter, imgWeb, imgYoutube, ivMore, linearFollowBibilen, linearSocialMediaSection,
          rlAvatarContainer, textView6, textView8, txtBibilenJobTitle, txtBibilenName,
          txtFollowBibilenTitle, txtSaidWhat, view);
    }
    // id holds whichever id was set last before the break; getResourceName returns the
    // package:id/name form, e.g. ending in id/imgWeb when imgWeb is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also escapes both inflate overloads, since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

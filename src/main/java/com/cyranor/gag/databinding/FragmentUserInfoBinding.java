/*
 * Wraps the fragment_user_info layout, a RelativeLayout root containing a ScrollView form of text
 * inputs, two FancyButtons, a Facebook LoginButton, picture views and a progress view. The inflate
 * overloads delegate to bind, which checks each required child in a fixed order and throws a
 * NullPointerException naming the first one absent. Three views, checkBoxTerms,
 * relativeCheckboxSection and textTerms, are looked up without a check and become null fields when
 * the layout lacks them. The private constructor only stores what bind found, so each field is set
 * once for the life of the binding.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bClose;

  @NonNull
  public final TextView bFuiAddPicture;

  @NonNull
  public final Button btnjoin;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * Null when the inflated layout has no checkBoxTerms view, so callers must test it before use.
   */
  @Nullable
  public final CheckBox checkBoxTerms;

  @NonNull
  public final EditText edFuiDate;

  @NonNull
  public final EditText edFuiUsername;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final FancyButton ibFuiBoy;

  @NonNull
  public final FancyButton ibFuiGirl;

  @NonNull
  public final LoginButton lbFuiFacebook;

  @NonNull
  public final RelativeLayout llFuiContentImage;

  @NonNull
  public final LinearLayout llFuiContentInfo;

  @NonNull
  public final RelativeLayout llFuiContentTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CircleImageView pictureContainer;

  @NonNull
  public final ImageView pictureOverlay;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * Null when the layout has no relativeCheckboxSection; bind never fails because of it.
   */
  @Nullable
  public final RelativeLayout relativeCheckboxSection;

  /**
   * Not found by id: bind casts the root itself into this field, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout rluserinfo;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Null when the layout has no text_terms view; like the other two nullable fields, it needs a
   * check before use.
   */
  @Nullable
  public final TextView textTerms;

  @NonNull
  public final TextInputLayout tlFuiDate;

  @NonNull
  public final TextInputLayout tlFuiUsername;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bClose,
      @NonNull TextView bFuiAddPicture, @NonNull Button btnjoin, @NonNull ImageView cameraIcon,
      @Nullable CheckBox checkBoxTerms, @NonNull EditText edFuiDate,
      @NonNull EditText edFuiUsername, @NonNull LinearLayout genderContainer,
      @NonNull FancyButton ibFuiBoy, @NonNull FancyButton ibFuiGirl,
      @NonNull LoginButton lbFuiFacebook, @NonNull RelativeLayout llFuiContentImage,
      @NonNull LinearLayout llFuiContentInfo, @NonNull RelativeLayout llFuiContentTitle,
      @NonNull ImageView logo, @NonNull CircleImageView pictureContainer,
      @NonNull ImageView pictureOverlay, @NonNull RelativeLayout progressView,
      @Nullable RelativeLayout relativeCheckboxSection, @NonNull RelativeLayout rluserinfo,
      @NonNull ScrollView scrollview, @Nullable TextView textTerms,
      @NonNull TextInputLayout tlFuiDate, @NonNull TextInputLayout tlFuiUsername,
      @NonNull TextView tvHello, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.bFuiAddPicture = bFuiAddPicture;
    this.btnjoin = btnjoin;
    this.cameraIcon = cameraIcon;
    this.checkBoxTerms = checkBoxTerms;
    this.edFuiDate = edFuiDate;
    this.edFuiUsername = edFuiUsername;
    this.genderContainer = genderContainer;
    this.ibFuiBoy = ibFuiBoy;
    this.ibFuiGirl = ibFuiGirl;
    this.lbFuiFacebook = lbFuiFacebook;
    this.llFuiContentImage = llFuiContentImage;
    this.llFuiContentInfo = llFuiContentInfo;
    this.llFuiContentTitle = llFuiContentTitle;
    this.logo = logo;
    this.pictureContainer = pictureContainer;
    this.pictureOverlay = pictureOverlay;
    this.progressView = progressView;
    this.relativeCheckboxSection = relativeCheckboxSection;
    this.rluserinfo = rluserinfo;
    this.scrollview = scrollview;
    this.textTerms = textTerms;
    this.tlFuiDate = tlFuiDate;
    this.tlFuiUsername = tlFuiUsername;
    this.tvHello = tvHello;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // checkBoxTerms, relativeCheckboxSection and textTerms are optional.
    int id;
    missingId: {
      // Checks run in the constructor's parameter order, so when several views are missing the
      // reported one is the earliest in this sequence. For example, with both b_close and
      // tv_subtitle absent, b_close is named.
      id = R.id.b_close;
      ImageView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.b_fui_add_picture;
      TextView bFuiAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (bFuiAddPicture == null) {
        break missingId;
      }

      id = R.id.btnjoin;
      Button btnjoin = ViewBindings.findChildViewById(rootView, id);
      if (btnjoin == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      // Optional lookup: id is not assigned and nothing breaks on null, so checkBoxTerms can never
      // be the view named in the exception.
      CheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, R.id.checkBoxTerms);

      id = R.id.ed_fui_date;
      EditText edFuiDate = ViewBindings.findChildViewById(rootView, id);
      if (edFuiDate == null) {
        break missingId;
      }

      id = R.id.ed_fui_username;
      EditText edFuiUsername = ViewBindings.findChildViewById(rootView, id);
      if (edFuiUsername == null) {
        break missingId;
      }

      id = R.id.gender_container;
      LinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.ib_fui_boy;
      FancyButton ibFuiBoy = ViewBindings.findChildViewById(rootView, id);
      if (ibFuiBoy == null) {
        break missingId;
      }

      id = R.id.ib_fui_girl;
      FancyButton ibFuiGirl = ViewBindings.findChildViewById(rootView, id);
      if (ibFuiGirl == null) {
        break missingId;
      }

      id = R.id.lb_fui_facebook;
      LoginButton lbFuiFacebook = ViewBindings.findChildViewById(rootView, id);
      if (lbFuiFacebook == null) {
        break missingId;
      }

      id = R.id.ll_fui_content_image;
      RelativeLayout llFuiContentImage = ViewBindings.findChildViewById(rootView, id);
      if (llFuiContentImage == null) {
        break missingId;
      }

      id = R.id.ll_fui_content_info;
      LinearLayout llFuiContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFuiContentInfo == null) {
        break missingId;
      }

      id = R.id.ll_fui_content_title;
      RelativeLayout llFuiContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFuiContentTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.picture_container;
      CircleImageView pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.picture_overlay;
      ImageView pictureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pictureOverlay == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Optional like checkBoxTerms; a null result is stored as is, and id keeps progressView's
      // value.
      RelativeLayout relativeCheckboxSection =
          ViewBindings.findChildViewById(rootView, R.id.relativeCheckboxSection);

      // Cast from the root instead of looked up, since findChildViewById searches only
      // descendants. A root that is not a RelativeLayout throws ClassCastException here, after the
      // earlier lookups have already succeeded.
      RelativeLayout rluserinfo = (RelativeLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Optional text view; it is absent from the checked sequence, so it never causes a throw.
      TextView textTerms = ViewBindings.findChildViewById(rootView, R.id.text_terms);

      id = R.id.tl_fui_date;
      TextInputLayout tlFuiDate = ViewBindings.findChildViewById(rootView, id);
      if (tlFuiDate == null) {
        break missingId;
      }

      id = R.id.tl_fui_username;
      TextInputLayout tlFuiUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlFuiUsername == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all required lookups succeed. The root is cast again for the rootView
      // parameter, giving the same object that was stored in rluserinfo.
      return new FragmentUserInfoBinding((RelativeLayout) rootView, bClose, bFuiAddPicture, btnjoin,
          cameraIcon, checkBoxTerms, edFuiDate, edFuiUsername, genderContainer, ibFuiBoy, ibFuiGirl,
          lbFuiFacebook, llFuiContentImage, llFuiContentInfo, llFuiContentTitle, logo,
          pictureContainer, pictureOverlay, progressView, relativeCheckboxSection, rluserinfo,
          scrollview, textTerms, tlFuiDate, tlFuiUsername, tvHello, tvSubtitle);
    }
    // id holds the last value assigned before the break, which is the missing view's id; for
    // example, it is R.id.logo when only logo is absent. getResourceName turns this into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

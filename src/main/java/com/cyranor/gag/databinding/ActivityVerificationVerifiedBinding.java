/*
 * Binds the activity_verification_verified layout. inflate builds the tree, optionally attaches it
 * to a parent, and hands the root to bind. bind resolves eleven child views by resource ID in a
 * fixed order and reuses the RelativeLayout root as rlUserSelect. The first ID that cannot be
 * found ends the lookups and is reported by resource name in a NullPointerException. Because of
 * this, a returned binding has all twelve public fields set.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVerificationVerifiedBinding implements ViewBinding {
  /**
   * getRoot() returns this field. bind casts the view it is given to RelativeLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bClose;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final RelativeLayout llFuiContentImage;

  @NonNull
  public final LinearLayout llFuiContentInfo;

  @NonNull
  public final RelativeLayout llFuiContentTitle;

  /**
   * The same object as rootView, not a separate child, so either reference reaches the root
   * layout.
   */
  @NonNull
  public final RelativeLayout rlUserSelect;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAddMyFirstQuestion;

  @NonNull
  public final TextView tvAskMyFirstQuestion;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvVerifyAccount;

  /**
   * Private, so bind is the only caller. It invokes the constructor only after every lookup has
   * produced a view.
   */
  private ActivityVerificationVerifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bClose, @NonNull ImageView cameraIcon,
      @NonNull RelativeLayout llFuiContentImage, @NonNull LinearLayout llFuiContentInfo,
      @NonNull RelativeLayout llFuiContentTitle, @NonNull RelativeLayout rlUserSelect,
      @NonNull ScrollView scrollview, @NonNull TextView tvAddMyFirstQuestion,
      @NonNull TextView tvAskMyFirstQuestion, @NonNull TextView tvDone,
      @NonNull TextView tvSubtitle, @NonNull TextView tvVerifyAccount) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.cameraIcon = cameraIcon;
    this.llFuiContentImage = llFuiContentImage;
    this.llFuiContentInfo = llFuiContentInfo;
    this.llFuiContentTitle = llFuiContentTitle;
    this.rlUserSelect = rlUserSelect;
    this.scrollview = scrollview;
    this.tvAddMyFirstQuestion = tvAddMyFirstQuestion;
    this.tvAskMyFirstQuestion = tvAskMyFirstQuestion;
    this.tvDone = tvDone;
    this.tvSubtitle = tvSubtitle;
    this.tvVerifyAccount = tvVerifyAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment is done by addView
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationVerifiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor. Control reaches
    // the error path with id naming the view that was absent.
    missingId: {
      // id is updated before every search, so its value at a failure is the ID just tried. Order
      // matters for reporting: if both tvDone and tv_subtitle were absent, tvDone would be named.
      id = R.id.b_close;
      ImageView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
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

      // Taken from the root by a cast, not by ID, so this step cannot trigger the missing-ID
      // error. It also leaves id unchanged.
      RelativeLayout rlUserSelect = (RelativeLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvAddMyFirstQuestion;
      TextView tvAddMyFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMyFirstQuestion == null) {
        break missingId;
      }

      id = R.id.tvAskMyFirstQuestion;
      TextView tvAskMyFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAskMyFirstQuestion == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyAccount;
      TextView tvVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAccount == null) {
        break missingId;
      }

      // Reached only when all eleven ID lookups returned non-null. rootView is passed twice, as
      // the root and as rlUserSelect.
      return new ActivityVerificationVerifiedBinding((RelativeLayout) rootView, bClose, cameraIcon,
          llFuiContentImage, llFuiContentInfo, llFuiContentTitle, rlUserSelect, scrollview,
          tvAddMyFirstQuestion, tvAskMyFirstQuestion, tvDone, tvSubtitle, tvVerifyAccount);
    }
    // Example message: "Missing required view with ID: com.cyranor.gag:id/tvDone". The label and
    // this variable live in separate Java namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

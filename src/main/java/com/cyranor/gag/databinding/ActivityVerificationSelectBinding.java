/*
 * Binds the activity_verification_select layout to typed fields. inflate creates the tree and
 * passes its root to bind. bind resolves thirteen child views by resource ID in a fixed order and
 * takes the root itself as rlUserSelect. Resolution stops at the first ID that is not found. The
 * error path below turns that ID into its resource name and throws a NullPointerException, so a
 * binding exists only when every view was found.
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

public final class ActivityVerificationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bClose;

  @NonNull
  public final TextView bFuiAddPicture;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final RelativeLayout llFuiContentImage;

  @NonNull
  public final LinearLayout llFuiContentInfo;

  @NonNull
  public final RelativeLayout llFuiContentTitle;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * Holds the same RelativeLayout as rootView. Changes made through rlUserSelect or getRoot()
   * therefore act on one view.
   */
  @NonNull
  public final RelativeLayout rlUserSelect;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvEmailSelect;

  @NonNull
  public final TextView tvSkipVerification;

  @NonNull
  public final TextView tvSmsSelect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvVerifyAccount;

  /**
   * Only bind calls this constructor, after each child lookup has returned non-null.
   */
  private ActivityVerificationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bClose, @NonNull TextView bFuiAddPicture, @NonNull ImageView cameraIcon,
      @NonNull RelativeLayout llFuiContentImage, @NonNull LinearLayout llFuiContentInfo,
      @NonNull RelativeLayout llFuiContentTitle, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlUserSelect, @NonNull ScrollView scrollview,
      @NonNull TextView tvEmailSelect, @NonNull TextView tvSkipVerification,
      @NonNull TextView tvSmsSelect, @NonNull TextView tvSubtitle,
      @NonNull TextView tvVerifyAccount) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.bFuiAddPicture = bFuiAddPicture;
    this.cameraIcon = cameraIcon;
    this.llFuiContentImage = llFuiContentImage;
    this.llFuiContentInfo = llFuiContentInfo;
    this.llFuiContentTitle = llFuiContentTitle;
    this.progressView = progressView;
    this.rlUserSelect = rlUserSelect;
    this.scrollview = scrollview;
    this.tvEmailSelect = tvEmailSelect;
    this.tvSkipVerification = tvSkipVerification;
    this.tvSmsSelect = tvSmsSelect;
    this.tvSubtitle = tvSubtitle;
    this.tvVerifyAccount = tvVerifyAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for the root's layout params. When
    // attachToParent is true, the caller must supply a non-null parent or addView below throws.
    View root = inflater.inflate(R.layout.activity_verification_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block. The constructor call is skipped and
    // control falls to the error path, where id still holds the unresolved ID.
    missingId: {
      // Assigning id before each search keeps the reported ID in step with the lookup that failed.
      // If tvEmailSelect and tvSmsSelect were both absent, tvEmailSelect would be named because it
      // is checked first.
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

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root stands in for this view, so it is cast rather than searched for and never reaches
      // the missing-ID path. id is left untouched here, so a later failure still reports a child
      // ID.
      RelativeLayout rlUserSelect = (RelativeLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvEmailSelect;
      TextView tvEmailSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSelect == null) {
        break missingId;
      }

      id = R.id.tvSkipVerification;
      TextView tvSkipVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipVerification == null) {
        break missingId;
      }

      id = R.id.tvSmsSelect;
      TextView tvSmsSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsSelect == null) {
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

      // Reached only after all thirteen lookups succeed. The same root object is passed twice,
      // once as rootView and once as rlUserSelect.
      return new ActivityVerificationSelectBinding((RelativeLayout) rootView, bClose, bFuiAddPicture,
          cameraIcon, llFuiContentImage, llFuiContentInfo, llFuiContentTitle, progressView,
          rlUserSelect, scrollview, tvEmailSelect, tvSkipVerification, tvSmsSelect, tvSubtitle,
          tvVerifyAccount);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.cyranor.gag:id/tvSmsSelect". The label and this local name do not clash in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

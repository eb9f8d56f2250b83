/*
 * Binds the user_info_header layout: a RelativeLayout root with a CircleImageView avatar, its
 * LinearLayout container and seven TextViews, each found by id. inflate creates the layout
 * unattached, adds it to parent if asked, and calls bind. bind checks the children in a fixed
 * order inside a labeled block and stops at the first one missing, reporting its id. Only when all
 * are present does it build the binding. The root is exposed both through getRoot and as rlUser.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCquestionAvatar;

  @NonNull
  public final LinearLayout llCquestionAvatar;

  /**
   * Not looked up: bind casts the root into this field, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCquestionDate;

  @NonNull
  public final TextView tvCquestionTagButton;

  @NonNull
  public final TextView tvCquestionTopic;

  @NonNull
  public final TextView tvCquestionUsername;

  @NonNull
  public final TextView tvCquestionUsertype;

  @NonNull
  public final TextView tvCquestionXper;

  @NonNull
  public final TextView txtBibilenTagUserInfo;

  private UserInfoHeaderBinding(@NonNull final RelativeLayout rootView,
      @NonNull final CircleImageView civCquestionAvatar,
      @NonNull final LinearLayout llCquestionAvatar, @NonNull final RelativeLayout rlUser,
      @NonNull final TextView tvCquestionDate, @NonNull final TextView tvCquestionTagButton,
      @NonNull final TextView tvCquestionTopic, @NonNull final TextView tvCquestionUsername,
      @NonNull final TextView tvCquestionUsertype, @NonNull final TextView tvCquestionXper,
      @NonNull final TextView txtBibilenTagUserInfo) {
    this.rootView = rootView;
    this.civCquestionAvatar = civCquestionAvatar;
    this.llCquestionAvatar = llCquestionAvatar;
    this.rlUser = rlUser;
    this.tvCquestionDate = tvCquestionDate;
    this.tvCquestionTagButton = tvCquestionTagButton;
    this.tvCquestionTopic = tvCquestionTopic;
    this.tvCquestionUsername = tvCquestionUsername;
    this.tvCquestionUsertype = tvCquestionUsertype;
    this.tvCquestionXper = tvCquestionXper;
    this.txtBibilenTagUserInfo = txtBibilenTagUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent. Adding the
    // view to parent, if asked, is done by hand next.
    View root = inflater.inflate(R.layout.user_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoHeaderBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not a CircleImageView throws ClassCastException rather than
      // breaking out.
      id = R.id.civ_cquestion_avatar;
      CircleImageView civCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCquestionAvatar == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_avatar;
      LinearLayout llCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionAvatar == null) {
        break missingId;
      }

      // The root is cast here without touching id, so id still holds ll_cquestion_avatar. No break
      // can report that stale value, since id is reassigned before the next check.
      RelativeLayout rlUser = (RelativeLayout) rootView;

      id = R.id.tv_cquestion_date;
      TextView tvCquestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionDate == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_tagButton;
      TextView tvCquestionTagButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionTagButton == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_topic;
      TextView tvCquestionTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionTopic == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_username;
      TextView tvCquestionUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionUsername == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_usertype;
      TextView tvCquestionUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionUsertype == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_xper;
      TextView tvCquestionXper = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionXper == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all nine looked-up children were
      // found.
      id = R.id.txtBibilenTagUserInfo;
      TextView txtBibilenTagUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenTagUserInfo == null) {
        break missingId;
      }

      // rootView and rlUser receive the same object, the root cast twice.
      return new UserInfoHeaderBinding((RelativeLayout) rootView, civCquestionAvatar,
          llCquestionAvatar, rlUser, tvCquestionDate, tvCquestionTagButton, tvCquestionTopic,
          tvCquestionUsername, tvCquestionUsertype, tvCquestionXper, txtBibilenTagUserInfo);
    }
    // Reached only by break. For example, if the date and topic views were both absent, id would
    // be tv_cquestion_date, the first of them checked, and the message would end in
    // id/tv_cquestion_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

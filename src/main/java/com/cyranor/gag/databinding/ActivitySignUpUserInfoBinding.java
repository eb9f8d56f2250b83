/*
 * Binds the sign-up user-info screen's layout to typed fields for its root and twenty-five views:
 * buttons, a check box, a CircleImageView, edit texts, image views, linear layouts, relative
 * layouts, a scroll view, text views and a plain View. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or from bind on a view they already have. bind
 * looks up twenty-four children in a fixed order, takes the root itself for clUserinfo, and
 * reaches the private constructor only when every lookup has succeeded. A missing child ends in a
 * NullPointerException naming it, and a child of the wrong type ends in a ClassCastException.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySignUpUserInfoBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object as clUserinfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final CircleImageView civProfileImage;

  /**
   * Not a separate child: bind fills it by casting the root, so clUserinfo and getRoot refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final AppCompatEditText edtBirthdate;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final AppCompatImageView imgViewAddPhoto;

  @NonNull
  public final AppCompatImageView ivGirlIcon;

  @NonNull
  public final AppCompatImageView ivGuyIcon;

  @NonNull
  public final LinearLayoutCompat llGenderContainer;

  @NonNull
  public final LinearLayoutCompat llGirl;

  @NonNull
  public final LinearLayoutCompat llGuy;

  @NonNull
  public final LinearLayoutCompat llTerms;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView txtGirl;

  @NonNull
  public final TextView txtGuy;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final TextView txtTitleProfilePicture;

  @NonNull
  public final AppCompatTextView txtTitleSignUp;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewAddPhotoStroke;

  /**
   * Twenty-six parameters, several sharing a type (three AppCompatEditText, three
   * AppCompatImageView, four LinearLayoutCompat), so the call in bind would still compile with two
   * same-typed arguments swapped; its order must track this list exactly.
   */
  private ActivitySignUpUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateAccount, @NonNull CheckBox checkBoxTerms,
      @NonNull CircleImageView civProfileImage, @NonNull ConstraintLayout clUserinfo,
      @NonNull AppCompatEditText edtBirthdate, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtUserName, @NonNull AppCompatImageButton imgBtnBack,
      @NonNull AppCompatImageView imgViewAddPhoto, @NonNull AppCompatImageView ivGirlIcon,
      @NonNull AppCompatImageView ivGuyIcon, @NonNull LinearLayoutCompat llGenderContainer,
      @NonNull LinearLayoutCompat llGirl, @NonNull LinearLayoutCompat llGuy,
      @NonNull LinearLayoutCompat llTerms, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlAddPhoto, @NonNull ScrollView scrollview, @NonNull TextView txtGirl,
      @NonNull TextView txtGuy, @NonNull AppCompatTextView txtInfo,
      @NonNull AppCompatTextView txtTerms, @NonNull TextView txtTitleProfilePicture,
      @NonNull AppCompatTextView txtTitleSignUp, @NonNull View viewAddPhotoStroke) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.checkBoxTerms = checkBoxTerms;
    this.civProfileImage = civProfileImage;
    this.clUserinfo = clUserinfo;
    this.edtBirthdate = edtBirthdate;
    this.edtEmail = edtEmail;
    this.edtUserName = edtUserName;
    this.imgBtnBack = imgBtnBack;
    this.imgViewAddPhoto = imgViewAddPhoto;
    this.ivGirlIcon = ivGirlIcon;
    this.ivGuyIcon = ivGuyIcon;
    this.llGenderContainer = llGenderContainer;
    this.llGirl = llGirl;
    this.llGuy = llGuy;
    this.llTerms = llTerms;
    this.progressView = progressView;
    this.rlAddPhoto = rlAddPhoto;
    this.scrollview = scrollview;
    this.txtGirl = txtGirl;
    this.txtGuy = txtGuy;
    this.txtInfo = txtInfo;
    this.txtTerms = txtTerms;
    this.txtTitleProfilePicture = txtTitleProfilePicture;
    this.txtTitleSignUp = txtTitleSignUp;
    this.viewAddPhotoStroke = viewAddPhotoStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches through addView only when requested; attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_sign_up_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpUserInfoBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // id is assigned before each lookup, so after a break it names the first view not found in
    // this order: if btnCreateAccount, checkBoxTerms and civProfileImage are found but
    // edtBirthdate is not, id holds R.id.edtBirthdate and later absent views go unreported.
    missingId: {
      id = R.id.btnCreateAccount;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.checkBoxTerms;
      CheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.civ_profile_image;
      // findChildViewById is generic and the result is cast on assignment, so a view of another
      // type under this id throws ClassCastException here instead of reaching the missing-view
      // error.
      CircleImageView civProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civProfileImage == null) {
        break missingId;
      }

      // No lookup for this one; findChildViewById searches below the root, so the root itself is
      // used. The cast runs before the fourth lookup, so a root that is not a ConstraintLayout
      // fails here once the first three children have been found.
      ConstraintLayout clUserinfo = (ConstraintLayout) rootView;

      id = R.id.edtBirthdate;
      AppCompatEditText edtBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthdate == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      AppCompatImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgViewAddPhoto;
      AppCompatImageView imgViewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivGirlIcon;
      AppCompatImageView ivGirlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGirlIcon == null) {
        break missingId;
      }

      id = R.id.ivGuyIcon;
      AppCompatImageView ivGuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuyIcon == null) {
        break missingId;
      }

      // This lookup, and those for llGirl and llGuy, search the whole tree under the root, so the
      // three are found whether or not one is nested inside another.
      id = R.id.llGenderContainer;
      LinearLayoutCompat llGenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGenderContainer == null) {
        break missingId;
      }

      id = R.id.llGirl;
      LinearLayoutCompat llGirl = ViewBindings.findChildViewById(rootView, id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.llGuy;
      LinearLayoutCompat llGuy = ViewBindings.findChildViewById(rootView, id);
      if (llGuy == null) {
        break missingId;
      }

      id = R.id.llTerms;
      LinearLayoutCompat llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlAddPhoto;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      // A ScrollView here is found like any other child; the search goes into its content as well.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.txtGirl;
      TextView txtGirl = ViewBindings.findChildViewById(rootView, id);
      if (txtGirl == null) {
        break missingId;
      }

      id = R.id.txtGuy;
      TextView txtGuy = ViewBindings.findChildViewById(rootView, id);
      if (txtGuy == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txtTitleProfilePicture;
      TextView txtTitleProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleProfilePicture == null) {
        break missingId;
      }

      id = R.id.txtTitleSignUp;
      AppCompatTextView txtTitleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSignUp == null) {
        break missingId;
      }

      id = R.id.viewAddPhotoStroke;
      // Last lookup; reaching the constructor below means all twenty-four children were found.
      View viewAddPhotoStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPhotoStroke == null) {
        break missingId;
      }

      // This cast of rootView repeats the one made for clUserinfo and cannot fail once that one
      // has succeeded.
      return new ActivitySignUpUserInfoBinding((ConstraintLayout) rootView, btnCreateAccount,
          checkBoxTerms, civProfileImage, clUserinfo, edtBirthdate, edtEmail, edtUserName,
          imgBtnBack, imgViewAddPhoto, ivGirlIcon, ivGuyIcon, llGenderContainer, llGirl, llGuy,
          llTerms, progressView, rlAddPhoto, scrollview, txtGirl, txtGuy, txtInfo, txtTerms,
          txtTitleProfilePicture, txtTitleSignUp, viewAddPhotoStroke);
    }
    // getResourceName gives the package:type/entry form, so the edtBirthdate case above produces a
    // message ending in id/edtBirthdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

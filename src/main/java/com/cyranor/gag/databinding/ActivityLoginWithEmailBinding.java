/*
 * Binds the views of activity_login_with_email to typed fields. inflate builds the view tree from
 * the layout and passes its root to bind, which finds each required child by id in a fixed order.
 * bind constructs the holder only when all six children are present. With a private constructor,
 * inflate and bind are the only ways to get an instance, and callers then use the public final
 * fields and getRoot.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

/**
 * Holds the views of activity_login_with_email. edtPassword and edtUserName share a type, so only
 * the ids used in bind tell them apart.
 */
public final class ActivityLoginWithEmailBinding implements ViewBinding {
  /**
   * Root of the layout as bound. bind casts its argument to ConstraintLayout, so a view of another
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  private ActivityLoginWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatEditText edtUserName, @NonNull AppCompatImageButton imgBtnBack,
      @NonNull RelativeLayout progressView, @NonNull AppCompatTextView txtForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.imgBtnBack = imgBtnBack;
    this.progressView = progressView;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the views are inflated unattached, and the caller places
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent is used only to build the root's layout params.
    // The explicit addView below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_with_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithEmailBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // Lookups run in the order btnLogin, edtPassword, edtUserName, imgBtnBack, progressView,
    // txtForgotPassword, and id keeps the one being tried. If edtPassword is absent, the error
    // names edtPassword and the remaining four are not searched.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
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

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // All six views were found, so each field is non-null from here on.
      return new ActivityLoginWithEmailBinding((ConstraintLayout) rootView, btnLogin, edtPassword,
          edtUserName, imgBtnBack, progressView, txtForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

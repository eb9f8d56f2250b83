/*
 * Binds the sign-up screen's layout to typed fields: the ConstraintLayout root plus a register
 * button, two edit texts, a back button, a progress view and a title text. inflate builds the view
 * tree and passes its root to bind, and a caller can also call bind on a view it inflated itself.
 * bind finds every child before it calls the private constructor, so a half-filled binding cannot
 * exist.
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

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final AppCompatTextView txtLoginTitle;

  /**
   * Two parameters share the type AppCompatEditText, so swapping edtPassword and edtUserName in
   * the call from bind would still compile; the argument order must match this list.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatEditText edtUserName, @NonNull AppCompatImageButton imgBtnBack,
      @NonNull RelativeLayout progressView, @NonNull AppCompatTextView txtLoginTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.imgBtnBack = imgBtnBack;
    this.progressView = progressView;
    this.txtLoginTitle = txtLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed: if
    // btnRegister and edtPassword are found but edtUserName is not, id holds R.id.edtUserName.
    missingId: {
      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.txtLoginTitle;
      AppCompatTextView txtLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnRegister, edtPassword,
          edtUserName, imgBtnBack, progressView, txtLoginTitle);
    }
    // The message carries the full resource name from getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

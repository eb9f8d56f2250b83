/*
 * Binds the views of activity_login to typed fields. inflate turns the layout into views and hands
 * the root to bind, which looks up each required child by its id in a fixed order. bind builds the
 * holder only when all six children are found. The constructor is private, so inflate and bind are
 * the only ways to get an instance, and callers then use the public final fields and getRoot.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

/**
 * Holds the views of activity_login. clFacebookLogin and clGoogleLogin share a type, so only the
 * ids used in bind tell them apart.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the view it receives to this type, so
   * binding a root of any other type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginWithEmail;

  @NonNull
  public final ConstraintLayout clFacebookLogin;

  @NonNull
  public final ConstraintLayout clGoogleLogin;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtSignUp;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginWithEmail, @NonNull ConstraintLayout clFacebookLogin,
      @NonNull ConstraintLayout clGoogleLogin, @NonNull RelativeLayout progressView,
      @NonNull AppCompatTextView txtInfo, @NonNull AppCompatTextView txtSignUp) {
    this.rootView = rootView;
    this.btnLoginWithEmail = btnLoginWithEmail;
    this.clFacebookLogin = clFacebookLogin;
    this.clGoogleLogin = clGoogleLogin;
    this.progressView = progressView;
    this.txtInfo = txtInfo;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout is inflated on its own and the caller adds
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies the root's layout params. The
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // id always holds the last id tried, so the message names the first missing view in lookup
    // order. For example, with btnLoginWithEmail found and clFacebookLogin absent, the exception
    // names clFacebookLogin and the later four views are never searched.
    missingId: {
      id = R.id.btnLoginWithEmail;
      AppCompatButton btnLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithEmail == null) {
        break missingId;
      }

      id = R.id.clFacebookLogin;
      ConstraintLayout clFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (clFacebookLogin == null) {
        break missingId;
      }

      id = R.id.clGoogleLogin;
      ConstraintLayout clGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (clGoogleLogin == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      AppCompatTextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new holder is non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLoginWithEmail,
          clFacebookLogin, clGoogleLogin, progressView, txtInfo, txtSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

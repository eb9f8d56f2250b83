/*
 * Connects a LoginSNActivity to its layout. The constructor stores the progress overlay, the
 * Facebook button and the Google sign-in button in the activity. It gives six views debouncing
 * click listeners that call the matching handler: the Facebook button, both Google buttons,
 * register, email login and the terms label. Each clicked view is kept in its own field so that
 * unbind can detach its listener; unbind also nulls the three activity fields, clears the target
 * and throws if run twice.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class LoginSNActivity_ViewBinding implements Unbinder {
  private LoginSNActivity target;

  private View view7f0a00ed;

  private View view7f0a00ee;

  private View view7f0a00ef;

  private View view7f0a00f1;

  private View view7f0a00f0;

  private View view7f0a061b;

  public LoginSNActivity_ViewBinding(LoginSNActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginSNActivity_ViewBinding(final LoginSNActivity target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    // The Facebook button is both a field and a click source, so the view is found once and then
    // cast to LoginButton; castView fails if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.button_facebook, "field 'btnFB' and method 'buttonFacebookLoginAction'");
    target.btnFB = Utils.castView(view, R.id.button_facebook, "field 'btnFB'", LoginButton.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonFacebookLoginAction();
      }
    });
    // Same pattern for the Google sign-in button, cast to SignInButton.
    view = Utils.findRequiredView(source, R.id.button_google_sign_in, "field 'btnGoogleSignIn' and method 'buttonNewGoogleLoginAction'");
    target.btnGoogleSignIn = Utils.castView(view, R.id.button_google_sign_in, "field 'btnGoogleSignIn'", SignInButton.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonNewGoogleLoginAction();
      }
    });
    // button_google gets a listener but is not stored in an activity field; initializeTranslate
    // finds it itself with findViewById.
    view = Utils.findRequiredView(source, R.id.button_google, "method 'buttonGoogleLoginAction'");
    view7f0a00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonGoogleLoginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "method 'buttonRegisterAction'");
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonRegisterAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'buttonLoginAction'");
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonLoginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_terms, "method 'labelTermsAction'");
    view7f0a061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.labelTermsAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoginSNActivity target = this.target;
    // Throws on a second call instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.btnFB = null;
    target.btnGoogleSignIn = null;

    // Listeners are removed in the order they were bound, and each reference is dropped right
    // after.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a061b.setOnClickListener(null);
    view7f0a061b = null;
  }
}

/*
 * Binds LoginAActivity's progress overlay and its hidden Facebook and Google buttons to fields,
 * and connects five clickable views to the activity's handler methods. Each listener's view is
 * also stored here so that unbind can detach the listener. unbind nulls the fields, removes every
 * listener and drops the stored views, and it may run only once.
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

public class LoginAActivity_ViewBinding implements Unbinder {
  private LoginAActivity target;

  private View buttonFacebookView;

  private View buttonGoogleView;

  private View buttonRegisterView;

  private View buttonLoginView;

  private View textTermsView;

  public LoginAActivity_ViewBinding(LoginAActivity target) {
    // Searches the whole window's decor view for the ids, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAActivity_ViewBinding(final LoginAActivity target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    // btnFacebook and btnGoogle are the hidden provider buttons; the visible button_facebook and
    // button_google below only carry click handlers.
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btnFacebook, "field 'btnFacebook'", LoginButton.class);
    target.btnGoogle = Utils.findRequiredViewAsType(source, R.id.btnGoogle, "field 'btnGoogle'", SignInButton.class);
    view = Utils.findRequiredView(source, R.id.button_facebook, "method 'buttonFacebookLoginAction'");
    buttonFacebookView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonFacebookLoginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_google, "method 'buttonGoogleLoginAction'");
    buttonGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonGoogleLoginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "method 'buttonRegisterAction'");
    buttonRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonRegisterAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'buttonLoginAction'");
    buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonLoginAction();
      }
    });
    // Two methods are bound to text_terms, so a single listener calls both, labelTermsAction first
    // and then selectHelp.
    view = Utils.findRequiredView(source, R.id.text_terms, "method 'labelTermsAction' and method 'selectHelp'");
    textTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.labelTermsAction();
        target.selectHelp();
      }
    });
  }

  @Override
  public void unbind() {
    LoginAActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.btnFacebook = null;
    target.btnGoogle = null;

    // Removing each listener stops a later click from calling into the activity after unbind.
    buttonFacebookView.setOnClickListener(null);
    buttonFacebookView = null;
    buttonGoogleView.setOnClickListener(null);
    buttonGoogleView = null;
    buttonRegisterView.setOnClickListener(null);
    buttonRegisterView = null;
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    textTermsView.setOnClickListener(null);
    textTermsView = null;
  }
}

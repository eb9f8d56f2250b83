/*
 * Connects a LoginEmailActivity to its layout. The constructor stores the toolbar, the progress
 * overlay and both text fields in the activity. It also attaches debouncing click listeners to the
 * login button and the forgot-password label, which call buttonLoginAction and
 * labelForgotPasswordAction. unbind reverses this by nulling the activity fields and detaching
 * both listeners, and it may run only once.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class LoginEmailActivity_ViewBinding implements Unbinder {
  private LoginEmailActivity target;

  private View view7f0a00f0;

  private View view7f0a0214;

  public LoginEmailActivity_ViewBinding(LoginEmailActivity target) {
    // The one-argument form binds against the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginEmailActivity_ViewBinding(final LoginEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view is missing or has the wrong type, so the layout and
    // these fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.etUserEmail = Utils.findRequiredViewAsType(source, R.id.etUserEmail, "field 'etUserEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_login, "method 'buttonLoginAction'");
    // The clicked view is kept so that unbind can remove its listener later.
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonLoginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'labelForgotPasswordAction'");
    view7f0a0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.labelForgotPasswordAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoginEmailActivity target = this.target;
    // A second call throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.etUserEmail = null;
    target.etPassword = null;

    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
  }
}

/*
 * Binds the toolbar, email and password fields and progress overlay of a RegisterActivity by
 * resource id, and routes clicks on the register button to buttonRegisterAction. The button view
 * is kept in buttonRegisterView so that unbind can remove its listener later. unbind runs once: it
 * clears the target, nulls the four fields and detaches the click listener.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Held only so unbind can reach the button again and detach its listener.
   */
  private View buttonRegisterView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the search root, so every bound view can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etUserEmail = Utils.findRequiredViewAsType(source, R.id.etUserEmail, "field 'etUserEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    // Only existence is checked, not type, because the button is used only for its click listener;
    // the message names the method it triggers.
    view = Utils.findRequiredView(source, R.id.button_register, "method 'buttonRegisterAction'");
    buttonRegisterView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so rapid taps
    // reach buttonRegisterAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonRegisterAction();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etUserEmail = null;
    target.etPassword = null;
    target.progressView = null;

    // The anonymous listener captured target, so removing it stops the button from holding on to
    // the activity.
    buttonRegisterView.setOnClickListener(null);
    buttonRegisterView = null;
  }
}

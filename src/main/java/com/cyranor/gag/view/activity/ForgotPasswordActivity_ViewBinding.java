/*
 * Looks up the toolbar, progress overlay and email field in a root view, assigns them to the
 * activity, and wires the submit button's clicks to buttonSubmitAction. The one-argument
 * constructor uses the window's decor view as the root. The required-view lookups throw if an id
 * is missing or has the wrong type. unbind clears the fields and detaches the click listener, and
 * it may run only once.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Keeps the submit button so that unbind can remove the listener it was given.
   */
  private View view7f0a00f2;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.etUserEmail = Utils.findRequiredViewAsType(source, R.id.etUserEmail, "field 'etUserEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'buttonSubmitAction'");
    view7f0a00f2 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one quick double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonSubmitAction();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.etUserEmail = null;

    // Detaching the listener stops the button from holding a reference to the activity through
    // this binding.
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
  }
}

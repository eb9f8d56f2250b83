/*
 * Assigns ChangePasswordActivity's six annotated fields from views found by id under the given
 * root, and nulls them again in unbind. Every lookup is required, so a missing id or wrong type
 * throws at bind time with the quoted field name. No click listeners are wired here because the
 * activity attaches the save handler itself.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the decor view, so this only succeeds once the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.updatedPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'updatedPassword'", EditText.class);
    target.repeatPassword = Utils.findRequiredViewAsType(source, R.id.etRepeatPassword, "field 'repeatPassword'", EditText.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'oldPassword'", EditText.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.updatedPassword = null;
    target.repeatPassword = null;
    target.oldPassword = null;
    target.progressView = null;
    target.btnSave = null;
  }
}

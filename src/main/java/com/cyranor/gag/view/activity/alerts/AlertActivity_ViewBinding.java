/*
 * Binds AlertActivity's toolbar field to the view with id toolbar under the given root, using the
 * window decor view when only the activity is passed; unbind clears the target and the field, and
 * a second unbind throws IllegalStateException.
 */
package com.cyranor.gag.view.activity.alerts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class AlertActivity_ViewBinding implements Unbinder {
  private AlertActivity target;

  public AlertActivity_ViewBinding(AlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertActivity_ViewBinding(AlertActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}

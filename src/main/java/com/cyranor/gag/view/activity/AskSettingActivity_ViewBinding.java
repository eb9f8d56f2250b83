/*
 * Butter Knife binding that finds the ask-settings RecyclerView and toolbar in the
 * AskSettingActivity's view tree and assigns them to its fields; unbind nulls them again. The
 * one-argument constructor searches the decor view, so the layout must be set first.
 */
package com.cyranor.gag.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class AskSettingActivity_ViewBinding implements Unbinder {
  private AskSettingActivity target;

  @UiThread
  public AskSettingActivity_ViewBinding(AskSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskSettingActivity_ViewBinding(AskSettingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ask_settings, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_ask_settings, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskSettingActivity target = this.target;
    // A second unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}

package com.cyranor.gag.util;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

/**
 * Binds the cancel and save containers of CropImageActivity. unbind clears them and may run only
 * once.
 */
public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  @UiThread
  public CropImageActivity_ViewBinding(CropImageActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropImageActivity_ViewBinding(CropImageActivity target, View source) {
    this.target = target;

    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_aci_cancel, "field 'llCancel'", LinearLayout.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_aci_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropImageActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCancel = null;
    target.llSave = null;
  }
}

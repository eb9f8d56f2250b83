/*
 * Binds BibilenFragment's RecyclerView and progress layout from a source view by id and clears
 * both on unbind. No click listeners are attached.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class BibilenFragment_ViewBinding implements Unbinder {
  private BibilenFragment target;

  public BibilenFragment_ViewBinding(BibilenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested type.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rvContainer, "field 'rvContainer'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BibilenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.rvContainer = null;
    target.rlProgress = null;
  }
}

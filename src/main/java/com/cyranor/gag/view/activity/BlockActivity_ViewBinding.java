/*
 * Looks up the block screen's list, toolbar and empty-state layout in a view hierarchy, stores
 * them on the activity and nulls them on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class BlockActivity_ViewBinding implements Unbinder {
  private BlockActivity target;

  public BlockActivity_ViewBinding(BlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlockActivity_ViewBinding(BlockActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view found has
    // another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_block_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_block_toolbar, "field 'toolbar'", Toolbar.class);
    target.rlBlockedEmpty = Utils.findRequiredViewAsType(source, R.id.rl_blocked_empty, "field 'rlBlockedEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BlockActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.toolbar = null;
    target.rlBlockedEmpty = null;
  }
}

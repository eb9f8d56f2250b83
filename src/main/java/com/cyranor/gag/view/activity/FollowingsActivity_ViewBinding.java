/*
 * Looks up five views by id in a root view and assigns them to the activity's fields; unbind later
 * sets them back to null. The one-argument constructor uses the window's decor view as the root.
 * findRequiredViewAsType throws when an id is missing or the view has another type, so the layout
 * must contain all five. Binding must happen before any code in the activity touches these fields.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class FollowingsActivity_ViewBinding implements Unbinder {
  private FollowingsActivity target;

  public FollowingsActivity_ViewBinding(FollowingsActivity target) {
    // The decor view is the window's top view, so it contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public FollowingsActivity_ViewBinding(FollowingsActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_followings_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_followings_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_followings_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_followings_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowingsActivity target = this.target;
    // unbind can run once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.toolbar = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
    target.progressView = null;
  }
}

/*
 * ButterKnife binding that looks up the activity's six annotated views by id and stores them in
 * its fields, then clears those fields again on unbind.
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

public class FollowersActivity_ViewBinding implements Unbinder {
  private FollowersActivity target;

  public FollowersActivity_ViewBinding(FollowersActivity target) {
    // When only the activity is given, views are searched from the window's decor view, which is
    // the root of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FollowersActivity_ViewBinding(FollowersActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout must contain all six views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_followers_list, "field 'rvList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_followers_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tv_question_empty_description, "field 'tvEmptyDescription'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_followers_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_followers_toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowersActivity target = this.target;
    // Unbinding twice is an error: the first call drops the target reference, and the second finds
    // it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvEmpty = null;
    target.tvEmptyDescription = null;
    target.rlEmpty = null;
    target.toolbar = null;
    target.progressView = null;
  }
}

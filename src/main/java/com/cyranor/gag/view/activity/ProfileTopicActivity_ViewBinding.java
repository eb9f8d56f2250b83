/*
 * Binds the topic screen's list and toolbar from a root view into the activity's fields by id,
 * throwing if either is absent or of the wrong type, and clears both on unbind, which throws if
 * called a second time.
 */
package com.cyranor.gag.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class ProfileTopicActivity_ViewBinding implements Unbinder {
  private ProfileTopicActivity target;

  public ProfileTopicActivity_ViewBinding(ProfileTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileTopicActivity_ViewBinding(ProfileTopicActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_interest_list, "field 'rvList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_interest_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProfileTopicActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.toolbar = null;
  }
}

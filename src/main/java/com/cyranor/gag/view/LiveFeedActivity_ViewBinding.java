/*
 * Connects LiveFeedActivity's toolbar and container fields to views found by id, and clears them
 * on unbind. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind works
 * once; a second call throws IllegalStateException because target has been set to null.
 */
package com.cyranor.gag.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class LiveFeedActivity_ViewBinding implements Unbinder {
  private LiveFeedActivity target;

  public LiveFeedActivity_ViewBinding(LiveFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveFeedActivity_ViewBinding(LiveFeedActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
  }
}

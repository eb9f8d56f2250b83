/*
 * Binds DailyMotionPlayerActivity's player and toolbar fields to views found by id under a root
 * view, defaulting to the window decor view when only the activity is given. Each lookup throws if
 * its id is missing or its view has the wrong type. Unbind clears the target and both fields, and
 * calling it twice throws IllegalStateException.
 */
package com.cyranor.gag.view.activity.dailymotion;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dailymotion.player.android.sdk.PlayerView;
import com.cyranor.gag.R;

public class DailyMotionPlayerActivity_ViewBinding implements Unbinder {
  private DailyMotionPlayerActivity target;

  public DailyMotionPlayerActivity_ViewBinding(DailyMotionPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyMotionPlayerActivity_ViewBinding(DailyMotionPlayerActivity target, View source) {
    this.target = target;

    target.playerWebView = Utils.findRequiredViewAsType(source, R.id.dm_player_web_view, "field 'playerWebView'", PlayerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DailyMotionPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerWebView = null;
    target.toolbar = null;
  }
}

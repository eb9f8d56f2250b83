/*
 * Butter Knife binding that finds the AnswerSettingsActivity's toolbar, user list, progress view
 * and two comment text views by id and stores them in its fields. unbind clears those fields
 * again. The one-argument constructor searches the window's decor view, and unbind may run only
 * once per binding.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class AnswerSettingsActivity_ViewBinding implements Unbinder {
  private AnswerSettingsActivity target;

  @UiThread
  public AnswerSettingsActivity_ViewBinding(AnswerSettingsActivity target) {
    // The decor view is the search root, so the activity's content layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSettingsActivity_ViewBinding(AnswerSettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_profile_toolbar, "field 'toolbar'", Toolbar.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", EllipsizingTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_comments_title, "field 'tvTitle'", EmojiconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSettingsActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvUsers = null;
    target.progressView = null;
    target.tvComments = null;
    target.tvTitle = null;
  }
}

/*
 * Binds the activity's recycler, toolbar and progress overlay fields to their layout views with
 * Butter Knife, and nulls them again on unbind. The one-argument constructor searches the window's
 * decor view. Each lookup throws if the id is missing or the view is of another type, naming the
 * field in the message.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class InviteQuestionActivity_ViewBinding implements Unbinder {
  private InviteQuestionActivity target;

  public InviteQuestionActivity_ViewBinding(InviteQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteQuestionActivity_ViewBinding(InviteQuestionActivity target, View source) {
    this.target = target;

    // The description strings are used only in the error raised when a view is not found or has
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invites_question, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_invites_question, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InviteQuestionActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws: bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.progressView = null;
  }
}

/*
 * Attaches XperPointsActivity's eight view fields (toolbar, labels, graph layout and level
 * progress bar) to views found by id under a root view, and detaches them on unbind. The
 * one-argument constructor uses the activity's window decor view as that root, so the lookups
 * search the whole window. Unbind clears the held activity and every field, and a second unbind
 * throws.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.util.customview.progressbar.RoundCornerProgressBar;

public class XperPointsActivity_ViewBinding implements Unbinder {
  private XperPointsActivity target;

  public XperPointsActivity_ViewBinding(XperPointsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XperPointsActivity_ViewBinding(XperPointsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout that drops one of these ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_xper_toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.xperLevelTV = Utils.findRequiredViewAsType(source, R.id.xperLevelTV, "field 'xperLevelTV'", TextView.class);
    target.xperDailyMaxTV = Utils.findRequiredViewAsType(source, R.id.xperDailyMaxTV, "field 'xperDailyMaxTV'", TextView.class);
    target.xperPointTV = Utils.findRequiredViewAsType(source, R.id.xperPointTV, "field 'xperPointTV'", TextView.class);
    target.graphLL = Utils.findRequiredViewAsType(source, R.id.graphLL, "field 'graphLL'", LinearLayout.class);
    target.xperPointMaxTV = Utils.findRequiredViewAsType(source, R.id.xperPointMaxTV, "field 'xperPointMaxTV'", TextView.class);
    target.xperLevelProgress = Utils.findRequiredViewAsType(source, R.id.xperLevelProgress, "field 'xperLevelProgress'", RoundCornerProgressBar.class);
  }

  @Override
  public void unbind() {
    XperPointsActivity target = this.target;
    // Copying the target to a local and nulling the field first makes unbind one-shot: a repeat
    // call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.xperLevelTV = null;
    target.xperDailyMaxTV = null;
    target.xperPointTV = null;
    target.graphLL = null;
    target.xperPointMaxTV = null;
    target.xperLevelProgress = null;
  }
}

/*
 * Finds the toolbar, question list, progress overlay and content container of a
 * RecommendedActivity by resource id and assigns them to its fields. unbind nulls the same four
 * fields and refuses a second call. A field added to the constructor also belongs in unbind, or it
 * keeps its view after unbinding.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class RecommendedActivity_ViewBinding implements Unbinder {
  private RecommendedActivity target;

  public RecommendedActivity_ViewBinding(RecommendedActivity target) {
    // The decor view as root lets each lookup reach any view in the window, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedActivity_ViewBinding(RecommendedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_recommended_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_question_list, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendedActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressView = null;
    target.rlContent = null;
  }
}

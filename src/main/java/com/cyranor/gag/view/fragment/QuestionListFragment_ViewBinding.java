/*
 * Binds QuestionListFragment's @BindView fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id under the source view with Utils.findRequiredViewAsType,
 * which throws when a view is missing or has the wrong type, and the error message names the
 * field. unbind sets the same fields and the stored target to null, so calling unbind a second
 * time throws IllegalStateException.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class QuestionListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private QuestionListFragment target;

  @UiThread
  public QuestionListFragment_ViewBinding(QuestionListFragment target, View source) {
    this.target = target;

    // The ids and types here must match the fragment's @BindView annotations. A view missing from
    // the source hierarchy fails during construction, before any field is used.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.baseRL = Utils.findRequiredViewAsType(source, R.id.baseRL, "field 'baseRL'", RelativeLayout.class);
    target.unverifiedLL = Utils.findRequiredViewAsType(source, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_question_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_question_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tv_question_empty_description, "field 'tvEmptyDescription'", TextView.class);
    target.btAskQuestion = Utils.findRequiredViewAsType(source, R.id.btAskQuestion, "field 'btAskQuestion'", Button.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewActivity, "field 'progressView'", RelativeLayout.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call sees null and throws.
    this.target = null;

    target.recyclerView = null;
    target.baseRL = null;
    target.unverifiedLL = null;
    target.llEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmpty = null;
    target.tvEmptyDescription = null;
    target.btAskQuestion = null;
    target.progressView = null;
    target.swRecyclerView = null;
  }
}

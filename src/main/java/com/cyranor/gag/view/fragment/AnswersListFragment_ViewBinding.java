/*
 * Butter Knife binding that, when constructed, looks up seven views by id in the source view and
 * assigns them to AnswersListFragment's fields: the list, the empty-state layout and its two
 * texts, the unverified banner, the swipe refresh container and the progress overlay. unbind nulls
 * each field, and because it clears the stored target first, a second call throws
 * IllegalStateException.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class AnswersListFragment_ViewBinding implements Unbinder {
  private AnswersListFragment target;

  public AnswersListFragment_ViewBinding(AnswersListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the
    // layout must contain all seven views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_answers_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_answers_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tv_answers_empty_description, "field 'tvEmptyDescription'", TextView.class);
    target.unverifiedLL = Utils.findRequiredViewAsType(source, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewAnswer, "field 'progressView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnswersListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyDescription = null;
    target.unverifiedLL = null;
    target.swRecyclerView = null;
    target.progressView = null;
  }
}

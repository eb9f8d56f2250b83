/*
 * Binds six fragment fields to views looked up by id in the given root, and clears them on unbind.
 * Each lookup is a required find-and-cast, so a layout that lacks an id or holds a different
 * widget type fails at bind time, with the quoted field name in the error.
 */
package com.cyranor.gag.view.fragment.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class BadgesFragment_ViewBinding implements Unbinder {
  private BadgesFragment target;

  public BadgesFragment_ViewBinding(BadgesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_answers_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_answers_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tv_answers_empty_description, "field 'tvEmptyDescription'", TextView.class);
    target.unverifiedLL = Utils.findRequiredViewAsType(source, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BadgesFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as released even if a later step fails.
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyDescription = null;
    target.unverifiedLL = null;
    target.swRecyclerView = null;
  }
}

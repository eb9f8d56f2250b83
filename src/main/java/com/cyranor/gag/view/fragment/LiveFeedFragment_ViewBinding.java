/*
 * Binds LiveFeedFragment's annotated view fields and click handlers to a given root view, and
 * clears them again. The constructor looks up each required id, casts the view and stores it on
 * the fragment. The two clickable views also get debounced listeners that call clickUnverified and
 * newAsk, and they are kept so unbind can detach those listeners. unbind may run only once.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LiveFeedFragment_ViewBinding implements Unbinder {
  private LiveFeedFragment target;

  private View unverifiedLLView;

  private View fabButtonView;

  public LiveFeedFragment_ViewBinding(final LiveFeedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_livefeed_empty, "field 'llEmpty'", LinearLayout.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.unverifiedLL, "field 'unverifiedLL' and method 'clickUnverified'");
    target.unverifiedLL = Utils.castView(view, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    unverifiedLLView = view;
    // The debouncing listener turns a rapid double tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnverified();
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewLiveFeed, "field 'progressView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_main_fab, "field 'fabButton' and method 'newAsk'");
    target.fabButton = Utils.castView(view, R.id.fab_main_fab, "field 'fabButton'", FloatingActionButton.class);
    fabButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAsk();
      }
    });
  }

  @Override
  public void unbind() {
    LiveFeedFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.swRecyclerView = null;
    target.unverifiedLL = null;
    target.progressView = null;
    target.fabButton = null;

    // Removing the listeners stops the views from keeping a path back to the fragment after
    // unbinding.
    unverifiedLLView.setOnClickListener(null);
    unverifiedLLView = null;
    fabButtonView.setOnClickListener(null);
    fabButtonView = null;
  }
}

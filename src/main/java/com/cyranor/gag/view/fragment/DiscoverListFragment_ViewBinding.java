/*
 * Connects a DiscoverListFragment to the views in its layout and routes clicks to its methods. The
 * constructor looks each view up in source, stores the found views on the fragment and keeps the
 * clickable ones here; unbind reverses all of that. Every lookup is optional, so a layout missing
 * any of these ids leaves the field null and attaches no listener instead of failing.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.util.customview.CustomSwipeToRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DiscoverListFragment_ViewBinding implements Unbinder {
  private DiscoverListFragment target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener.
   * It stays null when the id is absent from the layout.
   */
  private View view7f0800e7;

  private View view7f08012e;

  private View view7f0800fc;

  private View view7f080103;

  public DiscoverListFragment_ViewBinding(final DiscoverListFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null rather than throwing when the id is not in the inflated layout.
    target.rlContentContainer = Utils.findOptionalViewAsType(source, R.id.rlContentContainer, "field 'rlContentContainer'", RelativeLayout.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findOptionalViewAsType(source, R.id.ll_discover_empty, "field 'llEmpty'", LinearLayout.class);
    target.swRecyclerView = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", CustomSwipeToRefresh.class);
    view = source.findViewById(R.id.unverifiedLL);
    target.unverifiedLL = Utils.castView(view, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    // The listener is attached only when the view was found. DebouncingOnClickListener filters out
    // rapid repeated clicks, so the fragment method is not run twice for a double tap.
    if (view != null) {
      view7f08012e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickUnverified();
        }
      });
    }
    target.rlAlertReminderContent = Utils.findOptionalViewAsType(source, R.id.rlAlertReminderContent, "field 'rlAlertReminderContent'", RelativeLayout.class);
    target.ivTurnAlert = Utils.findOptionalViewAsType(source, R.id.ivTurnAlert, "field 'ivTurnAlert'", ImageView.class);
    view = source.findViewById(R.id.fab_main_fab);
    target.fabButton = Utils.castView(view, R.id.fab_main_fab, "field 'fabButton'", FloatingActionButton.class);
    if (view != null) {
      view7f0800e7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.newAsk();
        }
      });
    }
    target.progressView = Utils.findOptionalViewAsType(source, R.id.progressViewDiscover, "field 'progressView'", RelativeLayout.class);
    // btTurnAlertsOn and ivCloseButton only get click handlers; no field on the fragment is
    // assigned for them.
    view = source.findViewById(R.id.btTurnAlertsOn);
    if (view != null) {
      view7f080103 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.btTurnAlertsOnClicked();
        }
      });
    }
    view = source.findViewById(R.id.ivCloseButton);
    if (view != null) {
      view7f0800fc = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ivCloseButtonClicked();
        }
      });
    }
  }

  /**
   * Can run only once per binding, because a second call finds target cleared and throws
   * IllegalStateException. The fragment's fields are nulled so it holds no views after its view is
   * gone, and the listeners are removed so the views no longer reference the fragment.
   */
  @Override
  public void unbind() {
    DiscoverListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that a repeated call fails at the check above.
    this.target = null;

    target.rlContentContainer = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.swRecyclerView = null;
    target.unverifiedLL = null;
    target.rlAlertReminderContent = null;
    target.ivTurnAlert = null;
    target.fabButton = null;
    target.progressView = null;

    if (view7f08012e != null) {
      view7f08012e.setOnClickListener(null);
      view7f08012e = null;
    }
    if (view7f0800e7 != null) {
      view7f0800e7.setOnClickListener(null);
      view7f0800e7 = null;
    }
    if (view7f080103 != null) {
      view7f080103.setOnClickListener(null);
      view7f080103 = null;
    }
    if (view7f0800fc != null) {
      view7f0800fc.setOnClickListener(null);
      view7f0800fc = null;
    }
  }
}

/*
 * ButterKnife binder for the fragment's views. The constructor looks up each bound id in the
 * source view, casts it and assigns the matching fragment field. It also attaches debounced click
 * listeners that call the fragment's three click handlers. It keeps the clickable views so unbind
 * can detach those listeners and null every field. A missing id or wrong view type makes the
 * findRequired calls throw, with the quoted description naming the field and method in the
 * message.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.google.android.material.tabs.TabLayout;

public class MyNotificationsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private MyNotificationsFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewUnverifiedLL;

  private View viewBtTurnAlertsOn;

  private View viewIvCloseButton;

  @UiThread
  public MyNotificationsFragment_ViewBinding(final MyNotificationsFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_notifications_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.unverifiedLL, "field 'unverifiedLL' and method 'clickUnverified'");
    target.unverifiedLL = Utils.castView(view, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    viewUnverifiedLL = view;
    // Debouncing drops rapid repeat clicks, so a double tap starts the verification screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUnverified();
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewActivity, "field 'progressView'", RelativeLayout.class);
    target.llNotificationsEmpty = Utils.findRequiredViewAsType(source, R.id.ll_notifications_empty, "field 'llNotificationsEmpty'", LinearLayout.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rlAlertReminderContent = Utils.findRequiredViewAsType(source, R.id.rlAlertReminderContent, "field 'rlAlertReminderContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btTurnAlertsOn, "field 'btTurnAlertsOn' and method 'btTurnAlertsOnClicked'");
    target.btTurnAlertsOn = Utils.castView(view, R.id.btTurnAlertsOn, "field 'btTurnAlertsOn'", Button.class);
    viewBtTurnAlertsOn = view;
    // Debounced like the others, so a double tap cannot run the permission and setting logic
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btTurnAlertsOnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "field 'ivCloseButton' and method 'ivCloseButtonClicked'");
    target.ivCloseButton = Utils.castView(view, R.id.ivCloseButton, "field 'ivCloseButton'", ImageView.class);
    viewIvCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivCloseButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNotificationsFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call hits the check above.
    this.target = null;

    target.rvList = null;
    target.unverifiedLL = null;
    target.progressView = null;
    target.llNotificationsEmpty = null;
    target.swRecyclerView = null;
    target.tabLayout = null;
    target.rlAlertReminderContent = null;
    target.btTurnAlertsOn = null;
    target.ivCloseButton = null;

    // Listeners capture target, so they are removed to stop the views from keeping the fragment
    // reachable after unbind.
    viewUnverifiedLL.setOnClickListener(null);
    viewUnverifiedLL = null;
    viewBtTurnAlertsOn.setOnClickListener(null);
    viewBtTurnAlertsOn = null;
    viewIvCloseButton.setOnClickListener(null);
    viewIvCloseButton = null;
  }
}

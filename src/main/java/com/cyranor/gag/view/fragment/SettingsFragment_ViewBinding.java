/*
 * Connects SettingsFragment to its inflated layout. The constructor finds each required view by
 * id, stores three of them in the fragment's fields and attaches a debounced click listener to
 * twelve rows, each calling the matching action method. Every clickable row is also kept in a
 * private field so that unbind can detach its listener later. The binder holds the fragment until
 * unbind, which may run only once; it clears the fragment's fields, removes every listener and
 * drops its own references.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterward null marks the bindings as already cleared.
   */
  private SettingsFragment target;

  /**
   * One field per clickable row, kept only so unbind can remove the listener set on that view.
   */
  private View view7f0a03d8;

  private View view7f0a03dc;

  private View view7f0a03d7;

  private View view7f0a03d5;

  private View view7f0a03d4;

  private View view7f0a03d9;

  private View view7f0a03d1;

  private View view7f0a03d2;

  private View view7f0a03db;

  private View view7f0a03d6;

  private View view7f0a03d3;

  private View view7f0a03d0;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // has another type, so a layout change fails at bind time instead of at first use.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewSettings, "field 'progressView'", RelativeLayout.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    // ll_settings_xper is both a bound field and a click target, so it is found once, cast for the
    // field, and the same view is reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_settings_xper, "field 'll_settings_xper' and method 'xPerLevelAction'");
    target.ll_settings_xper = Utils.castView(view, R.id.ll_settings_xper, "field 'll_settings_xper'", LinearLayout.class);
    view7f0a03dc = view;
    // The debouncing listener ignores further clicks until the main thread has run its pending
    // re-enable post, so a quick double tap triggers the action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        target.xPerLevelAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_logout, "method 'logOutAction'");
    view7f0a03d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOutAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_interest, "method 'selectInterestAction'");
    view7f0a03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectInterestAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_following, "method 'followingAction'");
    view7f0a03d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followingAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_follower, "method 'followerAction'");
    view7f0a03d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followerAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_notification, "method 'selectNotificationsAction'");
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNotificationsAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_block, "method 'selectBlockAction'");
    view7f0a03d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBlockAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_edit_profile, "method 'selectEditProfile'");
    view7f0a03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_terms_of_use, "method 'selectTermOfUse'");
    view7f0a03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTermOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_help, "method 'selectHelp'");
    view7f0a03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_feedback, "method 'selectFeedback'");
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_about, "method 'selectAbout'");
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAbout();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws here rather than failing later on the view fields it already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above rejects every later call.
    this.target = null;

    // After this the fragment's fields are null, which is the case gotoScrollTop guards against
    // with its catch.
    target.progressView = null;
    target.svRoot = null;
    target.ll_settings_xper = null;

    // Removing each listener breaks the path from the view back to the fragment before the binder
    // drops its own reference.
    view7f0a03dc.setOnClickListener(null);
    view7f0a03dc = null;
    view7f0a03d8.setOnClickListener(null);
    view7f0a03d8 = null;
    view7f0a03d7.setOnClickListener(null);
    view7f0a03d7 = null;
    view7f0a03d5.setOnClickListener(null);
    view7f0a03d5 = null;
    view7f0a03d4.setOnClickListener(null);
    view7f0a03d4 = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a03d1.setOnClickListener(null);
    view7f0a03d1 = null;
    view7f0a03d2.setOnClickListener(null);
    view7f0a03d2 = null;
    view7f0a03db.setOnClickListener(null);
    view7f0a03db = null;
    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
    view7f0a03d3.setOnClickListener(null);
    view7f0a03d3 = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
  }
}

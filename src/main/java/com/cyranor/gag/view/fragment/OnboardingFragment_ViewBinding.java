/*
 * Binds OnboardingFragment's pager, indicator, button, skip text and root layout to their layout
 * ids, and routes clicks on the button and the skip text to letStartAction and skip. The two
 * clickable views are kept in their own fields so unbind can detach their listeners. unbind also
 * nulls every bound field on the fragment.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.viewpagerindicator.CirclePageIndicator;

public class OnboardingFragment_ViewBinding implements Unbinder {
  private OnboardingFragment target;

  private View btnLetStartView;

  private View skipTVView;

  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.vpOnboarding, "field 'pager'", ViewPager.class);
    target.iconIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'iconIndicator'", CirclePageIndicator.class);
    View view;
    // One lookup serves both as the field value and as the click target; the cast then checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnLetStart, "field 'btnLetStart' and method 'letStartAction'");
    target.btnLetStart = Utils.castView(view, R.id.btnLetStart, "field 'btnLetStart'", Button.class);
    btnLetStartView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the previous
    // one has been handled, so one quick double tap advances at most one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.letStartAction();
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.skipTV, "field 'skipTV' and method 'skip'");
    target.skipTV = Utils.castView(view, R.id.skipTV, "field 'skipTV'", TextView.class);
    skipTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingFragment target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.iconIndicator = null;
    target.btnLetStart = null;
    target.rlRoot = null;
    target.skipTV = null;

    // Removing the listeners stops the old views from calling into the fragment after unbind.
    btnLetStartView.setOnClickListener(null);
    btnLetStartView = null;
    skipTVView.setOnClickListener(null);
    skipTVView = null;
  }
}

/*
 * Binds a ShoppageFragment to its layout through Butter Knife, with no superclass binding. The
 * constructor looks up fifteen views by id and stores them on the fragment. It also wires three
 * clickable views to fragment methods and keeps each of those views in a field of this binding.
 * unbind clears the fragment's fields and then takes the listeners off the three kept views.
 */
package com.cyranor.gag.view.fragment.shoppage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

import me.relex.circleindicator.CircleIndicator;

public class ShoppageFragment_ViewBinding implements Unbinder {
  private ShoppageFragment target;

  /**
   * Keeps the clickable view found in the constructor so unbind can remove its listener; the next
   * two fields do the same for the other two clickable views.
   */
  private View view7f0a07ca;

  private View view7f0a00c4;

  private View view7f0a02b1;

  public ShoppageFragment_ViewBinding(final ShoppageFragment target, View source) {
    this.target = target;

    View view;
    // Here the swipeRefreshLayout id is stored under the name swRecyclerView, unlike in the
    // sibling ShoppageFragment2 binding.
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
    // This view is both a field and a click target, so it is first found untyped and then cast for
    // the field, while the untyped reference is the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.unverifiedLL, "field 'unverifiedLL' and method 'clickUnverified'");
    target.unverifiedLL = Utils.castView(view, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    view7f0a07ca = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the main thread has run
    // again after the first one, so a quick double tap calls clickUnverified only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUnverified();
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewShoppage, "field 'progressView'", RelativeLayout.class);
    target.llShoppageEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shoppage_empty, "field 'llShoppageEmpty'", LinearLayout.class);
    target.vpHighlightImages = Utils.findRequiredViewAsType(source, R.id.vpHighlightImages, "field 'vpHighlightImages'", ViewPager.class);
    target.photoIndicator = Utils.findRequiredViewAsType(source, R.id.photoIndicator, "field 'photoIndicator'", CircleIndicator.class);
    target.ivGoLeft = Utils.findRequiredViewAsType(source, R.id.ivGoLeft, "field 'ivGoLeft'", ImageView.class);
    target.ivGoRight = Utils.findRequiredViewAsType(source, R.id.ivGoRight, "field 'ivGoRight'", ImageView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.rlAlertReminderContent = Utils.findRequiredViewAsType(source, R.id.rlAlertReminderContent, "field 'rlAlertReminderContent'", RelativeLayout.class);
    target.ivTurnAlert = Utils.findRequiredViewAsType(source, R.id.ivTurnAlert, "field 'ivTurnAlert'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound only for clicks: the fragment gets no field for this button, just a call to
    // btTurnAlertsOnClicked.
    view = Utils.findRequiredView(source, R.id.btTurnAlertsOn, "method 'btTurnAlertsOnClicked'");
    view7f0a00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btTurnAlertsOnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCloseButton, "method 'ivCloseButtonClicked'");
    view7f0a02b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivCloseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swRecyclerView = null;
    target.unverifiedLL = null;
    target.progressView = null;
    target.llShoppageEmpty = null;
    target.vpHighlightImages = null;
    target.photoIndicator = null;
    target.ivGoLeft = null;
    target.ivGoRight = null;
    target.rvCategory = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rlAlertReminderContent = null;
    target.ivTurnAlert = null;
    target.nestedScrollView = null;

    // Detaching removes the anonymous listeners, each of which holds the fragment, so these views
    // no longer reference it through them.
    view7f0a07ca.setOnClickListener(null);
    view7f0a07ca = null;
    view7f0a00c4.setOnClickListener(null);
    view7f0a00c4 = null;
    view7f0a02b1.setOnClickListener(null);
    view7f0a02b1 = null;
  }
}

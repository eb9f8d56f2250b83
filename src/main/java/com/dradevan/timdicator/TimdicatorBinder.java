/*
 * Static helpers that each create a new binder and attach a Timdicator to either a ViewPager or a
 * RecyclerView. The two ViewPager variants return their binder to the caller, so repeated calls
 * produce separate, independent binders.
 */
package com.dradevan.timdicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

public class TimdicatorBinder {
  public static TimdicatorViewPagerBinder attachViewPager(Timdicator timdicator, ViewPager viewPager) {
    TimdicatorViewPagerBinder binder = new TimdicatorViewPagerBinder();
    binder.attach(timdicator, viewPager);
    return binder;
  }

  public static TimdicatorViewPagerBinder attachViewPagerDynamically(Timdicator timdicator, ViewPager viewPager) {
    TimdicatorViewPagerBinder binder = new TimdicatorViewPagerBinder();
    binder.attachDynamically(timdicator, viewPager);
    return binder;
  }
  
  /**
   * The RecyclerView binder is not returned, so callers keep no handle to it after attaching.
   */
  public static void attachRecyclerView(Timdicator timdicator, RecyclerView recyclerView, SnapHelper snapHelper) {
    TimdicatorRecyclerViewBinder binder = new TimdicatorRecyclerViewBinder();
    binder.attach(timdicator, recyclerView, snapHelper);
  }
}

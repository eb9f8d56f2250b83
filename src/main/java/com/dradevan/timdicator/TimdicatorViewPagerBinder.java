package com.dradevan.timdicator;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Moves the chosen dot of a Timdicator to the ViewPager's current page. attach keeps the number of
 * dots the view has; attachDynamically makes it the adapter's page count and keeps it in step when
 * the pages or the adapter change. The binder lets go of the pager when the Timdicator is detached.
 */
public class TimdicatorViewPagerBinder implements LifeCycleObserver {
  private Timdicator timdicator;
  private ViewPager viewPager;
  private boolean dynamic;

  private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
    @Override
    public void onPageSelected(int position) {
      timdicator.setChosenCircle(position);
    }
  };

  private final DataSetObserver dataSetObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      followAdapter();
    }
  };

  private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
    @Override
    public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
      if (oldAdapter != null) {
        oldAdapter.unregisterDataSetObserver(dataSetObserver);
      }
      if (newAdapter != null) {
        newAdapter.registerDataSetObserver(dataSetObserver);
      }
      followAdapter();
    }
  };

  public void attach(Timdicator timdicator, ViewPager viewPager) {
    bind(timdicator, viewPager, false);
  }

  public void attachDynamically(Timdicator timdicator, ViewPager viewPager) {
    bind(timdicator, viewPager, true);
  }

  private void bind(Timdicator timdicator, ViewPager viewPager, boolean dynamic) {
    this.timdicator = timdicator;
    this.viewPager = viewPager;
    this.dynamic = dynamic;
    timdicator.setLifeCycleObserver(this);
    viewPager.addOnPageChangeListener(pageChangeListener);
    if (dynamic) {
      viewPager.addOnAdapterChangeListener(adapterChangeListener);
      if (viewPager.getAdapter() != null) {
        viewPager.getAdapter().registerDataSetObserver(dataSetObserver);
      }
      followAdapter();
    }
    timdicator.setChosenCircle(viewPager.getCurrentItem());
  }

  private void followAdapter() {
    PagerAdapter adapter = viewPager.getAdapter();
    timdicator.setNumberOfCircles(adapter != null ? adapter.getCount() : 0);
    timdicator.setChosenCircle(viewPager.getCurrentItem());
  }

  @Override
  public void onDetached() {
    viewPager.removeOnPageChangeListener(pageChangeListener);
    if (dynamic) {
      viewPager.removeOnAdapterChangeListener(adapterChangeListener);
      if (viewPager.getAdapter() != null) {
        viewPager.getAdapter().unregisterDataSetObserver(dataSetObserver);
      }
    }
  }
}

package com.dradevan.timdicator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a RecyclerView page through its items with the given SnapHelper and moves the chosen dot
 * of a Timdicator to the snapped item. The number of dots is the adapter's item count, kept in
 * step as the items change (a carousel fills in after it is shown). The binder lets go of the
 * RecyclerView, and of the snap helper, when the Timdicator is detached.
 */
public class TimdicatorRecyclerViewBinder implements LifeCycleObserver {
  private Timdicator timdicator;
  private RecyclerView recyclerView;
  private SnapHelper snapHelper;
  private RecyclerView.Adapter<?> adapter;

  private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      followSnappedItem();
    }
  };

  private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      followAdapter();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      followAdapter();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      followAdapter();
    }
  };

  public void attach(Timdicator timdicator, RecyclerView recyclerView, SnapHelper snapHelper) {
    this.timdicator = timdicator;
    this.recyclerView = recyclerView;
    this.snapHelper = snapHelper;
    // Lets go of an earlier binder first, whose snap helper would otherwise keep the RecyclerView.
    timdicator.setLifeCycleObserver(this);
    snapHelper.attachToRecyclerView(recyclerView);
    recyclerView.addOnScrollListener(scrollListener);
    adapter = recyclerView.getAdapter();
    if (adapter != null) {
      adapter.registerAdapterDataObserver(dataObserver);
    }
    followAdapter();
  }

  private void followAdapter() {
    timdicator.setNumberOfCircles(adapter != null ? adapter.getItemCount() : 0);
    followSnappedItem();
  }

  private void followSnappedItem() {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    View snapView = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
    if (snapView != null) {
      timdicator.setChosenCircle(layoutManager.getPosition(snapView));
    }
  }

  @Override
  public void onDetached() {
    recyclerView.removeOnScrollListener(scrollListener);
    if (adapter != null) {
      adapter.unregisterAdapterDataObserver(dataObserver);
    }
    snapHelper.attachToRecyclerView(null);
  }
}

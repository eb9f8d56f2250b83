/*
 * Binds the search fragment's view fields from the inflated layout and sends taps on the search
 * icon to clickCancel. The constructor looks up each id in source, failing when a view is missing
 * or has the wrong type, and keeps the fragment in target. unbind nulls every bound field and
 * removes the click listener; it may run only once per binding.
 */
package com.cyranor.gag.view.fragment.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.util.customview.CustomNestedScrollView2;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View ivSearchClickView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // The icon is fetched once as a plain View, so the same reference is cast into ivSearch and
    // kept in ivSearchClickView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'clickCancel'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    // The debouncing listener ignores repeat taps until it re-enables, so a quick double tap runs
    // clickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tvSearchResult, "field 'tvSearchResult'", TextView.class);
    target.btAskQuestion = Utils.findRequiredViewAsType(source, R.id.btAskQuestion, "field 'btAskQuestion'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNoResults = Utils.findRequiredViewAsType(source, R.id.llNoResults, "field 'llNoResults'", LinearLayout.class);
    target.progressViewDiscover = Utils.findRequiredViewAsType(source, R.id.progressViewDiscover, "field 'progressViewDiscover'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", CustomNestedScrollView2.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.tvSearchResult = null;
    target.btAskQuestion = null;
    target.recyclerview = null;
    target.llNoResults = null;
    target.progressViewDiscover = null;
    target.nestedScrollView = null;
    target.swRecyclerView = null;

    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
  }
}

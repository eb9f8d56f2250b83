package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

/**
 * Binds the discover_list_header layout: two clickable rows, each with a text view, and the header
 * layout itself. The inflate overloads inflate the layout and delegate to bind. bind finds the
 * four children in order and uses the root view as the header field, so rlRootHeader and the value
 * from getRoot are the same object.
 */
public final class DiscoverListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDiscoverClear;

  @NonNull
  public final LinearLayout llDiscoverFilter;

  /**
   * The same object as rootView, exposed under the header's own name.
   */
  @NonNull
  public final RelativeLayout rlRootHeader;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilter;

  private DiscoverListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDiscoverClear, @NonNull LinearLayout llDiscoverFilter,
      @NonNull RelativeLayout rlRootHeader, @NonNull TextView tvClear, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.llDiscoverClear = llDiscoverClear;
    this.llDiscoverFilter = llDiscoverFilter;
    this.rlRootHeader = rlRootHeader;
    this.tvClear = tvClear;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.discover_list_header, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so after a break it names the first child that was not
    // found.
    missingId: {
      id = R.id.ll_discover_clear;
      LinearLayout llDiscoverClear = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverClear == null) {
        break missingId;
      }

      id = R.id.ll_discover_filter;
      LinearLayout llDiscoverFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverFilter == null) {
        break missingId;
      }

      // The root view itself is the header layout.
      RelativeLayout rlRootHeader = (RelativeLayout) rootView;

      // The header cast above does not change id, which is reassigned here before the next search.
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Both the root and rlRootHeader come from the same cast, so a root that is not a
      // RelativeLayout fails earlier, with ClassCastException at the header cast.
      return new DiscoverListHeaderBinding((RelativeLayout) rootView, llDiscoverClear,
          llDiscoverFilter, rlRootHeader, tvClear, tvFilter);
    }
    // Resolves the ID recorded before the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the filter_live_feed layout: an apply button, a topic container, three switches and four
 * labels, all held as final public fields. The inflate overloads create the view tree and hand it
 * to bind, which fetches the nine children one by one and stops at the first missing id, turning
 * it into a NullPointerException with that id's resource name. The constructor is private, so
 * every instance comes through bind and carries all nine views non-null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FilterLiveFeedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its concrete LinearLayout type, narrower than the
   * View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final LinearLayout llSelectTopicContainer;

  @NonNull
  public final SwitchCompat scFilterFemale;

  @NonNull
  public final SwitchCompat scFilterMale;

  @NonNull
  public final SwitchCompat scFilterUserFollowing;

  @NonNull
  public final TextView tvFilterFemale;

  @NonNull
  public final TextView tvFilterMale;

  @NonNull
  public final TextView tvFilterSelectTopic;

  @NonNull
  public final TextView tvFilterUserFollowing;

  private FilterLiveFeedBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyFilter,
      @NonNull LinearLayout llSelectTopicContainer, @NonNull SwitchCompat scFilterFemale,
      @NonNull SwitchCompat scFilterMale, @NonNull SwitchCompat scFilterUserFollowing,
      @NonNull TextView tvFilterFemale, @NonNull TextView tvFilterMale,
      @NonNull TextView tvFilterSelectTopic, @NonNull TextView tvFilterUserFollowing) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.llSelectTopicContainer = llSelectTopicContainer;
    this.scFilterFemale = scFilterFemale;
    this.scFilterMale = scFilterMale;
    this.scFilterUserFollowing = scFilterUserFollowing;
    this.tvFilterFemale = tvFilterFemale;
    this.tvFilterMale = tvFilterMale;
    this.tvFilterSelectTopic = tvFilterSelectTopic;
    this.tvFilterUserFollowing = tvFilterUserFollowing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce layout params from,
    // and the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_live_feed, parent, false);
    if (attachToParent) {
      // addView runs after inflation, so a null parent with attachToParent set fails here with a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLiveFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_apply_filter;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when nothing under it has this id.
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_topic_container;
      LinearLayout llSelectTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTopicContainer == null) {
        break missingId;
      }

      id = R.id.sc_filter_female;
      SwitchCompat scFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (scFilterFemale == null) {
        break missingId;
      }

      id = R.id.sc_filter_male;
      SwitchCompat scFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (scFilterMale == null) {
        break missingId;
      }

      id = R.id.sc_filter_user_following;
      SwitchCompat scFilterUserFollowing = ViewBindings.findChildViewById(rootView, id);
      if (scFilterUserFollowing == null) {
        break missingId;
      }

      id = R.id.tv_filter_female;
      TextView tvFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFemale == null) {
        break missingId;
      }

      id = R.id.tv_filter_male;
      TextView tvFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMale == null) {
        break missingId;
      }

      id = R.id.tv_filter_select_topic;
      TextView tvFilterSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelectTopic == null) {
        break missingId;
      }

      id = R.id.tv_filter_user_following;
      TextView tvFilterUserFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUserFollowing == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new FilterLiveFeedBinding((LinearLayout) rootView, btnApplyFilter,
          llSelectTopicContainer, scFilterFemale, scFilterMale, scFilterUserFollowing,
          tvFilterFemale, tvFilterMale, tvFilterSelectTopic, tvFilterUserFollowing);
    }
    // Reached only through a break, with id left at the lookup that failed: if the first four
    // views are found but the fifth, sc_filter_user_following, is not, the message ends in
    // com.cyranor.gag:id/sc_filter_user_following.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the poll_list_imgs layout: its LinearLayout root, a HorizontalScrollView and a
 * LinearLayout found beneath it, plus the root again under a second name. bind throws, naming the
 * first of the two looked-up IDs that is absent.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class PollListImgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayout llPollRowImgs;

  /**
   * The same object as rootView, filled by a cast of the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llRowContainer;

  private PollListImgsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull LinearLayout llPollRowImgs,
      @NonNull LinearLayout llRowContainer) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.llPollRowImgs = llPollRowImgs;
    this.llRowContainer = llRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollListImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollListImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poll_list_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollListImgsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // horizontalScroll is checked before ll_poll_row_imgs, so if both are absent the exception
      // names horizontalScroll.
      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.ll_poll_row_imgs;
      LinearLayout llPollRowImgs = ViewBindings.findChildViewById(rootView, id);
      if (llPollRowImgs == null) {
        break missingId;
      }

      // Set from the root by cast because findChildViewById searches only the root's descendants
      // and would not return the root itself; this cast and the one in the next statement both
      // throw ClassCastException for a root that is not a LinearLayout.
      LinearLayout llRowContainer = (LinearLayout) rootView;

      return new PollListImgsBinding((LinearLayout) rootView, horizontalScroll, llPollRowImgs,
          llRowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_last24: a FrameLayout root containing a RecyclerView, a ViewPager2, a progress
 * overlay and two views typed only as View, next and previous. inflate produces the tree and calls
 * bind. bind looks up the five children in order and throws on the first one that is missing, so a
 * returned binding holds all of them.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyranor.gag.R;

public final class ActivityLast24Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget class can back this id; callers that need more than View
   * methods must cast.
   */
  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RecyclerView recyclerLast24;

  @NonNull
  public final ViewPager2 viewPager2Last24;

  /**
   * Private, so instances exist only after bind has found each of the five children.
   */
  private ActivityLast24Binding(@NonNull FrameLayout rootView, @NonNull View next,
      @NonNull View previous, @NonNull RelativeLayout progressView,
      @NonNull RecyclerView recyclerLast24, @NonNull ViewPager2 viewPager2Last24) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
    this.progressView = progressView;
    this.recyclerLast24 = recyclerLast24;
    this.viewPager2Last24 = viewPager2Last24;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLast24Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLast24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only shapes the layout params. addView below
    // attaches the root when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_last24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLast24Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the checks decides which missing view is reported. For example, if both next
    // and viewPager2Last24 are absent, the break happens at next and the message names next.
    missingId: {
      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerLast24;
      RecyclerView recyclerLast24 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLast24 == null) {
        break missingId;
      }

      id = R.id.viewPager2Last24;
      ViewPager2 viewPager2Last24 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Last24 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new ActivityLast24Binding((FrameLayout) rootView, next, previous, progressView,
          recyclerLast24, viewPager2Last24);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

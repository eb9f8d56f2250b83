/*
 * Binds the poll_list_option_header layout: a RelativeLayout root with two required TextView
 * children, btn_poll_new and tv_poll_opt. inflate builds the tree and hands the root to bind,
 * which checks both and throws, naming the first one missing.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class PollListOptionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view under btn_poll_new must be a TextView or a subclass of it, or
   * else the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnPollNew;

  @NonNull
  public final TextView tvPollOpt;

  private PollListOptionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPollNew, @NonNull TextView tvPollOpt) {
    this.rootView = rootView;
    this.btnPollNew = btnPollNew;
    this.tvPollOpt = tvPollOpt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollListOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollListOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poll_list_option_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollListOptionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_poll_new;
      TextView btnPollNew = ViewBindings.findChildViewById(rootView, id);
      if (btnPollNew == null) {
        break missingId;
      }

      id = R.id.tv_poll_opt;
      TextView tvPollOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPollOpt == null) {
        break missingId;
      }

      return new PollListOptionHeaderBinding((RelativeLayout) rootView, btnPollNew, tvPollOpt);
    }
    // id is the ID of btn_poll_new if the first lookup failed, or of tv_poll_opt if the second
    // did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

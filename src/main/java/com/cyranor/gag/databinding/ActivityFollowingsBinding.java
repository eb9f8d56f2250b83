/*
 * Binds the activity_followings layout, whose root is a RelativeLayout, to typed fields for an app
 * bar, toolbar, recycler view, progress view, an empty-state container and one text view. Both
 * inflate overloads end in bind, which looks up six child ids in order and builds the binding only
 * when all are present; otherwise it throws NullPointerException naming the first missing id. The
 * root also fills clFollowersMaincontent, so that field and getRoot return one object.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFollowingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablFollowingsAppbar;

  /**
   * Holds the root itself rather than a looked-up child. It has the same name as the field in the
   * followers binding, and here too it is simply rootView.
   */
  @NonNull
  public final RelativeLayout clFollowersMaincontent;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlFollowingsEmpty;

  @NonNull
  public final RecyclerView rvFollowingsList;

  @NonNull
  public final Toolbar tFollowingsToolbar;

  @NonNull
  public final TextView tvFollowingsEmpty;

  private ActivityFollowingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablFollowingsAppbar, @NonNull RelativeLayout clFollowersMaincontent,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout rlFollowingsEmpty,
      @NonNull RecyclerView rvFollowingsList, @NonNull Toolbar tFollowingsToolbar,
      @NonNull TextView tvFollowingsEmpty) {
    this.rootView = rootView;
    this.ablFollowingsAppbar = ablFollowingsAppbar;
    this.clFollowersMaincontent = clFollowersMaincontent;
    this.progressView = progressView;
    this.rlFollowingsEmpty = rlFollowingsEmpty;
    this.rvFollowingsList = rvFollowingsList;
    this.tFollowingsToolbar = tFollowingsToolbar;
    this.tvFollowingsEmpty = tvFollowingsEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, if asked, adds the root to parent afterwards. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abl_followings_appbar;
      AppBarLayout ablFollowingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablFollowingsAppbar == null) {
        break missingId;
      }

      // Unchecked cast of the root, done after the app bar lookup succeeds. A root of another type
      // fails here with ClassCastException instead of the missing-view error.
      RelativeLayout clFollowersMaincontent = (RelativeLayout) rootView;

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_followings_empty;
      RelativeLayout rlFollowingsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowingsEmpty == null) {
        break missingId;
      }

      id = R.id.rv_followings_list;
      RecyclerView rvFollowingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingsList == null) {
        break missingId;
      }

      id = R.id.t_followings_toolbar;
      Toolbar tFollowingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tFollowingsToolbar == null) {
        break missingId;
      }

      id = R.id.tv_followings_empty;
      TextView tvFollowingsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingsEmpty == null) {
        break missingId;
      }

      // All six child lookups succeeded. The root is cast again for the rootView field, which
      // gives the same object as clFollowersMaincontent.
      return new ActivityFollowingsBinding((RelativeLayout) rootView, ablFollowingsAppbar,
          clFollowersMaincontent, progressView, rlFollowingsEmpty, rvFollowingsList,
          tFollowingsToolbar, tvFollowingsEmpty);
    }
    // Converts the failed id to a name such as com.cyranor.gag:id/tv_followings_empty, so the
    // exception message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

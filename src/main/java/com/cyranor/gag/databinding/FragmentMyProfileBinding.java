/*
 * Binds the fragment_my_profile layout, exposing its RelativeLayout root as mainContent together
 * with a ViewPager found by id. bind casts the root first and then looks up
 * vp_my_profile_viewpager; if the pager is absent, a NullPointerException naming its id is thrown
 * instead of a binding being returned.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyranor.gag.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so the root can be reached through either this field or getRoot().
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ViewPager vpMyProfileViewpager;

  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull ViewPager vpMyProfileViewpager) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.vpMyProfileViewpager = vpMyProfileViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind needs; a true attachToParent
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // before the pager is checked.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.vp_my_profile_viewpager;
      ViewPager vpMyProfileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpMyProfileViewpager == null) {
        break missingId;
      }

      return new FragmentMyProfileBinding((RelativeLayout) rootView, mainContent,
          vpMyProfileViewpager);
    }
    // A missing pager produces a message ending in id/vp_my_profile_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

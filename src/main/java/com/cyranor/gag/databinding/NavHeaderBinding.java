/*
 * Wraps the view tree of the nav_header layout: inflate builds the tree from the layout resource,
 * and bind looks up three required children by ID and keeps them in final public fields beside the
 * RelativeLayout root. Both inflate overloads end in bind, so an instance exists only when all
 * three children were found; otherwise bind throws and names the first absent ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivNavUsrImage;

  @NonNull
  public final TextView tvNavUsrUsername;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the single way in, and every view stored here has already passed bind's
   * null check.
   */
  private NavHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivNavUsrImage, @NonNull TextView tvNavUsrUsername,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivNavUsrImage = ivNavUsrImage;
    this.tvNavUsrUsername = tvNavUsrUsername;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the returned view is the layout root itself; if attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so a failed lookup that breaks out of the labelled
    // block still names that view; with several views absent, only the first in this order is
    // reported.
    int id;
    missingId: {
      id = R.id.iv_nav_usr_image;
      CircleImageView ivNavUsrImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNavUsrImage == null) {
        break missingId;
      }

      id = R.id.tv_nav_usr_username;
      TextView tvNavUsrUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvNavUsrUsername == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new NavHeaderBinding((RelativeLayout) rootView, ivNavUsrImage, tvNavUsrUsername,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notification_header layout: inflate builds the view tree, and bind checks for the one
 * required child, tv_mark_as_read, then stores it with the RelativeLayout root.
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

public final class NotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from a cast of the root view.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvMarkAsRead;

  private NotificationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvMarkAsRead) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.tvMarkAsRead = tvMarkAsRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHeaderBinding bind(@NonNull View rootView) {
    // Taken from the root by cast rather than by lookup, because findChildViewById searches only
    // the root's descendants; the cast runs before any lookup, so a root that is not a
    // RelativeLayout fails with ClassCastException before the ID check.
    RelativeLayout rlHeader = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_mark_as_read;
      TextView tvMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAsRead == null) {
        break missingId;
      }

      return new NotificationHeaderBinding((RelativeLayout) rootView, rlHeader, tvMarkAsRead);
    }
    // Reached only through the break; id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

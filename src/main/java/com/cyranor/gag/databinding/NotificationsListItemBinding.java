/*
 * Binds the notifications_list_item layout, whose root is a LinearLayout, to three required
 * children plus the root itself under a second name. bind casts the root first, then looks up
 * tvDescription, tvImage and tvTime in that order and throws for the first one that is missing.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llNotifRow;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed CircleImageView; if the view with id tvImage is of another class, the assignment from
   * findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView tvImage;

  @NonNull
  public final TextView tvTime;

  private NotificationsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotifRow, @NonNull TextView tvDescription,
      @NonNull CircleImageView tvImage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llNotifRow = llNotifRow;
    this.tvDescription = tvDescription;
    this.tvImage = tvImage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notifications_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListItemBinding bind(@NonNull View rootView) {
    // This cast runs before the lookups, so a root that is not a LinearLayout throws
    // ClassCastException instead of the missing-ID exception.
    LinearLayout llNotifRow = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvImage;
      CircleImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new NotificationsListItemBinding((LinearLayout) rootView, llNotifRow, tvDescription,
          tvImage, tvTime);
    }
    // Here id holds the ID of the failed lookup, which is named in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

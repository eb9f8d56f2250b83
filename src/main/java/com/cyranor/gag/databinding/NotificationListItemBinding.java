/*
 * Binds the notification_list_item layout to five required child views held in final fields beside
 * its RelativeLayout root. Both inflate overloads finish in bind, which looks up each child in a
 * fixed order and throws on the first one absent, so a constructed instance always holds all five.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civIlistImage;

  @NonNull
  public final ImageView genderImage;

  /**
   * Found by lookup among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView tvIlistDescription;

  @NonNull
  public final TextView tvIlistTitle;

  private NotificationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civIlistImage, @NonNull ImageView genderImage,
      @NonNull RelativeLayout relativeContent, @NonNull TextView tvIlistDescription,
      @NonNull TextView tvIlistTitle) {
    this.rootView = rootView;
    this.civIlistImage = civIlistImage;
    this.genderImage = genderImage;
    this.relativeContent = relativeContent;
    this.tvIlistDescription = tvIlistDescription;
    this.tvIlistTitle = tvIlistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only to compute layout parameters for the inflated root;
    // attaching is done by the explicit addView below, so root stays the layout's own root view
    // rather than the parent.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; each break leaves the labelled block with id still
    // naming the view that came back null.
    int id;
    missingId: {
      id = R.id.civ_ilist_image;
      CircleImageView civIlistImage = ViewBindings.findChildViewById(rootView, id);
      if (civIlistImage == null) {
        break missingId;
      }

      id = R.id.gender_image;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.tv_ilist_description;
      TextView tvIlistDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIlistDescription == null) {
        break missingId;
      }

      id = R.id.tv_ilist_title;
      TextView tvIlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIlistTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new NotificationListItemBinding((RelativeLayout) rootView, civIlistImage, genderImage,
          relativeContent, tvIlistDescription, tvIlistTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so if
    // gender_image is absent the message ends with id/gender_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

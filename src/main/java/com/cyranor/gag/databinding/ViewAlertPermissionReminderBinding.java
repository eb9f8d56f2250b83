/*
 * Binds the permission-reminder layout, whose RelativeLayout root holds a turn-on button, a close
 * icon, an alert icon and a content container. inflate builds the tree and passes it to bind. bind
 * resolves the four children by ID and reuses the root as rlAlertReminderContent. It either
 * returns a fully populated instance or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewAlertPermissionReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btTurnAlertsOn;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivTurnAlert;

  @NonNull
  public final LinearLayout llAlertsContent;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlAlertReminderContent;

  private ViewAlertPermissionReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btTurnAlertsOn, @NonNull ImageView ivCloseButton,
      @NonNull ImageView ivTurnAlert, @NonNull LinearLayout llAlertsContent,
      @NonNull RelativeLayout rlAlertReminderContent) {
    this.rootView = rootView;
    this.btTurnAlertsOn = btTurnAlertsOn;
    this.ivCloseButton = ivCloseButton;
    this.ivTurnAlert = ivTurnAlert;
    this.llAlertsContent = llAlertsContent;
    this.rlAlertReminderContent = rlAlertReminderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertPermissionReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertPermissionReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, because inflating with
    // attach set to true would return the parent instead of the new root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_alert_permission_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertPermissionReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every break leaves id at the ID that failed, and the statements after the block turn it into
    // the error message.
    missingId: {
      id = R.id.btTurnAlertsOn;
      Button btTurnAlertsOn = ViewBindings.findChildViewById(rootView, id);
      if (btTurnAlertsOn == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ivTurnAlert;
      ImageView ivTurnAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnAlert == null) {
        break missingId;
      }

      id = R.id.llAlertsContent;
      LinearLayout llAlertsContent = ViewBindings.findChildViewById(rootView, id);
      if (llAlertsContent == null) {
        break missingId;
      }

      // Placed after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child has been found.
      RelativeLayout rlAlertReminderContent = (RelativeLayout) rootView;

      return new ViewAlertPermissionReminderBinding((RelativeLayout) rootView, btTurnAlertsOn,
          ivCloseButton, ivTurnAlert, llAlertsContent, rlAlertReminderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

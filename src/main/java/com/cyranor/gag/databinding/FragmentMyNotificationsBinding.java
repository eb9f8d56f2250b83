/*
 * Binds the fragment_my_notifications layout to typed references for its list, tabs, refresh
 * container, alert reminder controls and empty-state views. inflate builds the tree, and bind
 * checks twelve descendant ids in a fixed order. It also stores the root itself as content, then
 * passes the root and all thirteen views to the private constructor. The first absent id stops
 * construction with a NullPointerException naming it, so a returned binding has every field
 * non-null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMessages;

  @NonNull
  public final Button btTurnAlertsOn;

  /**
   * Refers to the same RelativeLayout object as rootView, so content and getRoot() are
   * interchangeable and any change made through one affects the other.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final LinearLayout llAlertsContent;

  @NonNull
  public final LinearLayout llNotificationsEmpty;

  @NonNull
  public final RelativeLayout progressViewActivity;

  @NonNull
  public final RelativeLayout rlAlertReminderContent;

  @NonNull
  public final RecyclerView rvNotificationsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMessagesEmptyTitle;

  @NonNull
  public final TextView tvNotificationsEmptyLabel;

  /**
   * Receives the root twice, once as rootView and once as content, which bind supplies as the same
   * object.
   */
  private FragmentMyNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteMessages, @NonNull Button btTurnAlertsOn,
      @NonNull RelativeLayout content, @NonNull ImageView ivCloseButton,
      @NonNull LinearLayout llAlertsContent, @NonNull LinearLayout llNotificationsEmpty,
      @NonNull RelativeLayout progressViewActivity,
      @NonNull RelativeLayout rlAlertReminderContent,
      @NonNull RecyclerView rvNotificationsList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMessagesEmptyTitle,
      @NonNull TextView tvNotificationsEmptyLabel) {
    this.rootView = rootView;
    this.autoCompleteMessages = autoCompleteMessages;
    this.btTurnAlertsOn = btTurnAlertsOn;
    this.content = content;
    this.ivCloseButton = ivCloseButton;
    this.llAlertsContent = llAlertsContent;
    this.llNotificationsEmpty = llNotificationsEmpty;
    this.progressViewActivity = progressViewActivity;
    this.rlAlertReminderContent = rlAlertReminderContent;
    this.rvNotificationsList = rvNotificationsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvMessagesEmptyTitle = tvMessagesEmptyTitle;
    this.tvNotificationsEmptyLabel = tvNotificationsEmptyLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes get no LayoutParams, and the returned tree
   * is not attached to anything.
   */
  @NonNull
  public static FragmentMyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root that bind needs; parent is
    // used only for LayoutParams until the manual addView.
    View root = inflater.inflate(R.layout.fragment_my_notifications, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Leaving this block by break skips the return and reaches the error path with id set to the
    // last identifier tried.
    missingId: {
      id = R.id.autoComplete_messages;
      // The generic return of findChildViewById means a view with this id but the wrong widget
      // type throws ClassCastException on assignment rather than failing the null check.
      AutoCompleteTextView autoCompleteMessages = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMessages == null) {
        break missingId;
      }

      id = R.id.btTurnAlertsOn;
      Button btTurnAlertsOn = ViewBindings.findChildViewById(rootView, id);
      if (btTurnAlertsOn == null) {
        break missingId;
      }

      // content gets no lookup because it is the root itself. This cast runs before the later ids
      // are checked, so a root that is not a RelativeLayout throws ClassCastException even if
      // ivCloseButton or any later view is absent.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.llAlertsContent;
      LinearLayout llAlertsContent = ViewBindings.findChildViewById(rootView, id);
      if (llAlertsContent == null) {
        break missingId;
      }

      id = R.id.ll_notifications_empty;
      LinearLayout llNotificationsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationsEmpty == null) {
        break missingId;
      }

      id = R.id.progressViewActivity;
      RelativeLayout progressViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressViewActivity == null) {
        break missingId;
      }

      id = R.id.rlAlertReminderContent;
      RelativeLayout rlAlertReminderContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAlertReminderContent == null) {
        break missingId;
      }

      id = R.id.rv_notifications_list;
      RecyclerView rvNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Like the other lookups, this searches the root's descendants at any depth, not only its
      // direct children.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_messages_empty_title;
      TextView tvMessagesEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_notifications_empty_label;
      TextView tvNotificationsEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsEmptyLabel == null) {
        break missingId;
      }

      // The second RelativeLayout cast repeats the one made for content and cannot fail once that
      // one succeeded.
      return new FragmentMyNotificationsBinding((RelativeLayout) rootView, autoCompleteMessages,
          btTurnAlertsOn, content, ivCloseButton, llAlertsContent, llNotificationsEmpty,
          progressViewActivity, rlAlertReminderContent, rvNotificationsList, swipeRefreshLayout,
          tabLayout, tvMessagesEmptyTitle, tvNotificationsEmptyLabel);
    }
    // A missing ll_notifications_empty, for example, yields a message ending in
    // id/ll_notifications_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

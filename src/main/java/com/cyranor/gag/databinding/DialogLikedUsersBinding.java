/*
 * Binds the dialog_liked_users layout: five required views under a RelativeLayout root, including
 * a nested RelativeLayout and a LinearLayout. inflate produces the tree, and bind fills every
 * field or throws, naming the first missing ID. Each binding covers exactly one inflated tree;
 * inflating again yields a new binding with new view references.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogLikedUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseIcon;

  @NonNull
  public final TextView dialogTitle;

  /**
   * A RelativeLayout inside the root, which is also a RelativeLayout. They are separate objects:
   * the root is reached through the cast in bind, this one through findChildViewById.
   */
  @NonNull
  public final RelativeLayout dialogWindow;

  /**
   * bind only checks that this LinearLayout exists; its children, if any, are not examined.
   */
  @NonNull
  public final LinearLayout llLikedUsersContainer;

  @NonNull
  public final View viewLine;

  private DialogLikedUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseIcon, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout dialogWindow, @NonNull LinearLayout llLikedUsersContainer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialogCloseIcon = dialogCloseIcon;
    this.dialogTitle = dialogTitle;
    this.dialogWindow = dialogWindow;
    this.llLikedUsersContainer = llLikedUsersContainer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root take layout params suited to
    // parent without joining it.
    View root = inflater.inflate(R.layout.dialog_liked_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikedUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order. If ll_liked_users_container were missing,
    // dialogCloseIcon, dialogTitle and dialogWindow would be found first, and id would then hold
    // R.id.ll_liked_users_container.
    missingId: {
      id = R.id.dialogCloseIcon;
      ImageView dialogCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogWindow;
      RelativeLayout dialogWindow = ViewBindings.findChildViewById(rootView, id);
      if (dialogWindow == null) {
        break missingId;
      }

      id = R.id.ll_liked_users_container;
      LinearLayout llLikedUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLikedUsersContainer == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogLikedUsersBinding((RelativeLayout) rootView, dialogCloseIcon, dialogTitle,
          dialogWindow, llLikedUsersContainer, viewLine);
    }
    // Produces a name like "com.cyranor.gag:id/viewLine" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

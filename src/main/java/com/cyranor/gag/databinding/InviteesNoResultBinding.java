/*
 * Binds the invitees_no_result layout, a LinearLayout holding one title TextView for the empty
 * invitee list. Both inflate overloads feed bind, which either finds that view or throws. A
 * binding therefore always has a usable title.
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

public final class InviteesNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFriendsEmptyTitle;

  private InviteesNoResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFriendsEmptyTitle) {
    this.rootView = rootView;
    this.tvFriendsEmptyTitle = tvFriendsEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteesNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteesNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.invitees_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteesNoResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one required view, the break can only report tv_friends_empty_title.
    missingId: {
      id = R.id.tv_friends_empty_title;
      TextView tvFriendsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsEmptyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new InviteesNoResultBinding((LinearLayout) rootView, tvFriendsEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_cancel_account layout: app bar, toolbar, a
 * spinner, a text field, a confirmation text, the action button and a RelativeLayout looked up as
 * progressView. inflate builds the layout and hands the tree to bind, and bind can also be called
 * on a tree inflated elsewhere. bind resolves seven IDs in a fixed order and returns a binding
 * only when all are found.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button buttonCancelAccount;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final EditText spAditionalInformation;

  @NonNull
  public final AppCompatSpinner spReason;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelAccountAreYouSure;

  private ActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button buttonCancelAccount,
      @NonNull RelativeLayout progressView, @NonNull EditText spAditionalInformation,
      @NonNull AppCompatSpinner spReason, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancelAccountAreYouSure) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonCancelAccount = buttonCancelAccount;
    this.progressView = progressView;
    this.spAditionalInformation = spAditionalInformation;
    this.spReason = spReason;
    this.toolbar = toolbar;
    this.tvCancelAccountAreYouSure = tvCancelAccountAreYouSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree whose root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root LayoutParams that fit that
    // parent; the explicit addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id at
    // the view that was missing. If both the app bar and the button are absent, only the app bar
    // is reported, since it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_cancel_account;
      Button buttonCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAccount == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.spAditionalInformation;
      EditText spAditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (spAditionalInformation == null) {
        break missingId;
      }

      id = R.id.spReason;
      // If this ID exists but is on a view that is not an AppCompatSpinner, the typed assignment
      // throws ClassCastException instead of producing the missing-view message.
      AppCompatSpinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account_are_you_sure;
      TextView tvCancelAccountAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccountAreYouSure == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((RelativeLayout) rootView, appbar,
          buttonCancelAccount, progressView, spAditionalInformation, spReason, toolbar,
          tvCancelAccountAreYouSure);
    }
    // getResourceName gives the readable name of the failing ID, of the form package:type/entry,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

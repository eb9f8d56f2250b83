/*
 * Wraps the remember-password screen's layout so callers reach its root ConstraintLayout and six
 * child views through typed final fields instead of looking each one up. Both inflate methods
 * inflate the layout and hand the root to bind, and a caller that already holds an inflated view
 * can call bind directly. bind looks up every child and builds the object only when all of them
 * are present; after that the object holds nothing but these references.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ActivityRememberPasswordBinding implements ViewBinding {
  /**
   * The inflated root, and the same object getRoot returns; bind gets it by casting the view it is
   * given, not by a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageButton imgBtnBack;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final AppCompatTextView txtRememberInfo;

  @NonNull
  public final AppCompatTextView txtRememberPasswordTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already found; that keeps
   * every field non-null for the object's whole life.
   */
  private ActivityRememberPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatImageButton imgBtnBack, @NonNull RelativeLayout progressView,
      @NonNull AppCompatTextView txtRememberInfo,
      @NonNull AppCompatTextView txtRememberPasswordTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtUserName = edtUserName;
    this.imgBtnBack = imgBtnBack;
    this.progressView = progressView;
    this.txtRememberInfo = txtRememberInfo;
    this.txtRememberPasswordTitle = txtRememberPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added afterwards only when
    // asked; attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_remember_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRememberPasswordBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // id is set before each lookup, so at a break it names the first absent view: with btnSend
    // present and edtUserName absent, the block stops at the second step with id holding
    // R.id.edtUserName.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      AppCompatImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txtRememberInfo;
      AppCompatTextView txtRememberInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRememberInfo == null) {
        break missingId;
      }

      id = R.id.txtRememberPasswordTitle;
      AppCompatTextView txtRememberPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRememberPasswordTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityRememberPasswordBinding((ConstraintLayout) rootView, btnSend, edtUserName,
          imgBtnBack, progressView, txtRememberInfo, txtRememberPasswordTitle);
    }
    // getResourceName returns the package:type/entry form, so the example above yields a message
    // ending in id/edtUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

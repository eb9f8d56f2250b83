/*
 * Binds the activity_forgot_password layout, whose root is a RelativeLayout, to typed fields for
 * its app bar, toolbar, submit button, email EditText, two containers, a table layout, a progress
 * view and a text view. Callers get an instance from bind, either directly or through the inflate
 * overloads. bind requires all nine child ids to be present, checks them in a fixed order, and
 * throws NullPointerException naming the first one missing.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final LinearLayout containerEdittext;

  /**
   * References the EditText in the tree, so reading its text gives whatever is currently typed,
   * not a value captured at bind time.
   */
  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final TableLayout mTableMenu;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private. It assigns its ten arguments unchecked and relies on bind to have found every one.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout buttonContainer,
      @NonNull Button buttonSubmit, @NonNull LinearLayout containerEdittext,
      @NonNull EditText etUserEmail, @NonNull TableLayout mTableMenu,
      @NonNull RelativeLayout progressView, @NonNull TextView textTerms, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContainer = buttonContainer;
    this.buttonSubmit = buttonSubmit;
    this.containerEdittext = containerEdittext;
    this.etUserEmail = etUserEmail;
    this.mTableMenu = mTableMenu;
    this.progressView = progressView;
    this.textTerms = textTerms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Use the three-argument form when the layout
    // params should come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is added to it afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, appbar first and toolbar last, so a
      // layout missing both reports appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_container;
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_edittext;
      LinearLayout containerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (containerEdittext == null) {
        break missingId;
      }

      id = R.id.etUserEmail;
      EditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.m_table_menu;
      TableLayout mTableMenu = ViewBindings.findChildViewById(rootView, id);
      if (mTableMenu == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The RelativeLayout cast of rootView is
      // the one step still able to fail.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, appbar, buttonContainer,
          buttonSubmit, containerEdittext, etUserEmail, mTableMenu, progressView, textTerms,
          toolbar);
    }
    // Builds the message from the id's resource name, for example com.cyranor.gag:id/etUserEmail
    // when the email field is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

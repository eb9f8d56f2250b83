/*
 * Gives typed access to the thirteen required views of the activity_register layout under a
 * RelativeLayout root, among them three EditText fields, a CheckBox and a Button. The inflate
 * overloads build the tree and hand its root to bind. bind resolves each ID in a fixed order and
 * either constructs the instance or throws a NullPointerException naming the first ID it could not
 * find. The binding only exposes views; it reads and sets nothing on them.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null once an instance exists.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * No ID lookup fills this field. It is the view passed to bind, cast to RelativeLayout only when
   * all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final LinearLayout containerEdittext;

  /**
   * etPassword, etRepeatPassword and etUserEmail are separate references. Nothing here reads their
   * text or compares them.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final EditText etUserEmail;

  /**
   * Typed TableLayout, so the view carrying this ID must be a TableLayout or a subclass, or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final TableLayout mTableMenu;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout relativeCheckboxSection;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns references. All checking has already happened in bind, which is the sole caller.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout buttonContainer, @NonNull Button buttonRegister,
      @NonNull CheckBox checkBoxTerms, @NonNull LinearLayout containerEdittext,
      @NonNull EditText etPassword, @NonNull EditText etRepeatPassword,
      @NonNull EditText etUserEmail, @NonNull TableLayout mTableMenu,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout relativeCheckboxSection,
      @NonNull TextView textTerms, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonContainer = buttonContainer;
    this.buttonRegister = buttonRegister;
    this.checkBoxTerms = checkBoxTerms;
    this.containerEdittext = containerEdittext;
    this.etPassword = etPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.etUserEmail = etUserEmail;
    this.mTableMenu = mTableMenu;
    this.progressView = progressView;
    this.relativeCheckboxSection = relativeCheckboxSection;
    this.textTerms = textTerms;
    this.toolbar = toolbar;
  }

  /**
   * Returns the narrowed RelativeLayout type rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so no LayoutParams are generated for the root and the caller is
   * responsible for attaching it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the returned view is the layout's root, not parent. addView then
   * attaches it when asked. attachToParent true with a null parent makes addView throw.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root passed in. Each lookup searches only the descendants of rootView, so views
   * with the same IDs elsewhere in the window are never matched.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on a break it holds the failing ID.
    @SuppressWarnings("ConstantConditions")
    int id;
    // Each break exits this block to the exception code; only a full pass reaches the return
    // inside.
    missingId: {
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

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.checkBoxTerms;
      CheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.container_edittext;
      LinearLayout containerEdittext = ViewBindings.findChildViewById(rootView, id);
      if (containerEdittext == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatPassword;
      EditText etRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPassword == null) {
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

      // R.id.progressView is one constant shared by every layout that uses this name. Because the
      // search is limited to rootView, the progress view of another layout cannot be picked up.
      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.relativeCheckboxSection;
      RelativeLayout relativeCheckboxSection = ViewBindings.findChildViewById(rootView, id);
      if (relativeCheckboxSection == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat Toolbar, so a platform Toolbar with this ID fails
      // the lookup's cast with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      return new ActivityRegisterBinding((RelativeLayout) rootView, appbar, buttonContainer,
          buttonRegister, checkBoxTerms, containerEdittext, etPassword, etRepeatPassword,
          etUserEmail, mTableMenu, progressView, relativeCheckboxSection, textTerms, toolbar);
    }
    // This is reached only through a break, so id holds the first missing view's ID. For example,
    // a missing etPassword gives "Missing required view with ID: com.cyranor.gag:id/etPassword".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull return promise, so callers never receive a binding with a
    // null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_login_a: a RelativeLayout root with fourteen named children. They are a
 * LoginButton, two SignInButton widgets, four plain Buttons, a logo, a divider line and its text,
 * a terms block, a normal-login container and a progress overlay. inflate builds the tree and
 * hands it to bind, which resolves the children one by one in field order and throws on the first
 * missing id. Facebook and Google each appear both as library widgets and as plain Buttons under
 * separate ids, and the layout must declare all of them.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public final class ActivityLoginABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LoginButton from the Facebook SDK; buttonFacebook below is a separate plain Button with its
   * own id.
   */
  @NonNull
  public final LoginButton btnFacebook;

  /**
   * btnGoogle and buttonGoogleSignIn share the SignInButton type but have distinct ids, so they
   * are two different views.
   */
  @NonNull
  public final SignInButton btnGoogle;

  @NonNull
  public final Button buttonFacebook;

  @NonNull
  public final Button buttonGoogle;

  @NonNull
  public final SignInButton buttonGoogleSignIn;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final LinearLayout containerLoginNormal;

  /**
   * Typed as plain View, so any widget class in the layout can back the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout termsContainer;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView tvTitleLoginDivider;

  /**
   * The argument order must match the order in bind's return statement. Several parameters share a
   * type (four Buttons, two SignInButtons, two TextViews, two RelativeLayouts), so swapping two of
   * them still compiles but binds the wrong views.
   */
  private ActivityLoginABinding(@NonNull RelativeLayout rootView, @NonNull LoginButton btnFacebook,
      @NonNull SignInButton btnGoogle, @NonNull Button buttonFacebook, @NonNull Button buttonGoogle,
      @NonNull SignInButton buttonGoogleSignIn, @NonNull Button buttonLogin,
      @NonNull Button buttonRegister, @NonNull LinearLayout containerLoginNormal,
      @NonNull View line, @NonNull ImageView logo, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout termsContainer, @NonNull TextView textTerms,
      @NonNull TextView tvTitleLoginDivider) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.buttonGoogleSignIn = buttonGoogleSignIn;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.containerLoginNormal = containerLoginNormal;
    this.line = line;
    this.logo = logo;
    this.progressView = progressView;
    this.termsContainer = termsContainer;
    this.textTerms = textTerms;
    this.tvTitleLoginDivider = tvTitleLoginDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets a detached root to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the inflated view; addView attaches it when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups, with id updated before each one. For example, if button_register is
    // missing, the first six lookups succeed, the seventh breaks with id equal to button_register,
    // and the message names it.
    missingId: {
      id = R.id.btnFacebook;
      LoginButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      SignInButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.button_facebook;
      Button buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.button_google;
      Button buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.button_google_sign_in;
      SignInButton buttonGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.container_login_normal;
      LinearLayout containerLoginNormal = ViewBindings.findChildViewById(rootView, id);
      if (containerLoginNormal == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.terms_container;
      RelativeLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.tv_title_login_divider;
      TextView tvTitleLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoginDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ActivityLoginABinding((RelativeLayout) rootView, btnFacebook, btnGoogle,
          buttonFacebook, buttonGoogle, buttonGoogleSignIn, buttonLogin, buttonRegister,
          containerLoginNormal, line, logo, progressView, termsContainer, textTerms,
          tvTitleLoginDivider);
    }
    // id is the first id whose lookup returned null; getResourceName turns it into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the ask_setting_privacy layout, whose LinearLayout root also serves as
 * anonSwitch. bind finds four children by id and throws on the first one missing. inflate builds
 * the tree and hands its root to bind.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class AskSettingPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anonSwitch;

  @NonNull
  public final TextView cbAnon;

  @NonNull
  public final ImageView ivAskAnonTooltip;

  @NonNull
  public final SwitchCompat scAskAnon;

  /**
   * Typed as plain View, so the view under this id can be of any class without breaking bind.
   */
  @NonNull
  public final View vPollListDivider;

  private AskSettingPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anonSwitch, @NonNull TextView cbAnon,
      @NonNull ImageView ivAskAnonTooltip, @NonNull SwitchCompat scAskAnon,
      @NonNull View vPollListDivider) {
    this.rootView = rootView;
    this.anonSwitch = anonSwitch;
    this.cbAnon = cbAnon;
    this.ivAskAnonTooltip = ivAskAnonTooltip;
    this.scAskAnon = scAskAnon;
    this.vPollListDivider = vPollListDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for LayoutParams. attachToParent true
    // therefore needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.ask_setting_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskSettingPrivacyBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      // Cast before any lookup, since findChildViewById does not match the root. A root that is
      // not a LinearLayout fails here with ClassCastException rather than with the missing-view
      // message.
      LinearLayout anonSwitch = (LinearLayout) rootView;

      id = R.id.cb_anon;
      TextView cbAnon = ViewBindings.findChildViewById(rootView, id);
      if (cbAnon == null) {
        break missingId;
      }

      id = R.id.iv_ask_anon_tooltip;
      ImageView ivAskAnonTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAnonTooltip == null) {
        break missingId;
      }

      id = R.id.sc_ask_anon;
      SwitchCompat scAskAnon = ViewBindings.findChildViewById(rootView, id);
      if (scAskAnon == null) {
        break missingId;
      }

      id = R.id.v_poll_list_divider;
      View vPollListDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPollListDivider == null) {
        break missingId;
      }

      // anonSwitch and the rootView argument are one object, so getRoot and anonSwitch return the
      // same layout.
      return new AskSettingPrivacyBinding((LinearLayout) rootView, anonSwitch, cbAnon,
          ivAskAnonTooltip, scAskAnon, vPollListDivider);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.sc_ask_anon if cb_anon
    // and iv_ask_anon_tooltip were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

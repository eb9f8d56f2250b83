/*
 * Binds the docked banner layout to typed fields for its card root, close image and text view.
 * Both inflate overloads build the tree from R.layout.view_docked_instagram_banner and pass it to
 * bind. bind checks that the required children exist before the private constructor stores them in
 * final fields.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewDockedInstagramBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewInstagram;

  @NonNull
  public final ImageView ivCloseInstagramBanner;

  @NonNull
  public final AppCompatTextView tvInstragramBanner;

  private ViewDockedInstagramBannerBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewInstagram, @NonNull ImageView ivCloseInstagramBanner,
      @NonNull AppCompatTextView tvInstragramBanner) {
    this.rootView = rootView;
    this.cardviewInstagram = cardviewInstagram;
    this.ivCloseInstagramBanner = ivCloseInstagramBanner;
    this.tvInstragramBanner = tvInstragramBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDockedInstagramBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDockedInstagramBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching happens below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_docked_instagram_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDockedInstagramBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card field is the root itself, so it and getRoot() are the same object. A root that is
      // not a CardView fails this cast before any child is searched.
      CardView cardviewInstagram = (CardView) rootView;

      id = R.id.ivCloseInstagramBanner;
      ImageView ivCloseInstagramBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInstagramBanner == null) {
        break missingId;
      }

      id = R.id.tvInstragramBanner;
      AppCompatTextView tvInstragramBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvInstragramBanner == null) {
        break missingId;
      }

      return new ViewDockedInstagramBannerBinding((CardView) rootView, cardviewInstagram,
          ivCloseInstagramBanner, tvInstragramBanner);
    }
    // id still holds the last ID tried, so the message names the first missing child. If both
    // children are absent, only ivCloseInstagramBanner is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

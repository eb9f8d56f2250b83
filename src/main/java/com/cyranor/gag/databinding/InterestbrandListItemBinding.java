/*
 * Binds the five child views of the interestbrand_list_item layout to typed fields. inflate builds
 * the tree and passes its root to bind, which looks up each id in turn. bind builds the binding
 * only when all five are present; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InterestbrandListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civIlistImage;

  @NonNull
  public final ImageView imgIlistLogo;

  @NonNull
  public final ImageView ivIlistAddInterest;

  @NonNull
  public final TextView tvIlistDescription;

  @NonNull
  public final TextView tvIlistTitle;

  /**
   * The constructor is private, and only bind calls it, once each lookup has returned a non-null
   * view.
   */
  private InterestbrandListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civIlistImage, @NonNull ImageView imgIlistLogo,
      @NonNull ImageView ivIlistAddInterest, @NonNull TextView tvIlistDescription,
      @NonNull TextView tvIlistTitle) {
    this.rootView = rootView;
    this.civIlistImage = civIlistImage;
    this.imgIlistLogo = imgIlistLogo;
    this.ivIlistAddInterest = ivIlistAddInterest;
    this.tvIlistDescription = tvIlistDescription;
    this.tvIlistTitle = tvIlistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestbrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestbrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters. Adding the root to it is done
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.interestbrand_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestbrandListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if
    // civ_ilist_image is found but img_ilist_logo is missing, id is left as R.id.img_ilist_logo.
    missingId: {
      id = R.id.civ_ilist_image;
      CircleImageView civIlistImage = ViewBindings.findChildViewById(rootView, id);
      if (civIlistImage == null) {
        break missingId;
      }

      id = R.id.img_ilist_logo;
      ImageView imgIlistLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgIlistLogo == null) {
        break missingId;
      }

      id = R.id.iv_ilist_add_interest;
      ImageView ivIlistAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivIlistAddInterest == null) {
        break missingId;
      }

      id = R.id.tv_ilist_description;
      TextView tvIlistDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIlistDescription == null) {
        break missingId;
      }

      id = R.id.tv_ilist_title;
      TextView tvIlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIlistTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root passes all five lookups and then fails
      // this cast with ClassCastException.
      return new InterestbrandListItemBinding((RelativeLayout) rootView, civIlistImage, imgIlistLogo,
          ivIlistAddInterest, tvIlistDescription, tvIlistTitle);
    }
    // The message carries the resource name rather than the raw number, so it reads like
    // com.cyranor.gag:id/img_ilist_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

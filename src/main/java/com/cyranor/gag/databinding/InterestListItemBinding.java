/*
 * Binds the views of the interest_list_item layout to typed fields. inflate builds the tree and
 * hands its root to bind, which checks eleven child ids in a fixed order. bind constructs the
 * binding only when all eleven are present; otherwise it throws a NullPointerException naming the
 * first missing id. The root must be a RelativeLayout, and getRoot returns it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class InterestListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as the CircleImageView class from the de.hdodenhof library, so the view under
   * civ_ilist_image must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView civIlistImage;

  @NonNull
  public final ImageView ivIlistAddBlock;

  @NonNull
  public final ImageView ivIlistAddInterest;

  @NonNull
  public final LinearLayout llBlockButton;

  @NonNull
  public final LinearLayout llButtonContent;

  @NonNull
  public final LinearLayout llDescContainer;

  @NonNull
  public final LinearLayout llFollowButton;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIlistDescription;

  @NonNull
  public final TextView tvIlistTitle;

  /**
   * The constructor is private, and bind calls it only after every lookup has found its view, so
   * no field is ever null.
   */
  private InterestListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civIlistImage, @NonNull ImageView ivIlistAddBlock,
      @NonNull ImageView ivIlistAddInterest, @NonNull LinearLayout llBlockButton,
      @NonNull LinearLayout llButtonContent, @NonNull LinearLayout llDescContainer,
      @NonNull LinearLayout llFollowButton, @NonNull TextView tvBlock, @NonNull TextView tvFollow,
      @NonNull TextView tvIlistDescription, @NonNull TextView tvIlistTitle) {
    this.rootView = rootView;
    this.civIlistImage = civIlistImage;
    this.ivIlistAddBlock = ivIlistAddBlock;
    this.ivIlistAddInterest = ivIlistAddInterest;
    this.llBlockButton = llBlockButton;
    this.llButtonContent = llButtonContent;
    this.llDescContainer = llDescContainer;
    this.llFollowButton = llFollowButton;
    this.tvBlock = tvBlock;
    this.tvFollow = tvFollow;
    this.tvIlistDescription = tvIlistDescription;
    this.tvIlistTitle = tvIlistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root detached with no parent, and its layout_ attributes are not resolved
    // against any container. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attaching is left to the next step,
    // so it happens at most once.
    View root = inflater.inflate(R.layout.interest_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view tree holding these ids. The cast of rootView to RelativeLayout at the
   * end throws ClassCastException if the root is another class, but only after all eleven lookups
   * pass.
   */
  @NonNull
  public static InterestListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.civ_ilist_image;
      // If the view under this id is of another class, the assignment throws ClassCastException
      // rather than taking the missing-view path.
      CircleImageView civIlistImage = ViewBindings.findChildViewById(rootView, id);
      if (civIlistImage == null) {
        break missingId;
      }

      id = R.id.iv_ilist_add_block;
      ImageView ivIlistAddBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivIlistAddBlock == null) {
        break missingId;
      }

      id = R.id.iv_ilist_add_interest;
      ImageView ivIlistAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivIlistAddInterest == null) {
        break missingId;
      }

      id = R.id.llBlockButton;
      LinearLayout llBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (llBlockButton == null) {
        break missingId;
      }

      id = R.id.llButtonContent;
      LinearLayout llButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContent == null) {
        break missingId;
      }

      id = R.id.llDescContainer;
      LinearLayout llDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDescContainer == null) {
        break missingId;
      }

      id = R.id.llFollowButton;
      LinearLayout llFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (llFollowButton == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      // Control reaches here only after all eleven checks, and the cast to RelativeLayout is the
      // last step that can fail.
      return new InterestListItemBinding((RelativeLayout) rootView, civIlistImage, ivIlistAddBlock,
          ivIlistAddInterest, llBlockButton, llButtonContent, llDescContainer, llFollowButton,
          tvBlock, tvFollow, tvIlistDescription, tvIlistTitle);
    }
    // Turns the numeric id into its full resource name, e.g. com.cyranor.gag:id/tv_block, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_block and tv_follow were both absent, only tv_block is named, since the block is left
    // at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

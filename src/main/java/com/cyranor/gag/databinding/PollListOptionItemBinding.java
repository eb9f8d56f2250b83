package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

/**
 * A view binding for a layout XML file with the name poll_list_option_item.xml.
 *
 * @see ViewBinding
 */
public final class PollListOptionItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPollTitle;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlAddPicture;

  @NonNull
  public final RelativeLayout rlPollItem;

  @NonNull
  public final View vPollListDivider;

  private PollListOptionItemBinding(
      @NonNull RelativeLayout rootView, @NonNull EditText etPollTitle,
      @NonNull ImageView ivAddPicture, @NonNull ImageView ivDeleteItem,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlAddPicture,
      @NonNull RelativeLayout rlPollItem, @NonNull View vPollListDivider) {
    this.rootView = rootView;
    this.etPollTitle = etPollTitle;
    this.ivAddPicture = ivAddPicture;
    this.ivDeleteItem = ivDeleteItem;
    this.linearLayout = linearLayout;
    this.rlAddPicture = rlAddPicture;
    this.rlPollItem = rlPollItem;
    this.vPollListDivider = vPollListDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PollListOptionItemBinding} for the layout with the name
   * poll_list_option_item.xml.
   *
   * @param inflater The LayoutInflater object to inflate the view from.
   * @return The new instance of the generated view binding.
   */
  @NonNull
  public static PollListOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PollListOptionItemBinding} for the layout with the name
   * poll_list_option_item.xml.
   *
   * @param inflater The LayoutInflater object to inflate the view from.
   * @param parent The parent view that the generated view binding will be added to.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @return The new instance of the generated view binding.
   */
  @NonNull
  public static PollListOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent false, so the parent still supplies layout
    // params for the root without adding it. The root is then added by hand below, which leaves
    // bind free to run on a detached root.
    View root = inflater.inflate(R.layout.poll_list_option_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. A null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} with the generated view binding.
   *
   * <p><em>The returned view binding does not include any {@code <include>} view bindings.</em>
   *
   * @param rootView The parent view that the generated view binding will use as a root view.
   * @return The new instance of the generated view binding.
   */
  @NonNull
  public static PollListOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id naming the
    // first view not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.et_poll_title;
      // The view type comes from the assignment. A view of another class under this ID throws
      // ClassCastException rather than taking the missing-ID path.
      EditText etPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (etPollTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_picture;
      ImageView ivAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_picture;
      RelativeLayout rlAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPicture == null) {
        break missingId;
      }

      id = R.id.rl_poll_item;
      RelativeLayout rlPollItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPollItem == null) {
        break missingId;
      }

      id = R.id.v_poll_list_divider;
      View vPollListDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPollListDivider == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new PollListOptionItemBinding((RelativeLayout) rootView, etPollTitle, ivAddPicture,
          ivDeleteItem, linearLayout, rlAddPicture, rlPollItem, vPollListDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches callers as a NullPointerException carrying the ID's resource name,
    // never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

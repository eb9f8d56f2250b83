/*
 * Binds the view_add_image_to_opinion layout: a LinearLayout root holding a spinner, three image
 * views, several LinearLayouts and a child section wrapped in its own ViewEditorSectionBinding.
 * inflate creates the layout unattached, adds it to parent if asked, and calls bind. bind looks up
 * the children in a fixed order inside a labeled block and throws on the first missing id, so a
 * failure names exactly one view. The root is exposed as both getRoot and llOptions1.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewAddImageToOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner chooseOptionOptions;

  /**
   * Holds the result of ViewEditorSectionBinding.bind on the editorSection child, not the child
   * view itself.
   */
  @NonNull
  public final ViewEditorSectionBinding editorSection;

  @NonNull
  public final ImageView imgEditorSectionIcon;

  @NonNull
  public final LinearLayout llOpinionImages;

  /**
   * A separate child found by id ll_options, distinct from llOptions1, which is the root.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llOptions1;

  @NonNull
  public final LinearLayout llradioprivacyoption;

  @NonNull
  public final ImageView takeImageFromCamera;

  @NonNull
  public final ImageView takeImageFromGallery;

  private ViewAddImageToOpinionBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatSpinner chooseOptionOptions,
      @NonNull final ViewEditorSectionBinding editorSection,
      @NonNull final ImageView imgEditorSectionIcon, @NonNull final LinearLayout llOpinionImages,
      @NonNull final LinearLayout llOptions, @NonNull final LinearLayout llOptions1,
      @NonNull final LinearLayout llradioprivacyoption, @NonNull final ImageView takeImageFromCamera,
      @NonNull final ImageView takeImageFromGallery) {
    this.rootView = rootView;
    this.chooseOptionOptions = chooseOptionOptions;
    this.editorSection = editorSection;
    this.imgEditorSectionIcon = imgEditorSectionIcon;
    this.llOpinionImages = llOpinionImages;
    this.llOptions = llOptions;
    this.llOptions1 = llOptions1;
    this.llradioprivacyoption = llradioprivacyoption;
    this.takeImageFromCamera = takeImageFromCamera;
    this.takeImageFromGallery = takeImageFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddImageToOpinionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddImageToOpinionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_image_to_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddImageToOpinionBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.choose_option_options;
      AppCompatSpinner chooseOptionOptions = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionOptions == null) {
        break missingId;
      }

      id = R.id.editorSection;
      // Looked up as a plain View since only its binding is kept. The null check still runs before
      // the nested bind.
      View editorSection = ViewBindings.findChildViewById(rootView, id);
      if (editorSection == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception
      // ViewEditorSectionBinding.bind throws surfaces before a later missing child could be
      // reported.
      ViewEditorSectionBinding binding_editorSection = ViewEditorSectionBinding.bind(editorSection);

      id = R.id.imgEditorSectionIcon;
      ImageView imgEditorSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEditorSectionIcon == null) {
        break missingId;
      }

      id = R.id.ll_opinion_images;
      LinearLayout llOpinionImages = ViewBindings.findChildViewById(rootView, id);
      if (llOpinionImages == null) {
        break missingId;
      }

      // The root is cast between lookups without changing id, so id still holds ll_opinion_images.
      // The next assignment comes before any further break.
      LinearLayout llOptions1 = (LinearLayout) rootView;

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llradioprivacyoption;
      LinearLayout llradioprivacyoption = ViewBindings.findChildViewById(rootView, id);
      if (llradioprivacyoption == null) {
        break missingId;
      }

      id = R.id.take_image_from_camera;
      ImageView takeImageFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (takeImageFromCamera == null) {
        break missingId;
      }

      id = R.id.take_image_from_gallery;
      ImageView takeImageFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (takeImageFromGallery == null) {
        break missingId;
      }

      // llOptions1 and the first argument are the same root object cast twice. The argument order
      // must match the constructor, which takes llOptions before llOptions1.
      return new ViewAddImageToOpinionBinding((LinearLayout) rootView, chooseOptionOptions,
          binding_editorSection, imgEditorSectionIcon, llOpinionImages, llOptions, llOptions1,
          llradioprivacyoption, takeImageFromCamera, takeImageFromGallery);
    }
    // Reached only by break. For example, if both the camera and gallery image views were absent,
    // id would still be take_image_from_camera, the earlier check, so the message would end in
    // id/take_image_from_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the editor section layout: a ConstraintLayout root with five image
 * views, a header spinner and a plain View. The inflate overloads build the tree from
 * R.layout.view_editor_section and pass it to bind. bind looks up each child by ID in a fixed
 * order. It either returns a binding holding all seven or throws, naming the first one it could
 * not find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class ViewEditorSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBoldEditor;

  @NonNull
  public final ImageView imgCloseEditor;

  @NonNull
  public final ImageView imgHeaderEditor;

  @NonNull
  public final ImageView imgItalicEditor;

  @NonNull
  public final ImageView imgLinkEditor;

  @NonNull
  public final AppCompatSpinner spinnerHeader;

  @NonNull
  public final View viewLineEditor;

  private ViewEditorSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBoldEditor, @NonNull ImageView imgCloseEditor,
      @NonNull ImageView imgHeaderEditor, @NonNull ImageView imgItalicEditor,
      @NonNull ImageView imgLinkEditor, @NonNull AppCompatSpinner spinnerHeader,
      @NonNull View viewLineEditor) {
    this.rootView = rootView;
    this.imgBoldEditor = imgBoldEditor;
    this.imgCloseEditor = imgCloseEditor;
    this.imgHeaderEditor = imgHeaderEditor;
    this.imgItalicEditor = imgItalicEditor;
    this.imgLinkEditor = imgLinkEditor;
    this.spinnerHeader = spinnerHeader;
    this.viewLineEditor = viewLineEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached, so the caller
    // must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand below, so bind
    // always receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.view_editor_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorSectionBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break out of the labeled block it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.imgBoldEditor;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID.
      ImageView imgBoldEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgBoldEditor == null) {
        break missingId;
      }

      id = R.id.imgCloseEditor;
      ImageView imgCloseEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseEditor == null) {
        break missingId;
      }

      id = R.id.imgHeaderEditor;
      ImageView imgHeaderEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderEditor == null) {
        break missingId;
      }

      id = R.id.imgItalicEditor;
      ImageView imgItalicEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgItalicEditor == null) {
        break missingId;
      }

      id = R.id.imgLinkEditor;
      ImageView imgLinkEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkEditor == null) {
        break missingId;
      }

      id = R.id.spinnerHeader;
      AppCompatSpinner spinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeader == null) {
        break missingId;
      }

      id = R.id.viewLineEditor;
      View viewLineEditor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEditor == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ViewEditorSectionBinding((ConstraintLayout) rootView, imgBoldEditor,
          imgCloseEditor, imgHeaderEditor, imgItalicEditor, imgLinkEditor, spinnerHeader,
          viewLineEditor);
    }
    // Example: if the layout lacks spinnerHeader, the break leaves id equal to R.id.spinnerHeader.
    // The message then ends with that resource name in package:id/spinnerHeader form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

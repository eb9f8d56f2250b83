/*
 * Exposes the writing section layout through typed fields: an avatar CircleImageView, a
 * LinearLayout, a RichEditor, a send ImageButton and two TextViews under a ConstraintLayout root.
 * The inflate overloads build the tree from R.layout.view_editor_writing_section and pass it to
 * bind. bind finds the six children in the order the fields are declared and stops at the first
 * absent one, reporting it by resource name. Otherwise it hands all six to the private
 * constructor. Once built, the binding's references never change.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewEditorWritingSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarEditorWritingSection;

  @NonNull
  public final LinearLayout linearEditorWritingSection;

  @NonNull
  public final RichEditor reEditorWritingSection;

  @NonNull
  public final ImageButton sendOpinionEditorWritingSection;

  @NonNull
  public final TextView txtHintEditorWritingSection;

  @NonNull
  public final TextView txtOpinionCountEditorWritingSection;

  private ViewEditorWritingSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarEditorWritingSection,
      @NonNull LinearLayout linearEditorWritingSection, @NonNull RichEditor reEditorWritingSection,
      @NonNull ImageButton sendOpinionEditorWritingSection,
      @NonNull TextView txtHintEditorWritingSection,
      @NonNull TextView txtOpinionCountEditorWritingSection) {
    this.rootView = rootView;
    this.avatarEditorWritingSection = avatarEditorWritingSection;
    this.linearEditorWritingSection = linearEditorWritingSection;
    this.reEditorWritingSection = reEditorWritingSection;
    this.sendOpinionEditorWritingSection = sendOpinionEditorWritingSection;
    this.txtHintEditorWritingSection = txtHintEditorWritingSection;
    this.txtOpinionCountEditorWritingSection = txtOpinionCountEditorWritingSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorWritingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorWritingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_editor_writing_section, parent, false);
    // Adding the root here, after inflating with attachToRoot false, keeps the inflated view equal
    // to the layout root, which bind needs in order to search its children and cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorWritingSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id first, and this shared variable is what lets the single
      // throw at the end name whichever child failed.
      id = R.id.avatarEditorWritingSection;
      CircleImageView avatarEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (avatarEditorWritingSection == null) {
        break missingId;
      }

      id = R.id.linearEditorWritingSection;
      LinearLayout linearEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (linearEditorWritingSection == null) {
        break missingId;
      }

      id = R.id.reEditorWritingSection;
      // The generic lookup's result is cast to RichEditor on assignment, so a view of another
      // class with this ID throws ClassCastException here instead of yielding null.
      RichEditor reEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (reEditorWritingSection == null) {
        break missingId;
      }

      id = R.id.sendOpinionEditorWritingSection;
      ImageButton sendOpinionEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (sendOpinionEditorWritingSection == null) {
        break missingId;
      }

      id = R.id.txtHintEditorWritingSection;
      TextView txtHintEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (txtHintEditorWritingSection == null) {
        break missingId;
      }

      id = R.id.txtOpinionCountEditorWritingSection;
      TextView txtOpinionCountEditorWritingSection = ViewBindings.findChildViewById(rootView, id);
      if (txtOpinionCountEditorWritingSection == null) {
        break missingId;
      }

      return new ViewEditorWritingSectionBinding((ConstraintLayout) rootView,
          avatarEditorWritingSection, linearEditorWritingSection, reEditorWritingSection,
          sendOpinionEditorWritingSection, txtHintEditorWritingSection,
          txtOpinionCountEditorWritingSection);
    }
    // Reached only through a break. For example, if sendOpinionEditorWritingSection is missing,
    // the avatar, linear and editor lookups have already passed, and the message names
    // sendOpinionEditorWritingSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

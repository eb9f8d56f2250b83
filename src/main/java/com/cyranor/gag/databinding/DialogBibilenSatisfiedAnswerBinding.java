/*
 * Gives typed access to the dialog_bibilen_satisfied_answer layout: a Button, two ImageViews and a
 * TextView under a RelativeLayout root. Callers get an instance through inflate or bind. bind
 * checks that all four IDs resolve and throws otherwise, so the public fields are never null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogBibilenSatisfiedAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSatisfied;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtInfo;

  private DialogBibilenSatisfiedAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSatisfied, @NonNull ImageView imageView5, @NonNull ImageView imgClose,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnSatisfied = btnSatisfied;
    this.imageView5 = imageView5;
    this.imgClose = imgClose;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view passed to bind, the outermost view of the layout, not any of the bound
    // children.
    return rootView;
  }

  @NonNull
  public static DialogBibilenSatisfiedAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBibilenSatisfiedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bibilen_satisfied_answer, parent, false);
    // The attach step is separate from inflation so the value given to bind is always the layout
    // root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBibilenSatisfiedAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSatisfied;
      Button btnSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (btnSatisfied == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Field names differ from the IDs here: R.id.img_close fills imgClose and R.id.txt_info
      // fills txtInfo.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new DialogBibilenSatisfiedAnswerBinding((RelativeLayout) rootView, btnSatisfied,
          imageView5, imgClose, txtInfo);
    }
    // Builds the exception text from the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

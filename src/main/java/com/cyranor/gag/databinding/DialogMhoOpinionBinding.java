/*
 * Binds the dialog_mho_opinion layout: a checkbox, the row around it, a help text and a subtitle
 * text, each exposed as a typed field. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the four children in a fixed order and throws NullPointerException naming
 * the first ID it cannot find.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class DialogMhoOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCloseThisQuestion;

  @NonNull
  public final LinearLayout llCloseQuestion;

  @NonNull
  public final TextView tvCloseThisQuestionCheckHelp;

  @NonNull
  public final TextView tvSelectMhoSubtitleField;

  private DialogMhoOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCloseThisQuestion, @NonNull LinearLayout llCloseQuestion,
      @NonNull TextView tvCloseThisQuestionCheckHelp, @NonNull TextView tvSelectMhoSubtitleField) {
    this.rootView = rootView;
    this.cbCloseThisQuestion = cbCloseThisQuestion;
    this.llCloseQuestion = llCloseQuestion;
    this.tvCloseThisQuestionCheckHelp = tvCloseThisQuestionCheckHelp;
    this.tvSelectMhoSubtitleField = tvSelectMhoSubtitleField;
  }

  /**
   * Returns the same LinearLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMhoOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMhoOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_mho_opinion, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMhoOpinionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was missing.
    missingId: {
      id = R.id.cbCloseThisQuestion;
      CheckBox cbCloseThisQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbCloseThisQuestion == null) {
        break missingId;
      }

      // This and the later IDs use snake_case while the fields use camelCase; the lookup goes by
      // the layout IDs exactly as declared.
      id = R.id.ll_close_question;
      LinearLayout llCloseQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llCloseQuestion == null) {
        break missingId;
      }

      id = R.id.tv_close_this_question_check_help;
      TextView tvCloseThisQuestionCheckHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseThisQuestionCheckHelp == null) {
        break missingId;
      }

      id = R.id.tv_select_mho_subtitle_field;
      TextView tvSelectMhoSubtitleField = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMhoSubtitleField == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogMhoOpinionBinding((LinearLayout) rootView, cbCloseThisQuestion,
          llCloseQuestion, tvCloseThisQuestionCheckHelp, tvSelectMhoSubtitleField);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

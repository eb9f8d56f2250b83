/*
 * Binds the fragment_my_activity layout to typed references. inflate builds the view tree and
 * passes its root to bind, which looks up sixteen descendant views by id and hands them with the
 * root to the private constructor. Every field is final, so each instance stays tied to one
 * inflated tree, and callers read the public fields directly instead of calling findViewById.
 * Lookups run in a fixed order, and the first absent id stops construction with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentMyActivityBinding implements ViewBinding {
  /**
   * Holds the root as a FrameLayout because bind casts the supplied view to that type, so a layout
   * whose root is some other type fails with ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout progressViewMyActivity;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtArticleTotalTitle;

  @NonNull
  public final TextView txtArticleTotalValue;

  @NonNull
  public final TextView txtOpinionAverageWordCountTitle;

  @NonNull
  public final TextView txtOpinionAverageWordCountValue;

  @NonNull
  public final TextView txtQuestionTotalTitle;

  @NonNull
  public final TextView txtQuestionTotalValue;

  @NonNull
  public final TextView txtTotalOpinionTitle;

  @NonNull
  public final TextView txtTotalOpinionValue;

  @NonNull
  public final TextView txtTotalReplyTitle;

  @NonNull
  public final TextView txtTotalReplyValue;

  @NonNull
  public final TextView txtTotalViewsTitle;

  @NonNull
  public final TextView txtTotalViewsValue;

  /**
   * Private so that bind is the only way to create an instance, which means every reference has
   * passed its null check before it is stored.
   */
  private FragmentMyActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView4,
      @NonNull RelativeLayout progressViewMyActivity, @NonNull AppCompatSpinner spinner,
      @NonNull TextView textView3, @NonNull TextView txtArticleTotalTitle,
      @NonNull TextView txtArticleTotalValue, @NonNull TextView txtOpinionAverageWordCountTitle,
      @NonNull TextView txtOpinionAverageWordCountValue, @NonNull TextView txtQuestionTotalTitle,
      @NonNull TextView txtQuestionTotalValue, @NonNull TextView txtTotalOpinionTitle,
      @NonNull TextView txtTotalOpinionValue, @NonNull TextView txtTotalReplyTitle,
      @NonNull TextView txtTotalReplyValue, @NonNull TextView txtTotalViewsTitle,
      @NonNull TextView txtTotalViewsValue) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.progressViewMyActivity = progressViewMyActivity;
    this.spinner = spinner;
    this.textView3 = textView3;
    this.txtArticleTotalTitle = txtArticleTotalTitle;
    this.txtArticleTotalValue = txtArticleTotalValue;
    this.txtOpinionAverageWordCountTitle = txtOpinionAverageWordCountTitle;
    this.txtOpinionAverageWordCountValue = txtOpinionAverageWordCountValue;
    this.txtQuestionTotalTitle = txtQuestionTotalTitle;
    this.txtQuestionTotalValue = txtQuestionTotalValue;
    this.txtTotalOpinionTitle = txtTotalOpinionTitle;
    this.txtTotalOpinionValue = txtTotalOpinionValue;
    this.txtTotalReplyTitle = txtTotalReplyTitle;
    this.txtTotalReplyValue = txtTotalReplyValue;
    this.txtTotalViewsTitle = txtTotalViewsTitle;
    this.txtTotalViewsValue = txtTotalViewsValue;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast, and returns the
   * same view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root element's
   * layout_* attributes are dropped and the view stays detached.
   */
  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so parent still supplies the root's
    // LayoutParams while inflate returns the layout root itself rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.fragment_my_activity, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The labeled block lets each failed null check jump past the return to the error path, with
    // id still holding the identifier that failed.
    missingId: {
      // Checks follow field declaration order, so if imageView4 and spinner are both absent, only
      // imageView4 is reported; reordering these blocks changes which id the message names.
      id = R.id.imageView4;
      // findChildViewById has a generic return type, so a view that exists under this id but is
      // not an ImageView throws ClassCastException on this assignment instead of reaching the null
      // check.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.progressViewMyActivity;
      RelativeLayout progressViewMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressViewMyActivity == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtArticleTotalTitle;
      TextView txtArticleTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTotalTitle == null) {
        break missingId;
      }

      id = R.id.txtArticleTotalValue;
      TextView txtArticleTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTotalValue == null) {
        break missingId;
      }

      id = R.id.txtOpinionAverageWordCountTitle;
      TextView txtOpinionAverageWordCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOpinionAverageWordCountTitle == null) {
        break missingId;
      }

      id = R.id.txtOpinionAverageWordCountValue;
      TextView txtOpinionAverageWordCountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOpinionAverageWordCountValue == null) {
        break missingId;
      }

      id = R.id.txtQuestionTotalTitle;
      TextView txtQuestionTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTotalTitle == null) {
        break missingId;
      }

      id = R.id.txtQuestionTotalValue;
      TextView txtQuestionTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTotalValue == null) {
        break missingId;
      }

      id = R.id.txtTotalOpinionTitle;
      TextView txtTotalOpinionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalOpinionTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalOpinionValue;
      TextView txtTotalOpinionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalOpinionValue == null) {
        break missingId;
      }

      id = R.id.txtTotalReplyTitle;
      TextView txtTotalReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReplyTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalReplyValue;
      TextView txtTotalReplyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReplyValue == null) {
        break missingId;
      }

      id = R.id.txtTotalViewsTitle;
      TextView txtTotalViewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalViewsTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalViewsValue;
      TextView txtTotalViewsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalViewsValue == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all sixteen lookups succeed, so a wrong root type
      // shows up as ClassCastException only when every child is present.
      return new FragmentMyActivityBinding((FrameLayout) rootView, imageView4,
          progressViewMyActivity, spinner, textView3, txtArticleTotalTitle, txtArticleTotalValue,
          txtOpinionAverageWordCountTitle, txtOpinionAverageWordCountValue, txtQuestionTotalTitle,
          txtQuestionTotalValue, txtTotalOpinionTitle, txtTotalOpinionValue, txtTotalReplyTitle,
          txtTotalReplyValue, txtTotalViewsTitle, txtTotalViewsValue);
    }
    // Converts the numeric id into its full package:type/entry resource name, so a missing spinner
    // yields a message ending in id/spinner instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_answers_list layout, whose RelativeLayout root has six views under it. They
 * are a RecyclerView, a SwipeRefreshLayout, a progress RelativeLayout, and an empty-state
 * LinearLayout with two TextViews. inflate builds the tree and hands its root to bind. bind
 * resolves the six views by id in a fixed order and constructs the binding only when all are
 * found. A missing view ends the lookups at once and raises a NullPointerException naming its
 * resource id, so each public field of a returned binding is non-null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

public final class FragmentAnswersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAnswersEmpty;

  @NonNull
  public final RelativeLayout progressViewAnswer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAnswersEmptyDescription;

  @NonNull
  public final TextView tvAnswersEmptyTitle;

  private FragmentAnswersListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAnswersEmpty, @NonNull RelativeLayout progressViewAnswer,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAnswersEmptyDescription, @NonNull TextView tvAnswersEmptyTitle) {
    this.rootView = rootView;
    this.llAnswersEmpty = llAnswersEmpty;
    this.progressViewAnswer = progressViewAnswer;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAnswersEmptyDescription = tvAnswersEmptyDescription;
    this.tvAnswersEmptyTitle = tvAnswersEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the third argument stays false so inflate returns the
    // layout root, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_answers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToParent true with a null parent fails at addView before bind is reached.
    return bind(root);
  }

  @NonNull
  public static FragmentAnswersListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared; the first one that returns null ends the
    // block with id pointing at it.
    missingId: {
      id = R.id.ll_answers_empty;
      LinearLayout llAnswersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llAnswersEmpty == null) {
        break missingId;
      }

      id = R.id.progressViewAnswer;
      RelativeLayout progressViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewAnswer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The id recyclerview also appears in fragment_article_list; the search covers only views
      // under rootView, so this returns this layout's own list.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_answers_empty_description;
      TextView tvAnswersEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswersEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_answers_empty_title;
      TextView tvAnswersEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswersEmptyTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the two TextViews share a type,
      // so a swap between them would still compile.
      return new FragmentAnswersListBinding((RelativeLayout) rootView, llAnswersEmpty,
          progressViewAnswer, recyclerview, swipeRefreshLayout, tvAnswersEmptyDescription,
          tvAnswersEmptyTitle);
    }
    // Example: if ll_answers_empty and progressViewAnswer are found but recyclerview is not, id
    // holds R.id.recyclerview and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

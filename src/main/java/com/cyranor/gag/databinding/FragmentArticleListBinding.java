/*
 * Binds the fragment_article_list layout, whose RelativeLayout root has seven views under it. They
 * are a RecyclerView, a SwipeRefreshLayout, a progress RelativeLayout, a FloatingActionButton, and
 * an empty-state LinearLayout with title and subtitle TextViews. inflate turns the layout into
 * views and passes the root to bind, which looks up the seven children by id one after another. It
 * calls the private constructor only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so no binding with a null field is created.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleEmptySubtitle;

  @NonNull
  public final TextView articleEmptyTitle;

  @NonNull
  public final FloatingActionButton fabArticleFab;

  @NonNull
  public final LinearLayout llArticleEmpty;

  @NonNull
  public final RelativeLayout progressViewDiscover;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentArticleListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleEmptySubtitle, @NonNull TextView articleEmptyTitle,
      @NonNull FloatingActionButton fabArticleFab, @NonNull LinearLayout llArticleEmpty,
      @NonNull RelativeLayout progressViewDiscover, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.articleEmptySubtitle = articleEmptySubtitle;
    this.articleEmptyTitle = articleEmptyTitle;
    this.fabArticleFab = fabArticleFab;
    this.llArticleEmpty = llArticleEmpty;
    this.progressViewDiscover = progressViewDiscover;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    // parent must be non-null when attachToParent is true; addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break,
    // keeping the last assigned id.
    missingId: {
      id = R.id.article_empty_subtitle;
      TextView articleEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (articleEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.article_empty_title;
      TextView articleEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleEmptyTitle == null) {
        break missingId;
      }

      id = R.id.fab_article_fab;
      // findChildViewById matches only by id; assigning its result casts the view to
      // FloatingActionButton, which throws ClassCastException if the view under fab_article_fab is
      // of another class.
      FloatingActionButton fabArticleFab = ViewBindings.findChildViewById(rootView, id);
      if (fabArticleFab == null) {
        break missingId;
      }

      id = R.id.ll_article_empty;
      LinearLayout llArticleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llArticleEmpty == null) {
        break missingId;
      }

      id = R.id.progressViewDiscover;
      RelativeLayout progressViewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (progressViewDiscover == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; articleEmptySubtitle and
      // articleEmptyTitle share a type, so swapping them would still compile.
      return new FragmentArticleListBinding((RelativeLayout) rootView, articleEmptySubtitle,
          articleEmptyTitle, fabArticleFab, llArticleEmpty, progressViewDiscover, recyclerview,
          swipeRefreshLayout);
    }
    // Example: if every lookup up to ll_article_empty succeeds and progressViewDiscover is not
    // found, id holds R.id.progressViewDiscover and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the activity_filter layout so callers reach its nineteen child views
 * through typed, non-null fields instead of repeated id lookups. Callers either inflate the layout
 * with one of the inflate overloads, which pass the new root to bind, or call bind directly on a
 * root they already hold. bind looks up every id in a fixed order and builds an instance only when
 * all of them are present, so an existing instance never holds a null field. A missing view is
 * reported as a NullPointerException that names the first absent id.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
   * element has to be a LinearLayout, or bind throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablFilterAppbar;

  @NonNull
  public final LinearLayout llFilterCheckAll;

  @NonNull
  public final LinearLayout llFilterUncheckAll;

  @NonNull
  public final RecyclerView rvFilterList;

  /**
   * The six SwitchCompat fields reference the widgets in the tree itself, so reading or changing
   * their checked state through these fields acts on what is on screen.
   */
  @NonNull
  public final SwitchCompat scFilterFamele;

  @NonNull
  public final SwitchCompat scFilterMale;

  @NonNull
  public final SwitchCompat scFilterPoll;

  @NonNull
  public final SwitchCompat scFilterPopular;

  @NonNull
  public final SwitchCompat scFilterPrivate;

  @NonNull
  public final SwitchCompat scFilterQuestion;

  @NonNull
  public final Toolbar tFilterToolbar;

  @NonNull
  public final TextView tvFilterCheckAll;

  @NonNull
  public final TextView tvFilterFemale;

  @NonNull
  public final TextView tvFilterMale;

  @NonNull
  public final TextView tvFilterNoOpinion;

  @NonNull
  public final TextView tvFilterPoll;

  @NonNull
  public final TextView tvFilterPopular;

  @NonNull
  public final TextView tvFilterPrivate;

  @NonNull
  public final TextView tvFilterUncheckAll;

  /**
   * Private, so bind is the only way to build an instance. It stores its twenty arguments without
   * checks and relies on bind to have verified each one.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablFilterAppbar, @NonNull LinearLayout llFilterCheckAll,
      @NonNull LinearLayout llFilterUncheckAll, @NonNull RecyclerView rvFilterList,
      @NonNull SwitchCompat scFilterFamele, @NonNull SwitchCompat scFilterMale,
      @NonNull SwitchCompat scFilterPoll, @NonNull SwitchCompat scFilterPopular,
      @NonNull SwitchCompat scFilterPrivate, @NonNull SwitchCompat scFilterQuestion,
      @NonNull Toolbar tFilterToolbar, @NonNull TextView tvFilterCheckAll,
      @NonNull TextView tvFilterFemale, @NonNull TextView tvFilterMale,
      @NonNull TextView tvFilterNoOpinion, @NonNull TextView tvFilterPoll,
      @NonNull TextView tvFilterPopular, @NonNull TextView tvFilterPrivate,
      @NonNull TextView tvFilterUncheckAll) {
    this.rootView = rootView;
    this.ablFilterAppbar = ablFilterAppbar;
    this.llFilterCheckAll = llFilterCheckAll;
    this.llFilterUncheckAll = llFilterUncheckAll;
    this.rvFilterList = rvFilterList;
    this.scFilterFamele = scFilterFamele;
    this.scFilterMale = scFilterMale;
    this.scFilterPoll = scFilterPoll;
    this.scFilterPopular = scFilterPopular;
    this.scFilterPrivate = scFilterPrivate;
    this.scFilterQuestion = scFilterQuestion;
    this.tFilterToolbar = tFilterToolbar;
    this.tvFilterCheckAll = tvFilterCheckAll;
    this.tvFilterFemale = tvFilterFemale;
    this.tvFilterMale = tvFilterMale;
    this.tvFilterNoOpinion = tvFilterNoOpinion;
    this.tvFilterPoll = tvFilterPoll;
    this.tvFilterPopular = tvFilterPopular;
    this.tvFilterPrivate = tvFilterPrivate;
    this.tvFilterUncheckAll = tvFilterUncheckAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, narrowed to LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the new tree is detached, and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. parent, when given, still supplies layout params, and attaching is done
    // separately below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // assigned before each lookup so that, on a break, it still holds the id that was not found.
    missingId: {
      id = R.id.abl_filter_appbar;
      // Lookups search the descendants of rootView. Their order decides which id is reported when
      // several are missing, because the first null breaks out.
      AppBarLayout ablFilterAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablFilterAppbar == null) {
        break missingId;
      }

      id = R.id.ll_filter_check_all;
      LinearLayout llFilterCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llFilterCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_filter_uncheck_all;
      LinearLayout llFilterUncheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llFilterUncheckAll == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.sc_filter_famele;
      SwitchCompat scFilterFamele = ViewBindings.findChildViewById(rootView, id);
      if (scFilterFamele == null) {
        break missingId;
      }

      id = R.id.sc_filter_male;
      SwitchCompat scFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (scFilterMale == null) {
        break missingId;
      }

      id = R.id.sc_filter_poll;
      SwitchCompat scFilterPoll = ViewBindings.findChildViewById(rootView, id);
      if (scFilterPoll == null) {
        break missingId;
      }

      id = R.id.sc_filter_popular;
      SwitchCompat scFilterPopular = ViewBindings.findChildViewById(rootView, id);
      if (scFilterPopular == null) {
        break missingId;
      }

      id = R.id.sc_filter_private;
      SwitchCompat scFilterPrivate = ViewBindings.findChildViewById(rootView, id);
      if (scFilterPrivate == null) {
        break missingId;
      }

      id = R.id.sc_filter_question;
      SwitchCompat scFilterQuestion = ViewBindings.findChildViewById(rootView, id);
      if (scFilterQuestion == null) {
        break missingId;
      }

      id = R.id.t_filter_toolbar;
      Toolbar tFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tFilterToolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_check_all;
      TextView tvFilterCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_female;
      TextView tvFilterFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFemale == null) {
        break missingId;
      }

      id = R.id.tv_filter_male;
      TextView tvFilterMale = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMale == null) {
        break missingId;
      }

      id = R.id.tv_filter_no_opinion;
      TextView tvFilterNoOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNoOpinion == null) {
        break missingId;
      }

      id = R.id.tv_filter_poll;
      TextView tvFilterPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPoll == null) {
        break missingId;
      }

      id = R.id.tv_filter_popular;
      TextView tvFilterPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPopular == null) {
        break missingId;
      }

      id = R.id.tv_filter_private;
      TextView tvFilterPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPrivate == null) {
        break missingId;
      }

      id = R.id.tv_filter_uncheck_all;
      TextView tvFilterUncheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUncheckAll == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The LinearLayout cast of rootView
      // is the last point that can fail.
      return new ActivityFilterBinding((LinearLayout) rootView, ablFilterAppbar, llFilterCheckAll,
          llFilterUncheckAll, rvFilterList, scFilterFamele, scFilterMale, scFilterPoll,
          scFilterPopular, scFilterPrivate, scFilterQuestion, tFilterToolbar, tvFilterCheckAll,
          tvFilterFemale, tvFilterMale, tvFilterNoOpinion, tvFilterPoll, tvFilterPopular,
          tvFilterPrivate, tvFilterUncheckAll);
    }
    // Turns the numeric id into its package:type/entry name. For example, it gives
    // com.cyranor.gag:id/rv_filter_list if the recycler view were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // complete binding or fail, so no partial instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

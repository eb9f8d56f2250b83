/*
 * Holds typed references to the views of the activity_question layout, so callers can reach them
 * without their own ID lookups. Both inflate overloads build the tree from
 * R.layout.activity_question and pass its root to bind. bind finds each required child by ID in a
 * fixed order and stops at the first one that is absent. A complete set produces an instance whose
 * final fields point into that one tree. A gap instead raises a NullPointerException naming the
 * missing ID, rather than leaving a field null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private, and every field refers
 * into the single tree whose root getRoot returns.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * This is the same object as dlContent, because bind fills both from the view it is given.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ablQuestionAppbar;

  @NonNull
  public final RelativeLayout bodyQuestion;

  /**
   * The field is declared as plain View, so a view of any class with this ID passes the lookup.
   */
  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final Button btnBottomHeader;

  @NonNull
  public final Button btnTopHeader;

  @NonNull
  public final CircleImageView civAskSettAvatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * No ID lookup fills this field; bind assigns the root itself, so dlContent == getRoot().
   */
  @NonNull
  public final DrawerLayout dlContent;

  @NonNull
  public final EditText etWriteOpinion;

  @NonNull
  public final ImageView ivBtnTop;

  @NonNull
  public final ImageButton ivSendOpinion;

  @NonNull
  public final LinearLayout llQuestionAddComment;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlAddOp;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar tQuestionToolbar;

  @NonNull
  public final TextView tvOpinionCount;

  /**
   * Only stores views that bind has already found and checked. It does no lookups or null checks
   * of its own.
   */
  private ActivityQuestionBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout ablQuestionAppbar, @NonNull RelativeLayout bodyQuestion,
      @NonNull View bottomContainerShadow, @NonNull Button btnBottomHeader,
      @NonNull Button btnTopHeader, @NonNull CircleImageView civAskSettAvatar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DrawerLayout dlContent,
      @NonNull EditText etWriteOpinion, @NonNull ImageView ivBtnTop,
      @NonNull ImageButton ivSendOpinion, @NonNull LinearLayout llQuestionAddComment,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout progressView,
      @NonNull RelativeLayout rlAddOp, @NonNull RecyclerView rvQuestionList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar tQuestionToolbar,
      @NonNull TextView tvOpinionCount) {
    this.rootView = rootView;
    this.ablQuestionAppbar = ablQuestionAppbar;
    this.bodyQuestion = bodyQuestion;
    this.bottomContainerShadow = bottomContainerShadow;
    this.btnBottomHeader = btnBottomHeader;
    this.btnTopHeader = btnTopHeader;
    this.civAskSettAvatar = civAskSettAvatar;
    this.collapsingToolbar = collapsingToolbar;
    this.dlContent = dlContent;
    this.etWriteOpinion = etWriteOpinion;
    this.ivBtnTop = ivBtnTop;
    this.ivSendOpinion = ivSendOpinion;
    this.llQuestionAddComment = llQuestionAddComment;
    this.mainContent = mainContent;
    this.progressView = progressView;
    this.rlAddOp = rlAddOp;
    this.rvQuestionList = rvQuestionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tQuestionToolbar = tQuestionToolbar;
    this.tvOpinionCount = tvOpinionCount;
  }

  /**
   * Returns the narrowed DrawerLayout type rather than View, so callers can use drawer methods on
   * it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the layout
   * attributes on the layout's root element are not applied until the caller attaches the root
   * itself.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return the layout's own root rather than
   * parent, which is the view bind needs. parent only supplies LayoutParams here. attachToParent
   * true with a null parent makes parent.addView throw.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, not only one from inflate. Every lookup searches below rootView.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    @SuppressWarnings("ConstantConditions")
    int id;
    // Labeled block used as a jump target. A full pass returns from inside it; each break skips
    // the constructor and lands on the exception code below.
    missingId: {
      id = R.id.abl_question_appbar;
      // The lookup's generic result is cast to the declared type. A view with this ID but a
      // different class therefore fails with ClassCastException, not the missing-view exception.
      AppBarLayout ablQuestionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablQuestionAppbar == null) {
        break missingId;
      }

      id = R.id.body_question;
      RelativeLayout bodyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bodyQuestion == null) {
        break missingId;
      }

      id = R.id.bottom_container_shadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.btn_bottom_header;
      Button btnBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomHeader == null) {
        break missingId;
      }

      id = R.id.btn_top_header;
      Button btnTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnTopHeader == null) {
        break missingId;
      }

      id = R.id.civ_ask_sett_avatar;
      CircleImageView civAskSettAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAskSettAvatar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root fills dlContent by a cast.
      // This cast runs after seven lookups have passed, so a root that is not a DrawerLayout
      // throws ClassCastException here.
      DrawerLayout dlContent = (DrawerLayout) rootView;

      id = R.id.et_write_opinion;
      EditText etWriteOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOpinion == null) {
        break missingId;
      }

      id = R.id.iv_btn_top;
      ImageView ivBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnTop == null) {
        break missingId;
      }

      id = R.id.iv_send_opinion;
      ImageButton ivSendOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivSendOpinion == null) {
        break missingId;
      }

      id = R.id.ll_question_add_comment;
      LinearLayout llQuestionAddComment = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionAddComment == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_add_op;
      RelativeLayout rlAddOp = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOp == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.t_question_toolbar;
      Toolbar tQuestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tQuestionToolbar == null) {
        break missingId;
      }

      id = R.id.tv_opinion_count;
      TextView tvOpinionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionCount == null) {
        break missingId;
      }

      // rootView is cast again for the private field; dlContent and rootView end up as one object.
      return new ActivityQuestionBinding((DrawerLayout) rootView, ablQuestionAppbar, bodyQuestion,
          bottomContainerShadow, btnBottomHeader, btnTopHeader, civAskSettAvatar, collapsingToolbar,
          dlContent, etWriteOpinion, ivBtnTop, ivSendOpinion, llQuestionAddComment, mainContent,
          progressView, rlAddOp, rvQuestionList, swipeRefreshLayout, tQuestionToolbar,
          tvOpinionCount);
    }
    // This point is reached only by a break, so id is the first missing view's ID. For example, a
    // missing et_write_opinion gives "Missing required view with ID:
    // com.cyranor.gag:id/et_write_opinion".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise, so a layout lacking a required view fails at
    // bind time instead of at a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_article layout, rooted at a DrawerLayout, to final fields covering its app
 * bar, toolbar, buttons, text input, list, swipe-refresh container and progress view. The inflate
 * overloads inflate the layout resource and then delegate to bind, which runs eighteen ID lookups
 * in order and builds the binding only if all of them succeed. The first absent view ends the
 * lookups with a NullPointerException carrying that view's resource name, so later views are not
 * checked. Because the root is stored both privately and as dlContent, getRoot and dlContent
 * always return the same DrawerLayout.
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

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Holds the root for getRoot; it is the same object as dlContent.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout ablQuestionAppbar;

  @NonNull
  public final RelativeLayout bodyQuestion;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID; every other child
   * field requires its exact declared type.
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
   * Filled by casting the root, not by an ID lookup, so this is the DrawerLayout that contains
   * every other child in this binding.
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
   * Only bind calls this, after confirming each argument is non-null; it stores the twenty
   * references and performs no checks of its own.
   */
  private ActivityArticleBinding(@NonNull DrawerLayout rootView,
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
   * Returns the DrawerLayout root, which a caller can pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root's layout_ attributes get
   * no container params until something adds it.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout root, which bind requires; attaching happens in the following step.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID it tried,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.abl_question_appbar;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID but of another class throws ClassCastException here instead of reaching
      // the null check.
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

      // The cast falls between the collapsing toolbar and edit-text lookups, so a wrong root type
      // is reported only after the first seven children have been found.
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

      // All eighteen lookups succeeded, so every constructor argument is non-null; rootView and
      // dlContent are the same object.
      return new ActivityArticleBinding((DrawerLayout) rootView, ablQuestionAppbar, bodyQuestion,
          bottomContainerShadow, btnBottomHeader, btnTopHeader, civAskSettAvatar, collapsingToolbar,
          dlContent, etWriteOpinion, ivBtnTop, ivSendOpinion, llQuestionAddComment, mainContent,
          progressView, rlAddOp, rvQuestionList, swipeRefreshLayout, tQuestionToolbar,
          tvOpinionCount);
    }
    // The resource name has the package:type/entry form, so a missing swipeRefreshLayout yields a
    // message ending in id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a binding that would otherwise carry a null field, which keeps the
    // @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

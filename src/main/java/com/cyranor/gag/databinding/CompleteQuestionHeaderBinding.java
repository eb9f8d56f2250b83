/*
 * Holds typed references to the views of the complete_question_header layout, so callers can reach
 * them without their own findViewById calls. Either inflate method builds the layout's view tree
 * and hands its root to bind. bind looks up each required child by resource ID and stops at the
 * first one that is absent; otherwise it passes all of them to the private constructor. Because
 * only bind calls that constructor, every field of a returned instance refers to a view in the
 * same tree, and the root fills both rootView and llView. All fields are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Implementing ViewBinding lets generic code take the root from any binding through getRoot().
 * Instances cannot change after construction, since every field is final.
 */
public final class CompleteQuestionHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same object as llView, because bind
   * casts the inflated root to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnGoToAiProfile;

  @NonNull
  public final AppCompatButton btnMakeAppointment;

  @NonNull
  public final ImageView civCquestionAvatar;

  @NonNull
  public final ConstraintLayout clAiAsked;

  /**
   * Typed as RelativeLayout, so the element carrying this ID must be a RelativeLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flCquestionBothAnswer;

  @NonNull
  public final FrameLayout flCquestionLock;

  /**
   * FlowLayout comes from the org.apmem layouts library, so the layout must use that class for
   * this ID.
   */
  @NonNull
  public final FlowLayout flowLayoutEcomCategory;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton imgBtnContestDetail;

  @NonNull
  public final ImageView imgChangeTopic;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivAiTag;

  @NonNull
  public final ImageView ivOpinioncount;

  @NonNull
  public final ImageView ivPostAvatarBadge;

  @NonNull
  public final ImageView ivPostAvatarStroke;

  @NonNull
  public final ImageView ivRecomendedLock;

  @NonNull
  public final ImageView ivShop;

  /**
   * Declared as ConstraintLayout, so the element with this ID must be a ConstraintLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llContestTitle;

  @NonNull
  public final LinearLayout llCquestionAvatar;

  @NonNull
  public final LinearLayout llCquestionContent;

  @NonNull
  public final LinearLayout llCquestionOfthedayXper;

  @NonNull
  public final LinearLayoutCompat llMakeAppointment;

  @NonNull
  public final LinearLayout llShopIconContainer;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final LinearLayout llTopicAndTimeContainer;

  /**
   * Not found by ID. bind fills it with the root itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlAvatarContainer;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCquestionBothGirls;

  @NonNull
  public final TextView tvCquestionBothGuys;

  @NonNull
  public final TextView tvCquestionContestTitle;

  @NonNull
  public final TextView tvCquestionDate;

  @NonNull
  public final TextView tvCquestionOfthedayXper;

  @NonNull
  public final TextView tvCquestionTagButton;

  /**
   * Typed as EmojiconTextView, so a plain TextView with this ID in the layout would fail the cast
   * in bind.
   */
  @NonNull
  public final EmojiconTextView tvCquestionTitle;

  @NonNull
  public final TextView tvCquestionTopic;

  @NonNull
  public final TextView tvCquestionUsername;

  @NonNull
  public final TextView tvCquestionUsertype;

  @NonNull
  public final TextView tvCquestionXper;

  @NonNull
  public final TextView tvQuestionReviewTypelabel;

  @NonNull
  public final TextView tvRecomendedEditorTag;

  @NonNull
  public final TextView tvRecomendedSponsoredTag;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView txtAiTitle;

  @NonNull
  public final TextView txtBibilenExpertiseArea;

  @NonNull
  public final TextView txtBibilenTag;

  @NonNull
  public final TextView txtViewContestDetail;

  /**
   * Typed as plain View, so any view class with this ID satisfies it, and only an absent ID can
   * make its lookup fail.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null. Arguments are matched by position, and many share the type TextView or LinearLayout,
   * so swapping two of them would still compile but bind the wrong views.
   */
  private CompleteQuestionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnGoToAiProfile, @NonNull AppCompatButton btnMakeAppointment,
      @NonNull ImageView civCquestionAvatar, @NonNull ConstraintLayout clAiAsked,
      @NonNull RelativeLayout flCquestionBothAnswer, @NonNull FrameLayout flCquestionLock,
      @NonNull FlowLayout flowLayoutEcomCategory, @NonNull FrameLayout frameLayout,
      @NonNull ImageButton imgBtnContestDetail, @NonNull ImageView imgChangeTopic,
      @NonNull ImageView ivAiIcon, @NonNull ImageView ivAiTag, @NonNull ImageView ivOpinioncount,
      @NonNull ImageView ivPostAvatarBadge, @NonNull ImageView ivPostAvatarStroke,
      @NonNull ImageView ivRecomendedLock, @NonNull ImageView ivShop,
      @NonNull ConstraintLayout llContestTitle, @NonNull LinearLayout llCquestionAvatar,
      @NonNull LinearLayout llCquestionContent, @NonNull LinearLayout llCquestionOfthedayXper,
      @NonNull LinearLayoutCompat llMakeAppointment, @NonNull LinearLayout llShopIconContainer,
      @NonNull LinearLayout llTitleContent, @NonNull LinearLayout llTopicAndTimeContainer,
      @NonNull LinearLayout llView, @NonNull RelativeLayout rlAvatarContainer,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvCquestionBothGirls,
      @NonNull TextView tvCquestionBothGuys, @NonNull TextView tvCquestionContestTitle,
      @NonNull TextView tvCquestionDate, @NonNull TextView tvCquestionOfthedayXper,
      @NonNull TextView tvCquestionTagButton, @NonNull EmojiconTextView tvCquestionTitle,
      @NonNull TextView tvCquestionTopic, @NonNull TextView tvCquestionUsername,
      @NonNull TextView tvCquestionUsertype, @NonNull TextView tvCquestionXper,
      @NonNull TextView tvQuestionReviewTypelabel, @NonNull TextView tvRecomendedEditorTag,
      @NonNull TextView tvRecomendedSponsoredTag, @NonNull TextView tvUserAge,
      @NonNull TextView txtAiTitle, @NonNull TextView txtBibilenExpertiseArea,
      @NonNull TextView txtBibilenTag, @NonNull TextView txtViewContestDetail,
      @NonNull View verticalLine) {
    // Plain assignments with no checks. The @NonNull annotations are not enforced at run time, so
    // the non-null guarantee rests on bind.
    this.rootView = rootView;
    this.btnGoToAiProfile = btnGoToAiProfile;
    this.btnMakeAppointment = btnMakeAppointment;
    this.civCquestionAvatar = civCquestionAvatar;
    this.clAiAsked = clAiAsked;
    this.flCquestionBothAnswer = flCquestionBothAnswer;
    this.flCquestionLock = flCquestionLock;
    this.flowLayoutEcomCategory = flowLayoutEcomCategory;
    this.frameLayout = frameLayout;
    this.imgBtnContestDetail = imgBtnContestDetail;
    this.imgChangeTopic = imgChangeTopic;
    this.ivAiIcon = ivAiIcon;
    this.ivAiTag = ivAiTag;
    this.ivOpinioncount = ivOpinioncount;
    this.ivPostAvatarBadge = ivPostAvatarBadge;
    this.ivPostAvatarStroke = ivPostAvatarStroke;
    this.ivRecomendedLock = ivRecomendedLock;
    this.ivShop = ivShop;
    this.llContestTitle = llContestTitle;
    this.llCquestionAvatar = llCquestionAvatar;
    this.llCquestionContent = llCquestionContent;
    this.llCquestionOfthedayXper = llCquestionOfthedayXper;
    this.llMakeAppointment = llMakeAppointment;
    this.llShopIconContainer = llShopIconContainer;
    this.llTitleContent = llTitleContent;
    this.llTopicAndTimeContainer = llTopicAndTimeContainer;
    this.llView = llView;
    this.rlAvatarContainer = rlAvatarContainer;
    this.rlUser = rlUser;
    this.tvCquestionBothGirls = tvCquestionBothGirls;
    this.tvCquestionBothGuys = tvCquestionBothGuys;
    this.tvCquestionContestTitle = tvCquestionContestTitle;
    this.tvCquestionDate = tvCquestionDate;
    this.tvCquestionOfthedayXper = tvCquestionOfthedayXper;
    this.tvCquestionTagButton = tvCquestionTagButton;
    this.tvCquestionTitle = tvCquestionTitle;
    this.tvCquestionTopic = tvCquestionTopic;
    this.tvCquestionUsername = tvCquestionUsername;
    this.tvCquestionUsertype = tvCquestionUsertype;
    this.tvCquestionXper = tvCquestionXper;
    this.tvQuestionReviewTypelabel = tvQuestionReviewTypelabel;
    this.tvRecomendedEditorTag = tvRecomendedEditorTag;
    this.tvRecomendedSponsoredTag = tvRecomendedSponsoredTag;
    this.tvUserAge = tvUserAge;
    this.txtAiTitle = txtAiTitle;
    this.txtBibilenExpertiseArea = txtBibilenExpertiseArea;
    this.txtBibilenTag = txtBibilenTag;
    this.txtViewContestDetail = txtViewContestDetail;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated tree, the same view that inflate adds to a parent and that
    // bind received.
    return rootView;
  }

  @NonNull
  public static CompleteQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build layout params
    // for that container, and it keeps the return value the inflated root rather than parent,
    // which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.complete_question_header, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws NullPointerException. The view is added before bind runs, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups whether or not the view was attached, and its exceptions propagate out
    // of inflate unchanged.
    return bind(root);
  }

  @NonNull
  public static CompleteQuestionHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error path below.
    int id;
    // Labeled block. Each step stores its ID in id before searching, so after a break id still
    // names the view that was not found. Example: if both btnGoToAiProfile and rl_user were
    // absent, the first check breaks, so only R.id.btnGoToAiProfile is reported.
    missingId: {
      id = R.id.btnGoToAiProfile;
      // findChildViewById searches below rootView for the ID. Its generic result is cast to
      // CardView on assignment, so a view of another class with this ID throws ClassCastException
      // instead of yielding null.
      CardView btnGoToAiProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAiProfile == null) {
        break missingId;
      }

      id = R.id.btnMakeAppointment;
      AppCompatButton btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.civ_cquestion_avatar;
      ImageView civCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCquestionAvatar == null) {
        break missingId;
      }

      id = R.id.clAiAsked;
      ConstraintLayout clAiAsked = ViewBindings.findChildViewById(rootView, id);
      if (clAiAsked == null) {
        break missingId;
      }

      id = R.id.fl_cquestion_both_answer;
      RelativeLayout flCquestionBothAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flCquestionBothAnswer == null) {
        break missingId;
      }

      id = R.id.fl_cquestion_lock;
      FrameLayout flCquestionLock = ViewBindings.findChildViewById(rootView, id);
      if (flCquestionLock == null) {
        break missingId;
      }

      id = R.id.flowLayout_ecom_category;
      FlowLayout flowLayoutEcomCategory = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutEcomCategory == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgBtnContestDetail;
      ImageButton imgBtnContestDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnContestDetail == null) {
        break missingId;
      }

      id = R.id.img_change_topic;
      ImageView imgChangeTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeTopic == null) {
        break missingId;
      }

      id = R.id.ivAiIcon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.ivAiTag;
      ImageView ivAiTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTag == null) {
        break missingId;
      }

      id = R.id.iv_opinioncount;
      ImageView ivOpinioncount = ViewBindings.findChildViewById(rootView, id);
      if (ivOpinioncount == null) {
        break missingId;
      }

      id = R.id.iv_post_avatar_badge;
      ImageView ivPostAvatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAvatarBadge == null) {
        break missingId;
      }

      id = R.id.iv_post_avatar_stroke;
      ImageView ivPostAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAvatarStroke == null) {
        break missingId;
      }

      id = R.id.iv_recomended_lock;
      ImageView ivRecomendedLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedLock == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.llContestTitle;
      ConstraintLayout llContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContestTitle == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_avatar;
      LinearLayout llCquestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionAvatar == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_content;
      LinearLayout llCquestionContent = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionContent == null) {
        break missingId;
      }

      id = R.id.ll_cquestion_oftheday_xper;
      LinearLayout llCquestionOfthedayXper = ViewBindings.findChildViewById(rootView, id);
      if (llCquestionOfthedayXper == null) {
        break missingId;
      }

      id = R.id.llMakeAppointment;
      // LinearLayoutCompat does not extend LinearLayout, so the element with this ID must be a
      // LinearLayoutCompat or a subclass. A LinearLayout here would fail the cast.
      LinearLayoutCompat llMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llMakeAppointment == null) {
        break missingId;
      }

      id = R.id.llShopIconContainer;
      LinearLayout llShopIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShopIconContainer == null) {
        break missingId;
      }

      id = R.id.llTitleContent;
      LinearLayout llTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContent == null) {
        break missingId;
      }

      id = R.id.ll_topic_and_time_container;
      LinearLayout llTopicAndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopicAndTimeContainer == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, partway through the other lookups. If
      // the inflated root is not a LinearLayout, ClassCastException is thrown at this point even
      // though the earlier views were found.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.rl_avatar_container;
      RelativeLayout rlAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarContainer == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_both_girls;
      TextView tvCquestionBothGirls = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionBothGirls == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_both_guys;
      TextView tvCquestionBothGuys = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionBothGuys == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_contest_title;
      TextView tvCquestionContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionContestTitle == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_date;
      TextView tvCquestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionDate == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_oftheday_xper;
      TextView tvCquestionOfthedayXper = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionOfthedayXper == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_tagButton;
      TextView tvCquestionTagButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionTagButton == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_title;
      EmojiconTextView tvCquestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_topic;
      TextView tvCquestionTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionTopic == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_username;
      TextView tvCquestionUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionUsername == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_usertype;
      TextView tvCquestionUsertype = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionUsertype == null) {
        break missingId;
      }

      id = R.id.tv_cquestion_xper;
      TextView tvCquestionXper = ViewBindings.findChildViewById(rootView, id);
      if (tvCquestionXper == null) {
        break missingId;
      }

      id = R.id.tv_question_ReviewTypelabel;
      TextView tvQuestionReviewTypelabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReviewTypelabel == null) {
        break missingId;
      }

      id = R.id.tv_recomended_editorTag;
      TextView tvRecomendedEditorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedEditorTag == null) {
        break missingId;
      }

      id = R.id.tv_recomended_sponsoredTag;
      TextView tvRecomendedSponsoredTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedSponsoredTag == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.txtAiTitle;
      TextView txtAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAiTitle == null) {
        break missingId;
      }

      id = R.id.txtBibilenExpertiseArea;
      TextView txtBibilenExpertiseArea = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenExpertiseArea == null) {
        break missingId;
      }

      id = R.id.txtBibilenTag;
      TextView txtBibilenTag = ViewBindings.findChildViewById(rootView, id);
      if (txtBibilenTag == null) {
        break missingId;
      }

      id = R.id.txtViewContestDetail;
      TextView txtViewContestDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContestDetail == null) {
        break missingId;
      }

      // This is the last required lookup. Its ID is left in id if it fails, so the message would
      // name verticalLine.
      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The rootView cast repeats the one made for
      // llView, so rootView and llView hold the same object.
      return new CompleteQuestionHeaderBinding((LinearLayout) rootView, btnGoToAiProfile,
          btnMakeAppointment, civCquestionAvatar, clAiAsked, flCquestionBothAnswer, flCquestionLock,
          flowLayoutEcomCategory, frameLayout, imgBtnContestDetail, imgChangeTopic, ivAiIcon,
          ivAiTag, ivOpinioncount, ivPostAvatarBadge, ivPostAvatarStroke, ivRecomendedLock, ivShop,
          llContestTitle, llCquestionAvatar, llCquestionContent, llCquestionOfthedayXper,
          llMakeAppointment, llShopIconContainer, llTitleContent, llTopicAndTimeContainer, llView,
          rlAvatarContainer, rlUser, tvCquestionBothGirls, tvCquestionBothGuys,
          tvCquestionContestTitle, tvCquestionDate, tvCquestionOfthedayXper, tvCquestionTagButton,
          tvCquestionTitle, tvCquestionTopic, tvCquestionUsername, tvCquestionUsertype,
          tvCquestionXper, tvQuestionReviewTypelabel, tvRecomendedEditorTag,
          tvRecomendedSponsoredTag, tvUserAge, txtAiTitle, txtBibilenExpertiseArea, txtBibilenTag,
          txtViewContestDetail, verticalLine);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full name for the message, for example com.cyranor.gag:id/rl_user.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so a caller of bind or
    // inflate either gets a fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

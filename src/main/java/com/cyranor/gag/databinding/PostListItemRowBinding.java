/*
 * Connects the post_list_item_row layout to typed fields so callers can reach its child views
 * without repeated lookups. Callers either use one of the two inflate methods, or call bind on a
 * root they already have. inflate always builds the view tree unattached, adds it to the parent
 * only if asked, then hands the root to bind. bind looks up every required child by ID in a fixed
 * order and stops at the first one it cannot find, throwing with that ID's resource name. It
 * builds the binding only when all lookups succeed, so every public field is non-null once an
 * instance exists.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * A view binding for a layout XML file with the name post_list_item_row.xml.
 *
 * @see ViewBinding
 */
public final class PostListItemRowBinding implements ViewBinding {
  /**
   * The layout's root, handed out by getRoot. bind fills it with the same object it stores in
   * cardView, so both fields always point at one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain View, so only View methods are available here without a cast. This is the
   * first ID bind checks.
   */
  @NonNull
  public final View bottomActionLine;

  @NonNull
  public final View bottomBrandViewLine;

  /**
   * Not looked up by ID. bind takes it from the root itself, so it is the same reference as
   * rootView and getRoot().
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameVideoContent;

  @NonNull
  public final ImageView imgBibilen;

  @NonNull
  public final ImageView imgChangeTopic;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivItemBadge;

  @NonNull
  public final ImageView ivItemBadgeToLeftTitle;

  @NonNull
  public final ImageView ivLikePost;

  /**
   * Declared as View rather than ImageView, so bind accepts any view type for this ID.
   */
  @NonNull
  public final View ivLineRecommended;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecomendedImage;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final ImageView ivTopCardColor;

  @NonNull
  public final ImageView ivVideoContentImage;

  @NonNull
  public final LinearLayout llContentBelow;

  @NonNull
  public final LinearLayout llRecomendedAddOpinion;

  @NonNull
  public final LinearLayout llRecomendedAll;

  @NonNull
  public final LinearLayout llRecomendedPoll;

  @NonNull
  public final LinearLayout llShoppageBrandContainer;

  @NonNull
  public final RelativeLayout rlRecommendedTop;

  @NonNull
  public final RelativeLayout rlTopicTimeContainer;

  /**
   * Typed RelativeLayout. bind's lookup casts to that type, so a different view class under this
   * ID fails at bind time.
   */
  @NonNull
  public final RelativeLayout rvReportedSection;

  @NonNull
  public final TextView tvBonusXper;

  @NonNull
  public final TextView tvPartnerCount;

  @NonNull
  public final TextView tvQuestionReviewTypelabel;

  @NonNull
  public final TextView tvRecomendedAddOpinion;

  @NonNull
  public final TextView tvRecomendedDate;

  @NonNull
  public final TextView tvRecomendedDescription;

  /**
   * The only field typed with the emojicon library's EmojiconTextView. The view inflated under
   * tv_recomended_title must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiconTextView tvRecomendedTitle;

  @NonNull
  public final TextView tvRecomendedTopic;

  @NonNull
  public final TextView tvRecommendedLabel;

  @NonNull
  public final TextView tvShowPollOptions;

  @NonNull
  public final TextView txtReportedReasonSection;

  /**
   * Private, so instances come only from bind. The constructor stores references without checking
   * them, and relies on bind having rejected any missing view first.
   */
  private PostListItemRowBinding(@NonNull CardView rootView, @NonNull View bottomActionLine,
      @NonNull View bottomBrandViewLine, @NonNull CardView cardView,
      @NonNull FrameLayout frameVideoContent, @NonNull ImageView imgBibilen,
      @NonNull ImageView imgChangeTopic, @NonNull ImageView ivBrand, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivItemBadge, @NonNull ImageView ivItemBadgeToLeftTitle,
      @NonNull ImageView ivLikePost, @NonNull View ivLineRecommended, @NonNull ImageView ivMore,
      @NonNull ImageView ivRecomendedImage, @NonNull ImageView ivRecommended,
      @NonNull ImageView ivTopCardColor, @NonNull ImageView ivVideoContentImage,
      @NonNull LinearLayout llContentBelow, @NonNull LinearLayout llRecomendedAddOpinion,
      @NonNull LinearLayout llRecomendedAll, @NonNull LinearLayout llRecomendedPoll,
      @NonNull LinearLayout llShoppageBrandContainer, @NonNull RelativeLayout rlRecommendedTop,
      @NonNull RelativeLayout rlTopicTimeContainer, @NonNull RelativeLayout rvReportedSection,
      @NonNull TextView tvBonusXper, @NonNull TextView tvPartnerCount,
      @NonNull TextView tvQuestionReviewTypelabel, @NonNull TextView tvRecomendedAddOpinion,
      @NonNull TextView tvRecomendedDate, @NonNull TextView tvRecomendedDescription,
      @NonNull EmojiconTextView tvRecomendedTitle, @NonNull TextView tvRecomendedTopic,
      @NonNull TextView tvRecommendedLabel, @NonNull TextView tvShowPollOptions,
      @NonNull TextView txtReportedReasonSection) {
    this.rootView = rootView;
    this.bottomActionLine = bottomActionLine;
    this.bottomBrandViewLine = bottomBrandViewLine;
    this.cardView = cardView;
    this.frameVideoContent = frameVideoContent;
    this.imgBibilen = imgBibilen;
    this.imgChangeTopic = imgChangeTopic;
    this.ivBrand = ivBrand;
    this.ivDismiss = ivDismiss;
    this.ivItemBadge = ivItemBadge;
    this.ivItemBadgeToLeftTitle = ivItemBadgeToLeftTitle;
    this.ivLikePost = ivLikePost;
    this.ivLineRecommended = ivLineRecommended;
    this.ivMore = ivMore;
    this.ivRecomendedImage = ivRecomendedImage;
    this.ivRecommended = ivRecommended;
    this.ivTopCardColor = ivTopCardColor;
    this.ivVideoContentImage = ivVideoContentImage;
    this.llContentBelow = llContentBelow;
    this.llRecomendedAddOpinion = llRecomendedAddOpinion;
    this.llRecomendedAll = llRecomendedAll;
    this.llRecomendedPoll = llRecomendedPoll;
    this.llShoppageBrandContainer = llShoppageBrandContainer;
    this.rlRecommendedTop = rlRecommendedTop;
    this.rlTopicTimeContainer = rlTopicTimeContainer;
    this.rvReportedSection = rvReportedSection;
    this.tvBonusXper = tvBonusXper;
    this.tvPartnerCount = tvPartnerCount;
    this.tvQuestionReviewTypelabel = tvQuestionReviewTypelabel;
    this.tvRecomendedAddOpinion = tvRecomendedAddOpinion;
    this.tvRecomendedDate = tvRecomendedDate;
    this.tvRecomendedDescription = tvRecomendedDescription;
    this.tvRecomendedTitle = tvRecomendedTitle;
    this.tvRecomendedTopic = tvRecomendedTopic;
    this.tvRecommendedLabel = tvRecommendedLabel;
    this.tvShowPollOptions = tvShowPollOptions;
    this.txtReportedReasonSection = txtReportedReasonSection;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the root as a CardView without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PostListItemRowBinding} for the layout with the name
   * post_list_item_row.xml.
   *
   * @param inflater The LayoutInflater object to inflate the view from.
   * @return The new instance of the generated view binding.
   */
  @NonNull
  public static PostListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is then built with no
    // parent, so no parent-specific layout params are generated for it, and it is never added
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PostListItemRowBinding} for the layout with the name
   * post_list_item_row.xml.
   *
   * @param inflater The LayoutInflater object to inflate the view from.
   * @param parent The parent view that the generated view binding will be added to.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @return The new instance of the generated view binding.
   */
  @NonNull
  public static PostListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent is
    // still passed, so the inflater can build the root's layout params from it. Attaching is done
    // separately below, under the caller's flag.
    View root = inflater.inflate(R.layout.post_list_item_row, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation. Passing null
    // with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required child is missing, the exception is
    // thrown after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} with the generated view binding.
   *
   * <p><em>The returned view binding does not include any {@code <include>} view bindings.</em>
   *
   * @param rootView The parent view that the generated view binding will use as a root view.
   * @return The new instance of the generated view binding.
   */
  @NonNull
  public static PostListItemRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the error path after the block
    // still knows which ID was missing.
    int id;
    // Each failed check breaks out of this labeled block and skips the return. Falling out of the
    // block therefore always means one lookup returned null.
    missingId: {
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches. Its generic result is cast to the declared local type at the assignment.
      id = R.id.bottom_action_line;
      View bottomActionLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLine == null) {
        break missingId;
      }

      id = R.id.bottomBrandViewLine;
      View bottomBrandViewLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBrandViewLine == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups have succeeded. A root that is not a
      // CardView throws ClassCastException at this point, not the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.frame_video_content;
      FrameLayout frameVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoContent == null) {
        break missingId;
      }

      // The same find, check and break pattern repeats for each ID below. Adding a view to the
      // layout means adding a field, a constructor parameter, a step here, and an argument in the
      // final constructor call.
      id = R.id.imgBibilen;
      ImageView imgBibilen = ViewBindings.findChildViewById(rootView, id);
      if (imgBibilen == null) {
        break missingId;
      }

      id = R.id.img_change_topic;
      ImageView imgChangeTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeTopic == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_item_badge;
      ImageView ivItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadge == null) {
        break missingId;
      }

      id = R.id.iv_item_badge_to_leftTitle;
      ImageView ivItemBadgeToLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadgeToLeftTitle == null) {
        break missingId;
      }

      id = R.id.ivLikePost;
      ImageView ivLikePost = ViewBindings.findChildViewById(rootView, id);
      if (ivLikePost == null) {
        break missingId;
      }

      id = R.id.iv_line_recommended;
      View ivLineRecommended = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRecommended == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_recomended_image;
      ImageView ivRecomendedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomendedImage == null) {
        break missingId;
      }

      id = R.id.iv_recommended;
      ImageView ivRecommended = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommended == null) {
        break missingId;
      }

      id = R.id.ivTopCardColor;
      ImageView ivTopCardColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCardColor == null) {
        break missingId;
      }

      id = R.id.iv_video_content_image;
      ImageView ivVideoContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoContentImage == null) {
        break missingId;
      }

      id = R.id.llContentBelow;
      LinearLayout llContentBelow = ViewBindings.findChildViewById(rootView, id);
      if (llContentBelow == null) {
        break missingId;
      }

      id = R.id.ll_recomended_add_opinion;
      LinearLayout llRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.ll_recomended_all;
      LinearLayout llRecomendedAll = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedAll == null) {
        break missingId;
      }

      id = R.id.ll_recomended_poll;
      LinearLayout llRecomendedPoll = ViewBindings.findChildViewById(rootView, id);
      if (llRecomendedPoll == null) {
        break missingId;
      }

      id = R.id.ll_shoppage_brand_container;
      LinearLayout llShoppageBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShoppageBrandContainer == null) {
        break missingId;
      }

      id = R.id.rl_recommended_top;
      RelativeLayout rlRecommendedTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendedTop == null) {
        break missingId;
      }

      id = R.id.rl_topic_time_container;
      RelativeLayout rlTopicTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicTimeContainer == null) {
        break missingId;
      }

      id = R.id.rvReportedSection;
      RelativeLayout rvReportedSection = ViewBindings.findChildViewById(rootView, id);
      if (rvReportedSection == null) {
        break missingId;
      }

      id = R.id.tv_bonus_xper;
      TextView tvBonusXper = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusXper == null) {
        break missingId;
      }

      id = R.id.tv_partner_count;
      TextView tvPartnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerCount == null) {
        break missingId;
      }

      id = R.id.tv_question_ReviewTypelabel;
      TextView tvQuestionReviewTypelabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReviewTypelabel == null) {
        break missingId;
      }

      id = R.id.tv_recomended_add_opinion;
      TextView tvRecomendedAddOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedAddOpinion == null) {
        break missingId;
      }

      id = R.id.tv_recomended_date;
      TextView tvRecomendedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDate == null) {
        break missingId;
      }

      id = R.id.tv_recomended_description;
      TextView tvRecomendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedDescription == null) {
        break missingId;
      }

      // The lookup result is cast to EmojiconTextView here. A plain TextView under this ID passes
      // the null check but fails this cast.
      id = R.id.tv_recomended_title;
      EmojiconTextView tvRecomendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTitle == null) {
        break missingId;
      }

      id = R.id.tv_recomended_topic;
      TextView tvRecomendedTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedTopic == null) {
        break missingId;
      }

      id = R.id.tv_recommended_label;
      TextView tvRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedLabel == null) {
        break missingId;
      }

      id = R.id.tv_show_poll_options;
      TextView tvShowPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPollOptions == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all of the searched IDs were
      // found.
      id = R.id.txtReportedReasonSection;
      TextView txtReportedReasonSection = ViewBindings.findChildViewById(rootView, id);
      if (txtReportedReasonSection == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, such as the TextView and ImageView runs, so swapping two of them would still
      // compile and silently bind the wrong views. rootView is cast again here and passed
      // alongside cardView, which holds the same object.
      return new PostListItemRowBinding((CardView) rootView, bottomActionLine, bottomBrandViewLine,
          cardView, frameVideoContent, imgBibilen, imgChangeTopic, ivBrand, ivDismiss, ivItemBadge,
          ivItemBadgeToLeftTitle, ivLikePost, ivLineRecommended, ivMore, ivRecomendedImage,
          ivRecommended, ivTopCardColor, ivVideoContentImage, llContentBelow,
          llRecomendedAddOpinion, llRecomendedAll, llRecomendedPoll, llShoppageBrandContainer,
          rlRecommendedTop, rlTopicTimeContainer, rvReportedSection, tvBonusXper, tvPartnerCount,
          tvQuestionReviewTypelabel, tvRecomendedAddOpinion, tvRecomendedDate,
          tvRecomendedDescription, tvRecomendedTitle, tvRecomendedTopic, tvRecommendedLabel,
          tvShowPollOptions, txtReportedReasonSection);
    }
    // id still holds the ID that failed. getResourceName turns it into a name of the form
    // package:id/entry. For example, if ivBrand is absent, id is R.id.ivBrand and the name ends in
    // id/ivBrand. An ID unknown to these resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to catch it. A
    // layout missing any one of the listed IDs never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

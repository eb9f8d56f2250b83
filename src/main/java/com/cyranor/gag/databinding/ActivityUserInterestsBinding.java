/*
 * Binds the activity_user_interests layout. inflate creates the view tree under an optional parent
 * and hands its root to bind. bind resolves eleven child views by resource ID and stores them in
 * final fields beside the RelativeLayout root. Lookups run in a fixed order and stop at the first
 * ID not found, which is then reported by name in a NullPointerException. A binding is built only
 * after every lookup succeeds, so none of its fields holds null.
 */
package com.cyranor.gag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyranor.gag.R;
import com.cyranor.gag.util.tagview.TagView;

public final class ActivityUserInterestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout llFuiContentTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final Button skipTv;

  /**
   * Typed as the app's own TagView. A view found at tag_group that is not a TagView fails with
   * ClassCastException on assignment rather than being reported as missing.
   */
  @NonNull
  public final TagView tagGroup;

  @NonNull
  public final ScrollView tagsLaoyut;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ActivityUserInterestsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomContainerShadow,
      @NonNull Button buttonDone, @NonNull LinearLayout llFuiContentTitle, @NonNull ImageView logo,
      @NonNull RelativeLayout progressView, @NonNull Button skipTv, @NonNull TagView tagGroup,
      @NonNull ScrollView tagsLaoyut, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomContainerShadow = bottomContainerShadow;
    this.buttonDone = buttonDone;
    this.llFuiContentTitle = llFuiContentTitle;
    this.logo = logo;
    this.progressView = progressView;
    this.skipTv = skipTv;
    this.tagGroup = tagGroup;
    this.tagsLaoyut = tagsLaoyut;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root with suitable layout params. Attaching happens in
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInterestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so it names the view being searched when a null comes back.
      // The check order decides which ID is reported: with both tv_subtitle and tv_title absent,
      // the message names tv_subtitle.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container_shadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.ll_fui_content_title;
      LinearLayout llFuiContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFuiContentTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      Button skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagView tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tags_laoyut;
      ScrollView tagsLaoyut = ViewBindings.findChildViewById(rootView, id);
      if (tagsLaoyut == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. rootView is cast rather than
      // searched for, because it is the tree the lookups ran under.
      return new ActivityUserInterestsBinding((RelativeLayout) rootView, bottomContainer,
          bottomContainerShadow, buttonDone, llFuiContentTitle, logo, progressView, skipTv,
          tagGroup, tagsLaoyut, tvSubtitle, tvTitle);
    }
    // The label and this local share a name legally, since Java keeps labels apart from variables.
    // Example message: "Missing required view with ID: com.cyranor.gag:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

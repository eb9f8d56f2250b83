/*
 * Binds the fragment's view fields to views in the inflated layout and clears them again on
 * unbind. The constructor looks up each id under the given source view and stores the result in
 * the fragment. unbind nulls those same fields, so after it the fragment must not touch its views
 * without null checks, as pauseStory and resumeStory do.
 */
package com.cyranor.gag.view.fragment.last24Detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.teresaholfeld.stories.StoriesProgressView;

public class Last24DetailFragment_ViewBinding implements Unbinder {
  private Last24DetailFragment target;

  /**
   * Each lookup is required: a missing id throws with the quoted field name. The AsType variant
   * also checks the view's class. next, previous and bottom_action_line are kept as plain Views.
   */
  public Last24DetailFragment_ViewBinding(Last24DetailFragment target, View source) {
    this.target = target;

    target.txtCurrentPosition = Utils.findRequiredViewAsType(source, R.id.txtCurrentPosition, "field 'txtCurrentPosition'", TextView.class);
    target.storiesProgressView = Utils.findRequiredViewAsType(source, R.id.stories, "field 'storiesProgressView'", StoriesProgressView.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
    target.previous = Utils.findRequiredView(source, R.id.previous, "field 'previous'");
    target.tv_recomended_description = Utils.findRequiredViewAsType(source, R.id.tv_recomended_description, "field 'tv_recomended_description'", TextView.class);
    target.tv_recomended_title = Utils.findRequiredViewAsType(source, R.id.tv_recomended_title, "field 'tv_recomended_title'", TextView.class);
    target.iv_item_badge = Utils.findRequiredViewAsType(source, R.id.iv_item_badge, "field 'iv_item_badge'", ImageView.class);
    target.iv_item_badge_to_leftTitle = Utils.findRequiredViewAsType(source, R.id.iv_item_badge_to_leftTitle, "field 'iv_item_badge_to_leftTitle'", ImageView.class);
    target.rl_topic_time_container = Utils.findRequiredViewAsType(source, R.id.rl_topic_time_container, "field 'rl_topic_time_container'", RelativeLayout.class);
    target.iv_recomended_image = Utils.findRequiredViewAsType(source, R.id.iv_recomended_image, "field 'iv_recomended_image'", ImageView.class);
    target.frame_video_content = Utils.findRequiredViewAsType(source, R.id.frame_video_content, "field 'frame_video_content'", FrameLayout.class);
    target.tv_recomended_topic = Utils.findRequiredViewAsType(source, R.id.tv_recomended_topic, "field 'tv_recomended_topic'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_recomended_add_opinion = Utils.findRequiredViewAsType(source, R.id.tv_recomended_add_opinion, "field 'tv_recomended_add_opinion'", TextView.class);
    target.bottom_action_line = Utils.findRequiredView(source, R.id.bottom_action_line, "field 'bottom_action_line'");
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    Last24DetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrentPosition = null;
    target.storiesProgressView = null;
    target.next = null;
    target.previous = null;
    target.tv_recomended_description = null;
    target.tv_recomended_title = null;
    target.iv_item_badge = null;
    target.iv_item_badge_to_leftTitle = null;
    target.rl_topic_time_container = null;
    target.iv_recomended_image = null;
    target.frame_video_content = null;
    target.tv_recomended_topic = null;
    target.tv_date = null;
    target.tv_recomended_add_opinion = null;
    target.bottom_action_line = null;
    target.img_close = null;
  }
}

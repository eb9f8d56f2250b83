/*
 * Looks up each of AnswerActivity's bound view fields by id in a source view, casts it to the
 * declared type, and routes send-button clicks to onClickSend. A missing id or wrong type throws,
 * and the message names the field involved. The send button serves as both a field and a click
 * target, so it is found once as a plain View, cast for the field, and kept here so unbind can
 * detach its listener. unbind sets every field to null and throws if it is called a second time.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.util.EllipsizingTextView;
import com.google.android.material.appbar.AppBarLayout;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View viewIbSend;

  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Searches the window's decor view, so the activity's content layout must hold every id below
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_profile_toolbar, "field 'toolbar'", Toolbar.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", EllipsizingTextView.class);
    target.tvCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tv_comments_title, "field 'tvCommentsTitle'", EmojiconTextView.class);
    target.etWriteComment = Utils.findRequiredViewAsType(source, R.id.etWriteComment, "field 'etWriteComment'", EditText.class);
    // One lookup serves both roles; the description names the field and the method so a failure
    // points at both.
    view = Utils.findRequiredView(source, R.id.ib_send, "field 'ibSend' and method 'onClickSend'");
    // Throws if the view found under this id is not an ImageButton.
    target.ibSend = Utils.castView(view, R.id.ib_send, "field 'ibSend'", ImageButton.class);
    viewIbSend = view;
    // The clicked view passed in is ignored; onClickSend takes no arguments and reads whatever
    // state it needs from the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_ask_sett_avatar, "field 'civAvatar'", ImageView.class);
    target.ivAskAvatarBadge = Utils.findRequiredViewAsType(source, R.id.iv_ask_avatar_badge, "field 'ivAskAvatarBadge'", ImageView.class);
    target.ivPostTypeBadge = Utils.findRequiredViewAsType(source, R.id.ivPostTypeBadge, "field 'ivPostTypeBadge'", ImageView.class);
    target.ivRecomendedAvatar = Utils.findRequiredViewAsType(source, R.id.iv_recomended_avatar, "field 'ivRecomendedAvatar'", ImageView.class);
    target.ivCommentAvatarBadge = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar_badge, "field 'ivCommentAvatarBadge'", ImageView.class);
    target.ivPostAvatarStroke = Utils.findRequiredViewAsType(source, R.id.iv_post_avatar_stroke, "field 'ivPostAvatarStroke'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.llUserView = Utils.findRequiredViewAsType(source, R.id.llUserView, "field 'llUserView'", LinearLayout.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_profile_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // Guards against clearing twice, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvComments = null;
    target.progressView = null;
    target.tvComments = null;
    target.tvCommentsTitle = null;
    target.etWriteComment = null;
    target.ibSend = null;
    target.civAvatar = null;
    target.ivAskAvatarBadge = null;
    target.ivPostTypeBadge = null;
    target.ivRecomendedAvatar = null;
    target.ivCommentAvatarBadge = null;
    target.ivPostAvatarStroke = null;
    target.tvUsername = null;
    target.llUserView = null;
    target.swRecyclerView = null;
    target.appBarLayout = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    viewIbSend.setOnClickListener(null);
    viewIbSend = null;
  }
}

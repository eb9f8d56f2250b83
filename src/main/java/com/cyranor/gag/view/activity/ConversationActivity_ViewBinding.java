/*
 * Fills the view fields of a ConversationActivity from its layout, and empties them again later.
 * The constructor finds each of twelve views by id under a root view. It checks each view's type
 * and stores it in the matching package-visible field of the activity. unbind later sets the same
 * fields to null and drops the activity. It may run only once.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. It becomes null after unbind, and that null is how
   * a second call is detected.
   */
  private ConversationActivity target;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // The root is the window's decor view, so the activity's layout must already be set when this
    // runs. Otherwise the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing under source, or the view is not of the given
    // class, Butter Knife throws, and the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_conversation_toolbar, "field 'toolbar'", Toolbar.class);
    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation_list, "field 'rvConversation'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_conversation_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cl_followers_maincontent, "field 'content'", RelativeLayout.class);
    target.llEmptyMsgs = Utils.findRequiredViewAsType(source, R.id.ll_messages_empty, "field 'llEmptyMsgs'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_messages_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_messages_empty_text, "field 'tvEmptyText'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.civ_sender_avatar, "field 'avatar'", CircleImageView.class);
    target.etWriteMessage = Utils.findRequiredViewAsType(source, R.id.et_write_message, "field 'etWriteMessage'", EditText.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.iv_send_message, "field 'sendMessage'", ImageButton.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the exception above instead of running
    // the nulling again.
    this.target = null;

    target.toolbar = null;
    target.rvConversation = null;
    target.progressView = null;
    target.appBarLayout = null;
    target.content = null;
    target.llEmptyMsgs = null;
    target.tvEmptyTitle = null;
    target.tvEmptyText = null;
    target.avatar = null;
    target.etWriteMessage = null;
    target.sendMessage = null;
    target.tvCounter = null;
  }
}

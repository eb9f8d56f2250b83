/*
 * Connects the ten view fields of MessagesFragment to views found in an inflated layout and later
 * releases them. The constructor looks each id up in source and assigns the matching field. unbind
 * clears the same ten fields and drops its own target reference, so each instance binds once and
 * unbinds once, in that order.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.google.android.material.tabs.TabLayout;

public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the field description when
    // the id is missing or the view has another type, so binding stops at the first bad field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_notifications_list, "field 'rvList'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressViewActivity, "field 'progressView'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.unverifiedLL = Utils.findRequiredViewAsType(source, R.id.unverifiedLL, "field 'unverifiedLL'", LinearLayout.class);
    target.llMessagesEmpty = Utils.findRequiredViewAsType(source, R.id.ll_notifications_empty, "field 'llMessagesEmpty'", LinearLayout.class);
    target.tvNoMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_messages_empty_title, "field 'tvNoMsgTitle'", TextView.class);
    target.tvNoMsgText = Utils.findRequiredViewAsType(source, R.id.tv_notifications_empty_label, "field 'tvNoMsgText'", TextView.class);
    target.swRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swRecyclerView'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.autoCompleteMessages = Utils.findRequiredViewAsType(source, R.id.autoComplete_messages, "field 'autoCompleteMessages'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields stay null until a new binding is made.
    target.rvList = null;
    target.progressView = null;
    target.content = null;
    target.unverifiedLL = null;
    target.llMessagesEmpty = null;
    target.tvNoMsgTitle = null;
    target.tvNoMsgText = null;
    target.swRecyclerView = null;
    target.tabLayout = null;
    target.autoCompleteMessages = null;
  }
}

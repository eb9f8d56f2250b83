/*
 * Binds the fragment's RecyclerView field to the view with id rv_interest_list when constructed,
 * and fails if that view is missing; unbind clears that field and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class MyInterestsFragment_ViewBinding implements Unbinder {
  private MyInterestsFragment target;

  public MyInterestsFragment_ViewBinding(MyInterestsFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_interest_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInterestsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}

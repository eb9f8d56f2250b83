/*
 * Finds the reactions RecyclerView in a ReactionsActivity's view tree and stores it in rvList;
 * unbind later clears that field and rejects a second call.
 */
package com.cyranor.gag.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class ReactionsActivity_ViewBinding implements Unbinder {
  private ReactionsActivity target;

  public ReactionsActivity_ViewBinding(ReactionsActivity target) {
    // The window's decor view is the search root, so the list can sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReactionsActivity_ViewBinding(ReactionsActivity target, View source) {
    this.target = target;

    // Throws when rv_reaction_owner_list is missing or is not a RecyclerView; the quoted field
    // name goes into that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_reaction_owner_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReactionsActivity target = this.target;
    // Clearing target before the field makes unbind single-use: a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}

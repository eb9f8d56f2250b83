/*
 * Binds the badge detail screen's toolbar, badge image and two text views from a view hierarchy
 * into the activity's fields, and clears them again on unbind. The one-argument constructor
 * searches from the window's decor view, while the two-argument one accepts any root view.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class BadgeDetailActivity_ViewBinding implements Unbinder {
  private BadgeDetailActivity target;

  public BadgeDetailActivity_ViewBinding(BadgeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BadgeDetailActivity_ViewBinding(BadgeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view found has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_badge_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.badgeIV = Utils.findRequiredViewAsType(source, R.id.badgeIV, "field 'badgeIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.detailTV = Utils.findRequiredViewAsType(source, R.id.detailTV, "field 'detailTV'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.badgeIV = null;
    target.titleTV = null;
    target.detailTV = null;
  }
}

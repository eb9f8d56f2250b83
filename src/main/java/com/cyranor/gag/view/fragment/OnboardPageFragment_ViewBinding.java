/*
 * Binds the five view fields of OnboardPageFragment, two TextViews, two ImageViews and a
 * RelativeLayout, to their ids in the inflated layout. Each lookup fails if its view is missing or
 * has the wrong type. unbind sets every field back to null and clears the target, so a second
 * unbind call throws IllegalStateException.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class OnboardPageFragment_ViewBinding implements Unbinder {
  private OnboardPageFragment target;

  public OnboardPageFragment_ViewBinding(OnboardPageFragment target, View source) {
    this.target = target;

    // Each call pairs a field with the layout id of the same name. The quoted field description is
    // used only in the failure message when a view is missing.
    target.tvOnboardPageTitle = Utils.findRequiredViewAsType(source, R.id.tvOnboardPageTitle, "field 'tvOnboardPageTitle'", TextView.class);
    target.tvOnboardPageText = Utils.findRequiredViewAsType(source, R.id.tvOnboardPageText, "field 'tvOnboardPageText'", TextView.class);
    target.ivOnboardPageBackground = Utils.findRequiredViewAsType(source, R.id.ivOnboardPageBackground, "field 'ivOnboardPageBackground'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImageView, "field 'imageView'", ImageView.class);
    target.flOnboardPageBackground = Utils.findRequiredViewAsType(source, R.id.flOnboardPageBackground, "field 'flOnboardPageBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnboardPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the destroyed view hierarchy.
    target.tvOnboardPageTitle = null;
    target.tvOnboardPageText = null;
    target.ivOnboardPageBackground = null;
    target.imageView = null;
    target.flOnboardPageBackground = null;
  }
}

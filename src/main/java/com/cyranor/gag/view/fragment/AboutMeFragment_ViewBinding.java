/*
 * Binds an AboutMeFragment's content layout and title text view from the source view when
 * constructed, and nulls both on unbind. Because unbind clears the stored target first, a second
 * call throws IllegalStateException.
 */
package com.cyranor.gag.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class AboutMeFragment_ViewBinding implements Unbinder {
  private AboutMeFragment target;

  public AboutMeFragment_ViewBinding(AboutMeFragment target, View source) {
    this.target = target;

    target.llViewContent = Utils.findRequiredViewAsType(source, R.id.llViewContent, "field 'llViewContent'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewContent = null;
    target.txtTitle = null;
  }
}

/*
 * Connects AboutActivity's toolbar, logo and help-text fields to views by id and routes
 * store-button clicks to goPlayStore, then undoes both on unbind. The activity has no field for
 * the button, so the view is kept here, which lets unbind remove its listener.
 * DebouncingOnClickListener drops clicks that come too close together, so a quick double tap opens
 * the store only once. Any missing or wrongly typed view makes the constructor throw.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewGotoPlaystore;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view, so every bound id must already be in the activity's content
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_about_toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvAboutHelp = Utils.findRequiredViewAsType(source, R.id.tv_about_help, "field 'tvAboutHelp'", TextView.class);
    // The description names the method, so a missing-view error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.bt_goto_playstore, "method 'goPlayStore'");
    viewGotoPlaystore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPlayStore();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivLogo = null;
    target.tvAboutHelp = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewGotoPlaystore.setOnClickListener(null);
    viewGotoPlaystore = null;
  }
}

/*
 * Looks up the splash screen's five views by id, in the activity's window or a given root view,
 * and assigns them to SplashActivity's fields. unbind sets all five back to null and can run only
 * once per binding.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Without a root view, the search covers the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted field name is used
    // in the error raised when it does not.
    target.bRetry = Utils.findRequiredViewAsType(source, R.id.b_retry, "field 'bRetry'", Button.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rlOutService = Utils.findRequiredViewAsType(source, R.id.rl_updating_service, "field 'rlOutService'", RelativeLayout.class);
    target.tvOutService = Utils.findRequiredViewAsType(source, R.id.tv_out_service, "field 'tvOutService'", TextView.class);
    target.tvOutServiceHelp = Utils.findRequiredViewAsType(source, R.id.tv_out_service_help, "field 'tvOutServiceHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bRetry = null;
    target.ivLogo = null;
    target.rlOutService = null;
    target.tvOutService = null;
    target.tvOutServiceHelp = null;
  }
}

/*
 * ButterKnife binding for WebViewFragment. The constructor finds the wvMain view in the source
 * view and stores it in wbMain, failing if the view is absent or of another type. unbind clears
 * that field and the target.
 */
package com.cyranor.gag.view.fragment.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.wbMain = Utils.findRequiredViewAsType(source, R.id.wvMain, "field 'wbMain'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbMain = null;
  }
}

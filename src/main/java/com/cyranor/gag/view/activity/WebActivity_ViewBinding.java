/*
 * Finds WebActivity's toolbar and WebView by id under a root view and writes them into the
 * activity's fields. The root is the window's decor view when none is given. ButterKnife's
 * findRequiredViewAsType throws when an id is missing or the view has another type. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.wbMain = Utils.findRequiredViewAsType(source, R.id.wvMain, "field 'wbMain'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.wbMain = null;
    }
}

/*
 * Binds the list and toolbar fields of InterestActivity from a root view, the window's decor view
 * by default, and nulls them in unbind. Each lookup throws if its id is absent or the view has
 * another type. unbind throws IllegalStateException when called a second time.
 */
package com.cyranor.gag.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class InterestActivity_ViewBinding implements Unbinder {
    private InterestActivity target;

    public InterestActivity_ViewBinding(InterestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InterestActivity_ViewBinding(InterestActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_interest_list, "field 'rvList'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.t_interest_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        InterestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.toolbar = null;
    }
}

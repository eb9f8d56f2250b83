/*
 * Binds the activity's five @BindView fields to views looked up under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
 * type, and they name the field in the message.
 */
package com.cyranor.gag.view.activity.last24;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class Last24Activity_ViewBinding implements Unbinder {
    private Last24Activity target;

    public Last24Activity_ViewBinding(Last24Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Last24Activity_ViewBinding(Last24Activity target, View source) {
        this.target = target;

        target.recyclerLast24 = Utils.findRequiredViewAsType(source, R.id.recyclerLast24, "field 'recyclerLast24'", RecyclerView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
        target.viewPager2Last24 = Utils.findRequiredViewAsType(source, R.id.viewPager2Last24, "field 'viewPager2Last24'", ViewPager2.class);
        target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
        target.previous = Utils.findRequiredView(source, R.id.previous, "field 'previous'");
    }

    @Override
    public void unbind() {
        Last24Activity target = this.target;
        // unbind may run only once; a second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerLast24 = null;
        target.progressView = null;
        target.viewPager2Last24 = null;
        target.next = null;
        target.previous = null;
    }
}

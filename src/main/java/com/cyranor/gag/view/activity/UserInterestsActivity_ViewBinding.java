/*
 * Connects UserInterestsActivity's view fields and its Skip and Done click handlers to views found
 * under a root view, and unbind undoes this. Each lookup uses ButterKnife's findRequired helpers,
 * which throw when the id is absent and name the field or method in the message. Clicks go through
 * DebouncingOnClickListener, which filters rapid repeat clicks.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyranor.gag.R;
import com.cyranor.gag.util.tagview.TagView;

public class UserInterestsActivity_ViewBinding implements Unbinder {
    private UserInterestsActivity target;

    private View view2131363250;
    private View view2131362028;

    /**
     * Uses the window's decor view as the root, so any id in the activity's layout can be found.
     */
    public UserInterestsActivity_ViewBinding(UserInterestsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInterestsActivity_ViewBinding(final UserInterestsActivity target, View source) {
        this.target = target;

        View view;
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.ll_fui_content_title, "field 'contentTitle'", LinearLayout.class);
        target.tagsLaoyut = Utils.findRequiredViewAsType(source, R.id.tags_laoyut, "field 'tagsLaoyut'", ScrollView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
        target.bottomContainerShadow = Utils.findRequiredView(source, R.id.bottom_container_shadow, "field 'bottomContainerShadow'");
        view = Utils.findRequiredView(source, R.id.skip_tv, "method 'labelSkip'");
        // Kept so that unbind can detach the listener, which holds a reference to the activity.
        view2131363250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Skip goes home without sending any selection.
                target.labelSkip();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_done, "method 'buttonDoneAction'");
        view2131362028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonDoneAction();
            }
        });
    }

    @Override
    public void unbind() {
        UserInterestsActivity target = this.target;
        // Only one unbind is allowed; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbind.
        target.tagGroup = null;
        target.progressView = null;
        target.contentTitle = null;
        target.tagsLaoyut = null;
        target.bottomContainer = null;
        target.bottomContainerShadow = null;

        view2131363250.setOnClickListener(null);
        view2131363250 = null;
        view2131362028.setOnClickListener(null);
        view2131362028 = null;
    }
}

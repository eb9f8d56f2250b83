/*
 * Fills the activity's bound view fields by looking up each id under a root view, by default the
 * window's decor view, and clears them again in unbind. Each lookup uses findRequiredViewAsType,
 * which throws if the id is missing or the view has another type, naming the field in the message.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cyranor.gag.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
    private ImageViewActivity target;

    public ImageViewActivity_ViewBinding(ImageViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", SubsamplingScaleImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tImageView = Utils.findRequiredViewAsType(source, R.id.ivtemp, "field 'tImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageViewActivity target = this.target;
        // A second unbind finds target already null and throws, instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mImageView = null;
        target.llContent = null;
        target.tImageView = null;
    }
}

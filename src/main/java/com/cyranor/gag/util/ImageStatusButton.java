package com.cyranor.gag.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * ImageButton that carries an UploadAskImageHelper.State, which stays null until setStatus is
 * called. All four constructors pass straight to ImageButton, so the state lives only in this view
 * instance.
 */
public class ImageStatusButton extends ImageButton {

    private UploadAskImageHelper.State status;

    public ImageStatusButton(Context context) {
        super(context);
    }

    public ImageStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageStatusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageStatusButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public UploadAskImageHelper.State getStatus() {
        return status;
    }

    public void setStatus(UploadAskImageHelper.State status) {
        this.status = status;
    }

}

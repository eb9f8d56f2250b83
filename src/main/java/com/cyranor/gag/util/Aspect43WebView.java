/*
 * Sizes a web view from its width alone. onMeasure takes the width the parent offers and ignores
 * the height the parent offers, and setAspect asks for a new layout so the next pass uses the new
 * ratio.
 */
package com.cyranor.gag.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView for embedded players whose height follows its width: height = width * aspect, 3/4
 * unless setAspect says otherwise.
 */
public class Aspect43WebView extends WebView {

    private float aspect = 3f / 4f;

    public Aspect43WebView(Context context) {
        super(context);
    }

    public Aspect43WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Aspect43WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * aspect is height divided by width.
     */
    public void setAspect(float aspect) {
        this.aspect = aspect;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit or a zero width, WebView's own measure picks the width first.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            width = getMeasuredWidth();
        }
        // Example: a width of 1080 with aspect 0.75 gives a height of 810.
        setMeasuredDimension(width, Math.round(width * aspect));
    }
}

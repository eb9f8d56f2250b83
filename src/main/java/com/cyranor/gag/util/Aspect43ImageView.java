package com.cyranor.gag.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose height follows its width: height = width * aspect, 3/4 unless setAspect says
 * otherwise. In mode 1, meant for portrait images, the box also stays within the height the
 * parent allows (the screen height when the parent sets no limit), narrowing to keep the aspect.
 */
public class Aspect43ImageView extends AppCompatImageView {

    private float aspect = 3f / 4f;
    private int mode = 0;

    public Aspect43ImageView(Context context) {
        super(context);
    }

    public Aspect43ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Aspect43ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * aspect is height divided by width.
     */
    public void setAspect(float aspect) {
        this.aspect = aspect;
        requestLayout();
    }

    /**
     * 0 sizes by width alone; 1 also keeps the height within the available height.
     */
    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            width = getMeasuredWidth();
        }
        int height = Math.round(width * aspect);
        if (mode == 1) {
            int maxHeight = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                    ? getResources().getDisplayMetrics().heightPixels
                    : View.MeasureSpec.getSize(heightMeasureSpec);
            if (maxHeight > 0 && height > maxHeight && aspect > 0) {
                height = maxHeight;
                width = Math.round(height / aspect);
            }
        }
        setMeasuredDimension(width, height);
    }
}

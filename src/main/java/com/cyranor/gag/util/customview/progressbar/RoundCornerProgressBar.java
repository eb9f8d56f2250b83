/*
 * Draws a rounded progress bar as three children of an inflated layout: a background, a main bar
 * and a secondary bar. drawAll applies the colours, corner radii and background padding to those
 * children. The bar widths are worked out only in onMeasure, from the width this view is given and
 * the progress over max. Setters either redraw or just request a layout, so the widths follow on
 * the next measure.
 */
package com.cyranor.gag.util.customview.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyranor.gag.R;
import com.cyranor.gag.databinding.LayoutRoundCornerProgressBarBinding;

/**
 * A progress bar with rounded ends: a bar filled to progress / max over a background, inset by
 * the background padding, with an optional secondary progress behind the main one. Read from
 * the RoundCornerProgress attributes (rcMax, rcProgress, rcRadius, ...) and their setters.
 */
public class RoundCornerProgressBar extends LinearLayout {

    private final LayoutRoundCornerProgressBarBinding binding;

    private float max = 100f;
    private float progress = 0f;
    private float secondaryProgress = 0f;
    private int radius;
    private int backgroundPadding;
    private int backgroundColor;
    private int progressColor;
    private int secondaryProgressColor;
    private boolean reverse;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgress, defStyleAttr, 0);
        // The default radius is 30 dp in pixels; at density 2.0 it is 60 px.
        radius = a.getDimensionPixelSize(R.styleable.RoundCornerProgress_rcRadius, Math.round(30 * density));
        backgroundPadding = a.getDimensionPixelSize(R.styleable.RoundCornerProgress_rcBackgroundPadding, 0);
        max = a.getFloat(R.styleable.RoundCornerProgress_rcMax, 100f);
        progress = a.getFloat(R.styleable.RoundCornerProgress_rcProgress, 0f);
        secondaryProgress = a.getFloat(R.styleable.RoundCornerProgress_rcSecondaryProgress, 0f);
        backgroundColor = a.getColor(R.styleable.RoundCornerProgress_rcBackgroundColor, Color.parseColor("#dddddd"));
        progressColor = a.getColor(R.styleable.RoundCornerProgress_rcProgressColor, Color.parseColor("#555555"));
        secondaryProgressColor = a.getColor(R.styleable.RoundCornerProgress_rcSecondaryProgressColor, Color.parseColor("#aaaaaa"));
        reverse = a.getBoolean(R.styleable.RoundCornerProgress_rcReverse, false);
        a.recycle();

        // The children must exist before drawAll sets their backgrounds, and attaching to this
        // view makes the inflated layout its content.
        binding = LayoutRoundCornerProgressBarBinding.inflate(LayoutInflater.from(context), this, true);
        drawAll();
    }

    public void setMax(float max) {
        // A zero or negative max is ignored and the old one kept, because max is the divisor of
        // every bar ratio.
        if (max > 0) this.max = max;
        requestLayout();
    }

    /**
     * Kept within 0 and max.
     */
    public void setProgress(float progress) {
        // The value is stored as given; setBarWidth does the clamping when widths are measured, so
        // an out-of-range value shows as an empty or a full bar.
        this.progress = progress;
        requestLayout();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        drawAll();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundColor = color;
        drawAll();
    }

    /**
     * The inset of the bar within the background, in pixels.
     */
    public void setPadding(int padding) {
        // This one-argument overload changes only the inset that drawAll applies, not the view's
        // own padding read by getPaddingLeft and the others.
        backgroundPadding = padding;
        drawAll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bars' widths follow from the width this view gets, before its children are measured.
        int total = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - 2 * backgroundPadding;
        // Example: 300 px given, no view padding and backgroundPadding 10 leave 280 px, and
        // progress 25 of max 100 gives a 70 px bar. When nothing is left, as with a zero width,
        // the bars keep their last widths.
        if (total > 0) {
            setBarWidth(binding.layoutProgress, total, progress);
            setBarWidth(binding.layoutSecondaryProgress, total, secondaryProgress);
        }
        // This runs after the widths are set so the children are measured with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void drawAll() {
        binding.layoutBackground.setBackground(roundRect(backgroundColor, radius));
        binding.layoutBackground.setPadding(backgroundPadding, backgroundPadding, backgroundPadding, backgroundPadding);
        // The bars sit inside the padding, so their corners are rounded less: radius 30 and
        // padding 10 give 30 - 5 = 25. Math.max keeps the result from going negative.
        int innerRadius = Math.max(0, radius - backgroundPadding / 2);
        binding.layoutProgress.setBackground(roundRect(progressColor, innerRadius));
        binding.layoutSecondaryProgress.setBackground(roundRect(secondaryProgressColor, innerRadius));
        // A colour or padding change can alter the space for the bars, so their widths are
        // measured again.
        requestLayout();
    }

    private void setBarWidth(LinearLayout bar, int total, float value) {
        float ratio = Math.max(0f, Math.min(value, max)) / max;
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.width = Math.round(total * ratio);
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relative = (RelativeLayout.LayoutParams) params;
            // Both side rules are cleared before one is added, so a change of reverse never leaves
            // a bar aligned to both sides. Bars with other kinds of layout params only get the
            // width.
            relative.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relative.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relative.addRule(reverse ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        }
    }

    /**
     * Each call makes a new drawable, so no two children share one.
     */
    private static GradientDrawable roundRect(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}

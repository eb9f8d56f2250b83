/*
 * Arranges tag views in wrapping rows and keeps them in step with a list of Tag objects. addTags
 * appends each Tag and its inflated view in the same order, and a delete mark removes both.
 * onMeasure and onLayout apply the same wrap rule, so each row that is measured is the row that is
 * laid out. A tag starts a new row only when its row already holds a tag and the tag plus
 * tagMargin would pass the right edge. A tap reports the tag's index in the list, looked up when
 * the tap happens.
 */
package com.cyranor.gag.util.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyranor.gag.R;
import com.cyranor.gag.databinding.TagviewItemBinding;
import com.cyranor.gag.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays tags out in rows, left to right, starting a new row when the next tag does not fit. Tags
 * are tagview_item views; a tap on one goes to the OnTagClickListener, and a deletable tag's
 * delete mark removes it.
 */
public class TagView extends ViewGroup {

    /**
     * Holds the same Tag objects, in the same order, as the children created for them, and tap
     * positions are indexes into it.
     */
    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    private int lineMargin;
    private int tagMargin;
    private int textPaddingLeft;
    private int textPaddingRight;
    private int textPaddingTop;
    private int textPaddingBottom;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagView, defStyleAttr, 0);
        // The defaults, in dp converted with the system density, are 5 between rows and between
        // tags, 8 left and right of the text, and 5 above and below it.
        lineMargin = a.getDimensionPixelSize(R.styleable.TagView_lineMargin, Utility.convertDpToPixel(5));
        tagMargin = a.getDimensionPixelSize(R.styleable.TagView_tagMargin, Utility.convertDpToPixel(5));
        textPaddingLeft = a.getDimensionPixelSize(R.styleable.TagView_textPaddingLeft, Utility.convertDpToPixel(8));
        textPaddingRight = a.getDimensionPixelSize(R.styleable.TagView_textPaddingRight, Utility.convertDpToPixel(8));
        textPaddingTop = a.getDimensionPixelSize(R.styleable.TagView_textPaddingTop, Utility.convertDpToPixel(5));
        textPaddingBottom = a.getDimensionPixelSize(R.styleable.TagView_textPaddingBottom, Utility.convertDpToPixel(5));
        a.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Space between rows, in dp.
     */
    public void setLineMargin(float lineMargin) {
        // The value is rounded to whole pixels, so 2.5 dp at density 1.5 becomes 4 px.
        this.lineMargin = Utility.convertDpToPixel(lineMargin);
        requestLayout();
    }

    /**
     * Space between tags of a row, in dp.
     */
    public void setTagMargin(float tagMargin) {
        this.tagMargin = Utility.convertDpToPixel(tagMargin);
        requestLayout();
    }

    /**
     * Adds the tags after the ones already shown.
     */
    public void addTags(ArrayList<Tag> newTags) {
        for (Tag tag : newTags) {
            tags.add(tag);
            // Views are created and added one at a time, so a later tag's view always follows an
            // earlier one's among the children.
            addView(createTagView(tag));
        }
    }

    /**
     * Redraws a tag's view for its current state: the selected or the plain colours.
     */
    public void updateTag(Tag tag, TextView textView, View parentView) {
        textView.setTextColor(tag.isSelected ? tag.tagTextColorSelected : tag.tagTextColor);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(tag.radius);
        background.setColor(tag.isSelected ? tag.layoutColorSelected : tag.layoutColor);
        // Without a positive border size no stroke is set at all. The border size is converted
        // from dp, while radius is used as pixels.
        if (tag.layoutBorderSize > 0) {
            background.setStroke(Utility.convertDpToPixel(tag.layoutBorderSize),
                    tag.isSelected ? tag.layoutBorderColorSelected : tag.layoutBorderColor);
        }
        parentView.setBackground(background);
    }

    private View createTagView(final Tag tag) {
        // The view is not attached here because addTags adds it.
        final TagviewItemBinding binding = TagviewItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        final View tagView = binding.getRoot();
        binding.tvTagItemContain.setText(tag.text);
        binding.tvTagItemContain.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
        updateTag(tag, binding.tvTagItemContain, tagView);

        tagView.setOnClickListener(v -> {
            if (onTagClickListener == null) return;
            // Tag does not override equals, so indexOf finds this very object, and if the same
            // object was added twice the first index is reported. The lookup happens at tap time,
            // so tags deleted before this one are reflected.
            int position = tags.indexOf(tag);
            onTagClickListener.onTagClick(tag, position);
            // Both callbacks fire on every tap, onTagClick first.
            onTagClickListener.onTagClickWithView(tag, position, tagView, binding.tvTagItemContain);
        });

        if (tag.isDeletable) {
            binding.tvTagItemDelete.setVisibility(View.VISIBLE);
            // The mark takes the unselected text colour once, and updateTag does not recolour it.
            binding.tvTagItemDelete.setTextColor(tag.tagTextColor);
            binding.tvTagItemDelete.setOnClickListener(v -> {
                // The list entry and the view are removed together to keep the two in step.
                tags.remove(tag);
                removeView(tagView);
            });
        } else {
            binding.tvTagItemDelete.setVisibility(View.GONE);
        }
        return tagView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every tag fits in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int height = 0;
        boolean firstRow = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag wider than a row is cut to the row's width.
            int childWidth = Math.min(child.getMeasuredWidth(), maxWidth);
            int childHeight = child.getMeasuredHeight();
            // Only a row that already holds a tag can be closed, so an over-wide tag still gets a
            // row of its own. Example: with width 200, tagMargin 10 and tags of 80, 80 and 50, the
            // first row becomes 80 + 10 + 80 = 170. The last tag starts a second row because 170 +
            // 10 + 50 = 230 is over 200.
            if (rowWidth > 0 && rowWidth + tagMargin + childWidth > maxWidth) {
                // lineMargin goes between rows, never above the first.
                height += rowHeight + (firstRow ? 0 : lineMargin);
                firstRow = false;
                widest = Math.max(widest, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? tagMargin : 0) + childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // The last row is closed here, and with no visible tags the height stays 0.
        if (rowWidth > 0) {
            height += rowHeight + (firstRow ? 0 : lineMargin);
            widest = Math.max(widest, rowWidth);
        }

        // EXACTLY takes the given width; otherwise the width is the widest row plus padding,
        // capped by an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = Math.min(child.getMeasuredWidth(), maxRight - getPaddingLeft());
            int childHeight = child.getMeasuredHeight();
            // This uses the same rule as onMeasure. x past the left padding means the row is not
            // empty, and x already includes the tagMargin added after the previous tag.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + lineMargin;
                rowHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + tagMargin;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}

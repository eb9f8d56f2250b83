package com.cyranor.gag.util;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.cyranor.gag.R;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that cuts a text longer than its maxLines at a word and ends it with an ellipsis and a
 * "show more" link (R.string.text_show_more, in the show-more colour, the primary colour unless
 * set). Tapping the link, which needs a movement method that clicks spans, shows the whole text
 * and tells the expand listener. setMaxLines(Integer.MAX_VALUE) shows the whole text as well.
 */
public class EllipsizingTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "\u2026";

    public interface EllipsizeListener {
        void ellipsizeStateChanged(boolean ellipsized);
    }

    /**
     * These fields are set up in init, not by initialisers: TextView's constructor already calls
     * setText and setMaxLines, and initialisers would run after that and undo them.
     */
    private List<EllipsizeListener> ellipsizeListeners;
    private ExpandTextListener expandTextListener;
    private CharSequence fullText;
    private int maxLines;
    private int showMoreColor;
    private boolean ellipsized;
    private boolean showingCut;
    private boolean stale;
    private boolean programmaticChange;
    private int lastWidth;

    public EllipsizingTextView(Context context) {
        super(context);
        init();
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ellipsizeListeners = new ArrayList<>();
        maxLines = super.getMaxLines();
        showMoreColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        if (fullText == null) fullText = getText();
        stale = true;
    }

    public void addEllipsizeListener(@NonNull EllipsizeListener listener) {
        ellipsizeListeners.add(listener);
    }

    public void setOnExpandTextListener(ExpandTextListener expandTextListener) {
        this.expandTextListener = expandTextListener;
    }

    public void setShowMoreColorText(int color) {
        showMoreColor = color;
        stale = true;
        requestLayout();
        invalidate();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        stale = true;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!programmaticChange) {
            fullText = text == null ? "" : text;
            showingCut = false;
            stale = true;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0 || (!stale && width == lastWidth)) return;
        lastWidth = width;
        stale = false;
        if (showEllipsized(width)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Shows the whole text or its cut form for the given text width. Returns whether the shown
     * text changed.
     */
    private boolean showEllipsized(int width) {
        boolean nowEllipsized = maxLines > 0 && maxLines != Integer.MAX_VALUE
                && createLayout(fullText, width).getLineCount() > maxLines;
        boolean changed = nowEllipsized || showingCut;
        if (changed) {
            programmaticChange = true;
            try {
                super.setText(nowEllipsized ? cut(width) : fullText, BufferType.SPANNABLE);
            } finally {
                programmaticChange = false;
            }
            showingCut = nowEllipsized;
        }
        if (nowEllipsized != ellipsized) {
            ellipsized = nowEllipsized;
            for (EllipsizeListener listener : ellipsizeListeners) {
                listener.ellipsizeStateChanged(ellipsized);
            }
        }
        return changed;
    }

    /**
     * The longest start of the text, ended at a space where there is one, that fits in maxLines
     * together with the ellipsis and the link.
     */
    private CharSequence cut(int width) {
        Layout full = createLayout(fullText, width);
        int end = full.getLineEnd(maxLines - 1);
        while (end > 0) {
            SpannableStringBuilder candidate = withShowMore(end);
            if (createLayout(candidate, width).getLineCount() <= maxLines) {
                return candidate;
            }
            int space = lastSpaceBefore(end);
            end = space > 0 ? space : end - 1;
        }
        return withShowMore(0);
    }

    private int lastSpaceBefore(int end) {
        for (int i = end - 1; i > 0; i--) {
            if (Character.isWhitespace(fullText.charAt(i - 1)) && !Character.isWhitespace(fullText.charAt(i))) {
                return i - 1;
            }
        }
        return -1;
    }

    private SpannableStringBuilder withShowMore(int end) {
        int trimmed = end;
        while (trimmed > 0 && Character.isWhitespace(fullText.charAt(trimmed - 1))) {
            trimmed--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(fullText.subSequence(0, trimmed));
        text.append(ELLIPSIS).append(' ');
        int start = text.length();
        text.append(getResources().getString(R.string.text_show_more));
        text.setSpan(new ForegroundColorSpan(showMoreColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                setMaxLines(Integer.MAX_VALUE);
                requestLayout();
                if (expandTextListener != null) {
                    expandTextListener.onExpandText();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(showMoreColor);
                paint.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @SuppressWarnings("deprecation")
    private Layout createLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}

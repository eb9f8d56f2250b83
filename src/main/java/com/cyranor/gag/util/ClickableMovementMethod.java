/*
 * Turns a touch on a TextView into a link click. onTouchEvent maps the touch point to a character
 * offset through the widget's layout and looks for clickable spans at that offset. On release it
 * either opens a web link through the custom tab helper or calls the span's own onClick. Each
 * getInstance call builds a new object tied to one activity, which it holds weakly.
 */
package com.cyranor.gag.util;

import android.app.Activity;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;

import java.lang.ref.WeakReference;

/**
 * Makes the links of a short text (terms, privacy) tappable without making the text scrollable or
 * selectable as LinkMovementMethod does. A tapped web link opens in a custom tab; any other
 * clickable span gets its own click. Touches outside a link are left to the view.
 */
public class ClickableMovementMethod extends BaseMovementMethod {

    private final WeakReference<Activity> activity;
    private final CustomTabActivityHelper customTabActivityHelper;

    private ClickableMovementMethod(Activity activity, CustomTabActivityHelper customTabActivityHelper) {
        this.activity = new WeakReference<>(activity);
        this.customTabActivityHelper = customTabActivityHelper;
    }

    public static ClickableMovementMethod getInstance(Activity activity, CustomTabActivityHelper customTabActivityHelper) {
        return new ClickableMovementMethod(activity, customTabActivityHelper);
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        // Move and cancel events are not consumed, so the view can still handle them.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        Layout layout = widget.getLayout();
        if (layout == null) return false;
        // The touch point is shifted by padding and scroll into the layout's own coordinates.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        // With no link at the offset, any selection is cleared and the touch is left to the view.
        if (links.length == 0) {
            Selection.removeSelection(buffer);
            return false;
        }
        // A DOWN on a link is consumed so that the matching UP comes back here, and only the UP
        // acts.
        if (action == MotionEvent.ACTION_UP) {
            ClickableSpan link = links[0];
            // A web link falls back to its own onClick when there is no helper or the activity has
            // been collected.
            if (link instanceof URLSpan && customTabActivityHelper != null && activity.get() != null) {
                customTabActivityHelper.openCustomTab(activity.get(), ((URLSpan) link).getURL());
            } else {
                link.onClick(widget);
            }
        }
        return true;
    }
}

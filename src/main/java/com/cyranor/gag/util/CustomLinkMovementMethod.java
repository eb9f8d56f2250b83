package com.cyranor.gag.util;

import android.app.Activity;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;

import java.lang.ref.WeakReference;

/**
 * MyMovementMethod whose web links open in a custom tab through the helper. Other clickable
 * spans, and every link while there is no helper or the activity is gone, behave as in
 * MyMovementMethod.
 */
public class CustomLinkMovementMethod extends MyMovementMethod {

    private final WeakReference<Activity> activity;
    private final CustomTabActivityHelper customTabActivityHelper;

    public CustomLinkMovementMethod(Activity activity, CustomTabActivityHelper customTabActivityHelper) {
        this.activity = new WeakReference<>(activity);
        this.customTabActivityHelper = customTabActivityHelper;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && customTabActivityHelper != null && activity.get() != null) {
            URLSpan link = findUrlSpan(widget, buffer, event);
            if (link != null) {
                customTabActivityHelper.openCustomTab(activity.get(), link.getURL());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * The first web link under the touch, in the same layout coordinates MyMovementMethod uses.
     */
    static URLSpan findUrlSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) return null;
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}

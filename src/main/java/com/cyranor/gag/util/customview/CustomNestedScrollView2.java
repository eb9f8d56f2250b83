/*
 * Hands vertical nested scrolling back and forth between this scroll container and an inner
 * RecyclerView. On each pre-scroll pass it takes the whole vertical delta in two cases: while it
 * can still scroll down, or on an upward drag once the list's first row sits flush at its top. Any
 * other delta goes to the parent class.
 */
package com.cyranor.gag.util.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomNestedScrollView2 extends NestedScrollView2 {

    public CustomNestedScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Direction 1 asks about downward scrolling, so false from canScrollVertically means the
     * content already rests at its bottom.
     */
    private static boolean isNsvScrolledToBottom(NestedScrollView nestedScrollView) {
        return !nestedScrollView.canScrollVertically(1);
    }

    private static boolean isRvScrolledToTop(RecyclerView recyclerView) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Needs a LinearLayoutManager. A top of 0 for item 0 means the first row is fully shown
        // and not partly scrolled off.
        return lm.findFirstVisibleItemPosition() == 0 && lm.findViewByPosition(0).getTop() == 0;
    }

    // Scrolls this view first until it reaches its bottom, or back up once the inner list is at its top.
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The nested-scroll child is assumed to be a RecyclerView, since the cast throws for any
        // other view.
        RecyclerView rv = (RecyclerView) target;
        if ((dy < 0 && isRvScrolledToTop(rv)) || (dy > 0 && !isNsvScrolledToBottom(this))) {
            scrollBy(0, dy);
            // Reporting the full delta as consumed leaves the list nothing to scroll, e.g. dy=30
            // while not at bottom moves this view 30 px and the list 0.
            consumed[1] = dy;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Any exception from the parent's size handling is printed and swallowed, so a resize
        // never throws out of this view.
        try {
    super.onSizeChanged(w, h, oldw, oldh);
}catch (Exception e){
            e.printStackTrace();
        }

    }
}

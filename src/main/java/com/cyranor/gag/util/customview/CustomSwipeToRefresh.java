/*
 * Stops the swipe-to-refresh layout from claiming a gesture once the finger has moved sideways
 * past the system touch slop, leaving horizontal drags to its children. Every other event goes
 * through the parent's usual intercept logic.
 */
package com.cyranor.gag.util.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private float mPrevX;
    private int mTouchSlop;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop from ViewConfiguration is already scaled to screen density, in pixels.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Horizontal drags beyond the touch slop are left to the children instead of starting a refresh.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is stored, so each move is measured from where the
                // gesture began, not from the previous move.
                mPrevX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // With slop 16, a down at x=100 and a move to x=120 gives 20 > 16, so the layout
                // declines to intercept and the child keeps the drag.
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}

package com.cyranor.gag.util.last24;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the story tap areas that tells a tap from a swipe. Every touch goes to
 * onTouchView first; when the touch ends as a tap (the finger did not travel) and onTouchView did
 * not consume its ACTION_UP, onClick follows.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private boolean tapped;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapped = true;
                return true;
            }
        });
        // How long a press lasts is for onTouchView to judge.
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            tapped = false;
        }
        gestureDetector.onTouchEvent(event);
        boolean consumed = onTouchView(v, event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && tapped && !consumed) {
            onClick(v);
        }
        return true;
    }

    /**
     * Sees every touch first. Returning true for ACTION_UP keeps that touch from being a click.
     */
    public boolean onTouchView(View v, MotionEvent event) {
        return false;
    }

    /**
     * A tap on the view.
     */
    public void onClick(View v) {
    }
}

package com.cyranor.gag.util;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Reports when the soft keyboard opens or closes over the given layout. The keyboard counts as
 * open while it covers more than a sixth of the window.
 */
public class SoftKeyboard {

    public interface SoftKeyboardChanged {
        void onSoftKeyboardHide();
        void onSoftKeyboardShow();
    }

    private final ViewGroup layout;
    private SoftKeyboardChanged callback;
    private boolean shown = false;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            layout.getWindowVisibleDisplayFrame(visible);
            int rootHeight = layout.getRootView().getHeight();
            boolean nowShown = rootHeight - visible.bottom > rootHeight / 6;
            if (nowShown == shown) return;
            shown = nowShown;
            if (callback == null) return;
            if (shown) {
                callback.onSoftKeyboardShow();
            } else {
                callback.onSoftKeyboardHide();
            }
        }
    };

    /**
     * Starts watching the layout at once. The keyboard is seen from the window's visible frame, so
     * the input method manager is not needed for it.
     */
    public SoftKeyboard(ViewGroup layout, InputMethodManager inputMethodManager) {
        this.layout = layout;
        layout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void setSoftKeyboardCallback(SoftKeyboardChanged callback) {
        this.callback = callback;
    }
}

package com.cyranor.gag.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a screen usable while the soft keyboard is open, also where the window does not resize
 * for it (full-screen or translucent status bar): the content view gets a bottom padding as tall
 * as the keyboard, and the given field is scrolled back into sight when it has the focus.
 */
public class KeyboardUtil {

    private final View decorView;
    private final View contentView;
    private final View focusView;
    private final int initialBottomPadding;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int rootHeight = decorView.getRootView().getHeight();
            int keyboardHeight = rootHeight - visible.bottom;
            // Less than a sixth of the screen is the navigation bar, not a keyboard.
            if (keyboardHeight < rootHeight / 6) keyboardHeight = 0;

            int bottomPadding = initialBottomPadding + keyboardHeight;
            if (contentView.getPaddingBottom() != bottomPadding) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                        contentView.getPaddingRight(), bottomPadding);
                if (keyboardHeight > 0 && focusView != null && focusView.hasFocus()) {
                    focusView.post(() -> focusView.requestRectangleOnScreen(
                            new Rect(0, 0, focusView.getWidth(), focusView.getHeight())));
                }
            }
        }
    };

    public KeyboardUtil(Activity activity, View contentView, View focusView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.focusView = focusView;
        this.initialBottomPadding = contentView.getPaddingBottom();
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}

package com.cyranor.gag.util;

import android.app.Activity;
import android.view.View;

import it.sephiroth.android.library.tooltip.Tooltip;

/**
 * Shows help text in a tooltip below a view. A tap on it or anywhere outside it closes it, and the
 * listener is told once when it closes.
 */
public class TooltipHelper {

    /**
     * Returns the shown tooltip, so the screen can close it early.
     */
    public static Tooltip.TooltipView show(Activity activity, final View anchor, String text, final TooltipListener listener) {
        Tooltip.Builder builder = new Tooltip.Builder()
                .anchor(anchor, Tooltip.Gravity.BOTTOM)
                .text(text)
                .withCallback(new Tooltip.Callback() {
                    @Override
                    public void onTooltipClose(Tooltip.TooltipView tooltip, boolean fromUser) {
                        if (listener != null) {
                            listener.onTooltipClose(anchor);
                        }
                    }
                });
        Tooltip.TooltipView tooltip = Tooltip.make(activity, builder);
        tooltip.show();
        return tooltip;
    }
}

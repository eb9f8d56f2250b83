package com.cyranor.gag.util;

import android.view.View;

/**
 * Called once when a tooltip shown by TooltipHelper closes, with the view it was anchored to.
 */
public interface TooltipListener {
    void onTooltipClose(View view);
}

package com.cyranor.gag.util;

import android.graphics.Bitmap;

/**
 * Told on the main thread when a download by AsyncGettingBitmapFromUrl ends. The bitmap is null
 * when it could not be loaded.
 */
public interface AsyncGettingBitmapFromUrlInterface {
    void gettingBitmapFinished(Bitmap result);
}

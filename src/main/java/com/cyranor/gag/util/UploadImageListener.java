package com.cyranor.gag.util;

import android.graphics.Bitmap;

/**
 * Receives a picked image, ready to upload, with the request code it was picked for.
 */
public interface UploadImageListener {
    void uploadImage(Bitmap bitmap, int requestCode);
}

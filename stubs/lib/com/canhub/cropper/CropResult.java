/*
 * Stand-in for Android Image Cropper (com.canhub.cropper), whose served AAR needs Kotlin and newer
 * androidx than this app uses: the output of CropImageContract. When successful, getUriContent()
 * is a file: URI of the cropped image (a JPEG in the app's cache folder); otherwise it is null.
 */
package com.canhub.cropper;

import android.net.Uri;

public class CropResult {
    private final Uri uriContent;

    CropResult(Uri uriContent) {
        this.uriContent = uriContent;
    }

    public boolean isSuccessful() {
        return uriContent != null;
    }

    public Uri getUriContent() {
        return uriContent;
    }
}

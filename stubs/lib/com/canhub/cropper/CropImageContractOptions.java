/*
 * Stand-in for Android Image Cropper (com.canhub.cropper), whose served AAR needs Kotlin and newer
 * androidx than this app uses: the input of CropImageContract — the image to crop (null lets the
 * user pick one) and the options to crop it with.
 */
package com.canhub.cropper;

import android.net.Uri;

public class CropImageContractOptions {
    private final Uri uri;
    private final CropImageOptions cropImageOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }

    public Uri getUri() {
        return uri;
    }

    public CropImageOptions getCropImageOptions() {
        return cropImageOptions;
    }
}

/*
 * Stand-in for Android Image Cropper (com.canhub.cropper), whose served AAR needs Kotlin and newer
 * androidx than this app uses: how CropImageActivity crops.
 *   guidelines           CropImageView.Guidelines.ON draws a 3x3 grid in the crop frame; null none.
 *   aspectRatioX / Y     the frame's width : height, kept while fixAspectRatio is true.
 *   outputRequestWidth / Height  when both are above 0, a larger crop is scaled down (keeping its
 *                        ratio) to fit inside that many pixels.
 */
package com.canhub.cropper;

import java.io.Serializable;

public class CropImageOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    public CropImageView.Guidelines guidelines;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean fixAspectRatio;
    public int outputRequestWidth;
    public int outputRequestHeight;
}

package com.cyranor.gag.util;

import android.widget.RelativeLayout;

/**
 * Progress and outcome of an UploadAskImageHelper. type is the request type the upload was
 * started with, and id the helper's id at the time. All methods are invoked on the main thread.
 */
public interface UploadAskImageInterface {
    /**
     * error is the failure's message, for example "HTTP 400 Bad Request".
     */
    void onErrorImage(String error, String id, int type);

    /**
     * width and height are the uploaded bitmap's. From here on the helper's id is fileUrl.
     */
    void onUploadedImage(String fileUrl, int type, String id, int width, int height);

    void onProgressChanged(int progress, String id, int type);

    /**
     * imgButton is the preview tile of the image being uploaded, tagged with the helper's id.
     */
    void onShowableImage(RelativeLayout imgButton, int type);

    void onDeletedImage(String url);
}

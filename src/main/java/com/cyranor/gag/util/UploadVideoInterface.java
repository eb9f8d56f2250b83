package com.cyranor.gag.util;

import com.cyranor.gag.data.model.UploadedVideo;

/**
 * Outcome of a video upload. Both methods are invoked on the main thread.
 */
public interface UploadVideoInterface {
    void onUploadedVideo(UploadedVideo uploadedVideo);
    void onErrorVideoUpload(String message);
}

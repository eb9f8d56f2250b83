/*
 * Receives an upload's outcome: either an error text or the uploaded record.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.UploadedVideo;

public interface UploadVoiceInterface {
    void onErrorAudioUpload(String errorMessage);
    void onUploadedAudio(UploadedVideo uploadedAudio);
}

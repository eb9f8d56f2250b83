/*
 * Adds callbacks for clearing the input, a question result, an image upload, an error,
 * verification, refreshing and closing, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import android.graphics.Bitmap;

import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.util.UploadAskImageHelper;

public interface OpinionView extends BaseView {
    void cleanEdittextAndCloseKeyboard();

    void onQuestionResponse(Question question);

    /**
     * Receives an Android Bitmap, an int request code and an UploadAskImageHelper instance
     * together.
     */
    void uploadImage(Bitmap bitmap, int requestUpload, UploadAskImageHelper mUploadAskImageHelper);

    void showError();

    void onIfUserVerify(int type, boolean isVerified);

    void refreshQuestion();

    void closeMe();
}

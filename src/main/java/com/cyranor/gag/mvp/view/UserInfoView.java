/*
 * Adds callbacks for signup field errors, completion, cropping, launching for a result and a
 * synced picture, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import android.content.Intent;

import com.cyranor.gag.data.wrappers.Message;

public interface UserInfoView extends BaseView {

    void showImageError(String error);

    void showDateError();

    void signupComplete();

    /**
     * signUpOnError is overloaded, and the compiler picks the Message wrapper form or the String
     * form from the argument's static type.
     */
    void signUpOnError(Message error);

    void signUpOnError(String error);

    void callCropImage(String path, int from);

    void startActivityForResultFragment(Intent i, int requestCode);

    void pictureFromSync(String syncImageUrl);

    void showUserNameError();
}

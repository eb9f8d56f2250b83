package com.cyranor.gag.mvp.presenter;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.cyranor.gag.mvp.view.UserInfoView;
import com.cyranor.gag.util.AppSetting;

/**
 * Presenter for the user info and sign-up screen: picking, saving and showing the avatar, Google
 * sign-in, and resending verification.
 */
public interface UserInfoPresenter extends Presenter<UserInfoView> {
    void imageSelected(Uri picture);

    void signinGoogle();

    /**
     * Copies the picked image into a local file and returns that file's path.
     */
    String saveImage(Uri picture);

    void handleSignInResult(Intent data);

    void setImageProfile(ImageView imageView, String url);

    AppSetting getAppSetting();

    void resendVerification();

    void onNext(String s, String s1);
}

/*
 * Contract of the edit-profile presenter: settings toggles, account actions, profile loading,
 * avatar selection, display and upload, and linking or unlinking social providers, all bound to an
 * EditProfileView.
 */
package com.cyranor.gag.mvp.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.cyranor.gag.mvp.view.EditProfileView;
import com.cyranor.gag.util.AppSetting;

public interface EditProfilePresenter extends Presenter<EditProfileView> {
    void makeProfilePrivate(Boolean isPrivate);

    void emailWeeklyDigest(Boolean isPrivate);

    void emailActivityNotifications(Boolean isPrivate);

    void changePassword();

    void changeEmail();

    void terminateAccount();

    void getProfile();

    void connectWithGoogle();

    void connectWithFacebok();

    void resendVerification();

    void onNext(String s);

    void imageSelected(Uri resultUri);

    void setImageProfile(ImageView view, Bitmap bitmap);

    void setImageProfile(ImageView view, String imagePath);

    void putNotification(String setting, boolean on);

    AppSetting getAppSetting();

    /**
     * Returns the path of a local copy of the image at the given URI.
     */
    String saveImage(Uri resultUri);

    void connectSocial(String provider, String token);

    void deleteConnectSocial(String provider);
}

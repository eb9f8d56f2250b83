/*
 * Adds callbacks for showing an image path, cropping, launching for a result, loading the form and
 * confirming termination, on top of BaseView. startActivityForResultFragment takes an Android
 * Intent and an int request code.
 */
package com.cyranor.gag.mvp.view;

import android.content.Intent;

public interface EditProfileView extends BaseView {
    void setProfilePreview(String path);

    void pictureFromSync(String path);

    void callCropImage(String path, int from);

    void startActivityForResultFragment(Intent i, int requestCode);

    void loadForm(boolean showPreFill);

    void showConfirmAccountTermination();
}

/*
 * Adds token saving, a success callback tagged with a LoginType, an error, and a step into the
 * main activity, on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

import com.cyranor.gag.util.analytics.LoginType;

public interface LoginSNView extends BaseView {
    void saveTokenAccess(String token);
    void loginSocialOnSuccess(LoginType loginType);
    void loginSocialOnError(String error);

    void loginSocialOnSuccessProcessToMainActivity();
}

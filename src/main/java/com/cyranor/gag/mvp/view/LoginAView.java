/*
 * Adds token saving, plus a success and an error callback for each of three login paths (social,
 * Google-named and Facebook-named), on top of BaseView.
 */
package com.cyranor.gag.mvp.view;

public interface LoginAView extends BaseView {
    void saveTokenAccess(String token);

    void loginSocialOnSuccess();
    void loginSocialOnError(String error);

    void googleLoginOnSuccess(String pictureURL, String email, String token);
    void googleLoginOnError(String error);

    /**
     * Takes four String parameters in a row, so the compiler cannot catch a swapped order.
     */
    void facebookLoginOnSuccess(String pictureURL, String gender, String email, String accessToken);
    void facebookLoginOnError(String error);

}

/*
 * Callbacks a host context implements to show a loader and receive social login data.
 */
package com.cyranor.gag.util;

public interface SocialNetworkInterface {
    void showLoadingIndicator();

    void loginWithSocial(String grantType, String email, String gender, String birthdate, String avatar, String token);
}

/*
 * Declares the calls for account sign-in, sign-up, password reset and token refresh; all but
 * refreshToken return RxJava Observables that emit AuthContent or Message.
 */
package com.cyranor.gag.data;

import com.cyranor.gag.data.wrappers.AuthContent;
import com.cyranor.gag.data.wrappers.BaseResponse;
import com.cyranor.gag.data.wrappers.Message;

import retrofit2.Call;

import rx.Observable;

public interface Authentication {

    Observable<AuthContent> signinWithPassword(String email, String password);

    /**
     * The provider is limited to the SocialNet constants, whereas signinSocial takes its grant
     * type as a free String.
     */
    Observable<AuthContent> signinWithSocialNet(SocialNet socialNet, String token);

    Observable<AuthContent> signinSocial(String grantType, String email, String socialAccountAuthToken);

    Observable<Message> forgotPassword(String email);

    Observable<AuthContent> signup(String grantType, String userName, String accessToken, String password,
                                   int gender, String email, int day, int month, int year);

    Observable<AuthContent> signupPassword(String password, String nickname, String firstName,
                                           String lastName, String email,
                                           String question, String token);

    /**
     * Returns a Retrofit Call instead of an Observable, so the caller can run it synchronously
     * with execute() or asynchronously with enqueue().
     */
    Call<BaseResponse<AuthContent>> refreshToken();
}

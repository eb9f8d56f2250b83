/*
 * Stand-in for Google Sign-In (play-services-auth, which no registry here serves): the sign-in
 * API for GoogleApiClient. See SignInHub for how a sign-in completes.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHub;
import com.google.android.gms.common.api.Api;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = SignInHub.API.getApi();

    public static final GoogleSignInApi GoogleSignInApi = SignInHub.GOOGLE_SIGN_IN_API;

    private Auth() {
    }
}

/*
 * Stand-in for Google Sign-In (play-services-auth, which no registry here serves): the sign-in
 * API reached through a GoogleApiClient (Auth.GoogleSignInApi).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}

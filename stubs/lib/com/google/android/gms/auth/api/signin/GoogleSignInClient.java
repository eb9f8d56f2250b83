/*
 * Stand-in for Google Sign-In (play-services-auth, which no registry here serves): the client
 * that GoogleSignIn.getClient hands out. See SignInHub for how a sign-in completes.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHub;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return SignInHub.signInIntent(context, options);
    }

    public Task<Void> signOut() {
        SignInHub.signOut();
        return Tasks.forResult(null);
    }

    /** Nothing was granted beyond the sign-in, so revoking it is signing out. */
    public Task<Void> revokeAccess() {
        SignInHub.signOut();
        return Tasks.forResult(null);
    }
}

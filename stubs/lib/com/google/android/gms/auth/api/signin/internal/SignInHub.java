/*
 * Stand-in for Google Sign-In (play-services-auth, which no registry here serves): the sign-in
 * itself. There is no Google account service, so the account is the one that the settings name:
 * gag.signIn.account (the e-mail) and gag.signIn.name (the display name).
 *
 * The sign-in intent carries that account as extras (none when gag.signIn.account is unset). The
 * caller starts it for a result, and the Intent that comes back to onActivityResult (the sign-in
 * intent itself will do) is read by getSignInResultFromIntent / getSignedInAccountFromIntent: with
 * an account it is a success, without one (or with no Intent) a cancel (status 12501).
 *
 * Tokens (ID tokens and GoogleAuthUtil tokens) name the account they were issued for:
 * "gag-signin.google." + the e-mail in unpadded URL-safe Base64, so a server can tell who it is.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.standin.LocalApi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.UUID;

public final class SignInHub {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Status code of a sign-in that the user cancelled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static final String EXTRA_ACCOUNT = "gag.signIn.account";
    private static final String EXTRA_NAME = "gag.signIn.name";
    private static final String EXTRA_ID_TOKEN_REQUESTED = "idTokenRequested";
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    public static final LocalApi<GoogleSignInOptions> API = new LocalApi<>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GOOGLE_SIGN_IN_API = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            LocalApi.Client<GoogleSignInOptions> apiClient = API.getClient(client);
            return signInIntent(apiClient.getContext(), apiClient.getOptions());
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return resultFromIntent(data);
        }
    };

    private static GoogleSignInAccount lastSignedInAccount;

    private SignInHub() {
    }

    public static Intent signInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
        String account = System.getProperty("gag.signIn.account", "");
        if (!account.isEmpty()) {
            intent.putExtra(EXTRA_ACCOUNT, account);
            intent.putExtra(EXTRA_NAME, System.getProperty("gag.signIn.name"));
        }
        intent.putExtra(EXTRA_ID_TOKEN_REQUESTED, options != null && options.isIdTokenRequested());
        return intent;
    }

    /** Reads a sign-in result; a success also becomes the last signed-in account. */
    public static GoogleSignInResult resultFromIntent(Intent data) {
        String email = data != null ? data.getStringExtra(EXTRA_ACCOUNT) : null;
        if (email == null || email.isEmpty()) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        String name = data.getStringExtra(EXTRA_NAME);
        String givenName = null;
        String familyName = null;
        if (name != null) {
            int space = name.indexOf(' ');
            givenName = space < 0 ? name : name.substring(0, space);
            familyName = space < 0 ? null : name.substring(space + 1);
        }
        String id = UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString();
        String idToken = data.getBooleanExtra(EXTRA_ID_TOKEN_REQUESTED, false) ? token(email) : null;
        Uri photoUrl = null;
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, name, givenName, familyName,
                photoUrl, System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS, id, new HashSet<Scope>());
        lastSignedInAccount = account;
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    public static GoogleSignInAccount getLastSignedInAccount() {
        return lastSignedInAccount;
    }

    public static void signOut() {
        lastSignedInAccount = null;
    }

    /** The token issued for {@code email}, or null when that is not the account the settings name. */
    public static String tokenFor(String email) {
        String account = System.getProperty("gag.signIn.account", "");
        return !account.isEmpty() && account.equalsIgnoreCase(email) ? token(account) : null;
    }

    private static String token(String email) {
        return "gag-signin.google." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(email.getBytes(StandardCharsets.UTF_8));
    }
}

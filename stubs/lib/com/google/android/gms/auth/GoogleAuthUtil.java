/*
 * Stand-in for Google auth (play-services-auth-base, which no registry here serves): OAuth tokens.
 * Only the account that the settings name (gag.signIn.account) is on this device; a token for it
 * names it (see SignInHub), and any other account fails with "BadAuthentication".
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.SignInHub;

import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        String token = SignInHub.tokenFor(accountName);
        if (token == null) {
            throw new GoogleAuthException("BadAuthentication");
        }
        return token;
    }

    public static String getToken(Context context, Account account, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        return getToken(context, account.name, scope);
    }
}

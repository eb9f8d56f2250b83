/*
 * Stand-in for the Facebook SDK (facebook-login, which no registry here serves): Facebook login.
 * There is no Facebook here, so the account is the one that the settings name:
 * gag.signIn.account (the e-mail) and gag.signIn.name (the display name).
 *
 * A login starts an Intent for a result with request code 64206; it carries that account as
 * extras (none when gag.signIn.account is unset), and the permissions asked for. The Intent that
 * comes back to onActivityResult (the login intent itself will do) goes to the CallbackManager:
 * RESULT_OK with an account makes that account the current AccessToken and Profile, granted the
 * permissions asked for, and reports onSuccess; anything else reports onCancel.
 *
 * The token string names the account: "gag-signin.facebook." + the e-mail in unpadded URL-safe
 * Base64, so a server can tell who it is.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    /** The request code of login results. */
    public static final int REQUEST_CODE = 64206;

    private static final String EXTRA_ACCOUNT = "gag.signIn.account";
    private static final String EXTRA_NAME = "gag.signIn.name";
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final long TOKEN_LIFETIME_DAYS = 60;

    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void loginWithConfiguration(Activity activity, LoginConfiguration configuration) {
        logIn(activity, configuration.getPermissions());
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(activity, permissions), REQUEST_CODE);
    }

    public void logIn(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(fragment.requireContext(), permissions), REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private Intent loginIntent(Context context, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(context.getPackageName());
        String account = System.getProperty("gag.signIn.account", "");
        if (!account.isEmpty()) {
            intent.putExtra(EXTRA_ACCOUNT, account);
            intent.putExtra(EXTRA_NAME, System.getProperty("gag.signIn.name"));
        }
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        return intent;
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String email = data != null ? data.getStringExtra(EXTRA_ACCOUNT) : null;
        if (resultCode != Activity.RESULT_OK || email == null || email.isEmpty()) {
            callback.onCancel();
            return true;
        }
        List<String> permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
        String userId = Long.toString(UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8))
                .getMostSignificantBits() & Long.MAX_VALUE);
        String token = "gag-signin.facebook." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(email.getBytes(StandardCharsets.UTF_8));
        Date expires = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(TOKEN_LIFETIME_DAYS));
        AccessToken accessToken = new AccessToken(token, userId,
                permissions != null ? permissions : new ArrayList<String>(), expires);
        AccessToken.setCurrentAccessToken(accessToken);
        Profile.setCurrentProfile(new Profile(userId, data.getStringExtra(EXTRA_NAME)));
        callback.onSuccess(new LoginResult(accessToken));
        return true;
    }
}

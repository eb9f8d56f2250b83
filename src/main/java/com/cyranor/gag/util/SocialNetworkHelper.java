/*
 * Runs Facebook and Google sign-in for a hosting Context, collects email, picture, gender,
 * birthday and a token, and hands them to the host through SocialNetworkInterface.loginWithSocial.
 * The host must forward its activity results to onActivityResult. From there, Facebook results
 * reach onSuccess, onCancel or onError through the CallbackManager, and an RC_SIGN_IN result
 * becomes a Google account followed by a token task. Both flows write the same combined fields, so
 * the getters report whichever login ran last. The host is held weakly and, when it is a BaseView,
 * its loading indicator is shown and hidden along the way.
 */
package com.cyranor.gag.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cyranor.gag.mvp.view.BaseView;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.LoginConfiguration;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will help you to ease the communication with social networks
 * assume that it will not close the loading activity
 * so it implements RetriveTokenInterface to notify the parent activity about retrieving a token.
 */
public class SocialNetworkHelper implements FacebookCallback<LoginResult>,
        GoogleApiClient.OnConnectionFailedListener, RetriveTokenInterface {

    // Request codes handled in onActivityResult
    private static final int REQUEST_CODE_PICK_ACCOUNT = 1000;
    private static final int REQUEST_CODE_PLAY_SERVICES_RESOLUTION = 1010;
    /**
     * A Google sign-in result is recognised in onActivityResult only when it arrives with this
     * code.
     */
    private static final int RC_SIGN_IN = 5;

    // Context class
    private WeakReference<Context> context;
    /**
     * Shared with LoginManager in initializeFacebook; Facebook results reach this helper only when
     * onActivityResult passes them through it.
     */
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    private LoginConfiguration conf;
    //Facebook Data
    private LoginButton btnFacebook;
    private JSONObject user;
    //Google Data
    GoogleSignInClient mGoogleSignInClient;
    //combined data
    private String email;
    /**
     * These fields and email are overwritten by both flows; a Google login resets gender and
     * birthday to null.
     */
    private String pictureURL;
    private String gender;
    private String birthday;
    private String token;
    private String grant_type;
    private final String TAG = "SocialNetworkHelper";


    /**
     * The CallbackManager must exist before initializeFacebook, because that method registers this
     * helper through getCallbackManager(); in the other order it would register null.
     */
    public SocialNetworkHelper(Context context) {
        this.context = new WeakReference<>(context);
        callbackManager = CallbackManager.Factory.create();
        initializeGoogle(context);
        initializeFacebook();
    }

    private void initializeGoogle(Context context) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        Log.d("LoginAActivity", "--------: " + gso.toString());
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
    }

    private void initializeFacebook() {
        conf = new LoginConfiguration(Constants.PERMISSIONS);
        loginManager = LoginManager.getInstance();
        loginManager.registerCallback(getCallbackManager(), this);
    }

    /**
     * A session counts as connected when a current Profile exists; the access token is not
     * checked.
     */
    public boolean isConnectedFacebook() {
        return Profile.getCurrentProfile() != null;
    }

    /**
     * Any exception from logOut is swallowed, so callers never see a failure.
     */
    public void logoutFacebook() {
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
        }
    }

    public boolean isConnectedGoogle() {
        return GoogleSignIn.getLastSignedInAccount(context.get()) != null;
    }

    /**
     * Sign-out runs asynchronously and the listener does nothing, so callers get no signal when it
     * finishes.
     */
    public void logoutGoogle() {
        Log.d("SocialNetworkHelper", "logoutGoogle()");
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                            }
                        });
    }


    /**
     * The CallbackManager calls this after a Facebook login. It reads the current AccessToken
     * rather than loginResult and starts an asynchronous Graph "me" request. That request's
     * callback either completes the login or falls back to a token-only login through
     * facebookLoginOnError.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        if (context.get() == null) return;
        if (context.get() instanceof BaseView) {
            ((BaseView) context.get()).showLoadingIndicator();
        }

        final AccessToken token = AccessToken.getCurrentAccessToken();
        Log.d("SocialNetworkHelper", "onSucces Facebook");
        GraphRequest request = GraphRequest.newMeRequest(token, (object, response) -> {
            SocialNetworkHelper.this.user = object;
            try {
                // A null object is turned into a JSONException so it follows the same fallback as
                // a missing field; getString throws for any absent key.
                if (SocialNetworkHelper.this.user == null) throw new JSONException("No user data");
                final String PICTUREURL = "https://graph.facebook.com/" + SocialNetworkHelper.this.user.getString("id") + "/picture?width=600&height=600";
                facebookLoginOnSuccess(
                        PICTUREURL,
                        SocialNetworkHelper.this.user.getString("email"),
                        SocialNetworkHelper.this.user.getString("birthday"),
                        SocialNetworkHelper.this.user.getString("gender"),
                        token.getToken());
            } catch (JSONException e) {
                if (context.get() == null) return;
                if (context.get() instanceof BaseView) {
                    ((BaseView) context.get()).hideLoadingIndicator();
                }
                facebookLoginOnError(e.toString(), token);
            }
        });

        // Only fields backed by a granted permission are requested. For example, with email and
        // user_gender granted the list is "gender,email"; birthday is then absent from the
        // response, so getString("birthday") above throws and the flow takes the fallback.
        Bundle bundle = new Bundle();
        ArrayList<String> fields = new ArrayList<>();
        if (token.getPermissions().contains("user_birthday")) {
            fields.add("birthday");
        }
        if (token.getPermissions().contains("user_gender")) {
            fields.add("gender");
        }
        if (token.getPermissions().contains("email")) {
            fields.add("email");
        }
        bundle.putString("fields", TextUtils.join(",", fields));
        request.setParameters(bundle);
        GraphRequest.executeBatchAsync(request);

    }

    /**
     * Stores the Facebook data and calls loginWithSocial at once, with no extra token task as in
     * the Google flow. If the host is gone or is not a SocialNetworkInterface, the data is only
     * stored.
     */
    private void facebookLoginOnSuccess(String pictureURL, String email, String birthday, String gender, String token) {

        Log.d("SocialNetworkHelper", "FB_pictureURL: " + pictureURL);
        Log.d("SocialNetworkHelper", "FB_gender: " + gender);
        Log.d("SocialNetworkHelper", "FB_email: " + email);
        Log.d("SocialNetworkHelper", "FB_token present: " + (token != null));
        Log.d("SocialNetworkHelper", "FB_birthday: " + birthday);

        this.pictureURL = pictureURL;
        this.gender = gender;
        this.birthday = birthday;
        this.email = email;
        this.token = token;
        this.grant_type = "facebook";
        if (context.get() instanceof SocialNetworkInterface) {
            ((SocialNetworkInterface) context.get()).loginWithSocial(
                    this.grant_type,
                    this.email,
                    this.gender,
                    this.birthday,
                    this.pictureURL, token);
        }
    }

    @Override
    public void onCancel() {
        Log.d("FacebookCallback", "onCancel Facebook");
    }

    /**
     * Passes a null token, so facebookLoginOnError only logs and no fallback login happens.
     */
    @Override
    public void onError(FacebookException error) {
        Log.d("SocialNetworkHelper", "onError Facebook" + error.getMessage());
        facebookLoginOnError(error.toString(), null);
    }

    /**
     * The host must call this for every result. A RESULT_OK first shows the indicator, and every
     * code is then offered to the CallbackManager. Account codes start RetrieveAccountTokenTask,
     * RC_SIGN_IN starts the Google path, and any other code except the Facebook one hides the
     * indicator again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (context.get() == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (context.get() instanceof BaseView)
                ((BaseView) context.get()).showLoadingIndicator();
        }
        getCallbackManager().onActivityResult(requestCode, resultCode, data);
        Log.d("SocialNetworkHelper", "onActivityResult " + resultCode + " " + requestCode);

        // Neither account code equals RC_SIGN_IN, so the indicator is hidden below right after the
        // task starts. For example, code 1000 with RESULT_OK shows the indicator and then hides
        // it.
        if (requestCode == REQUEST_CODE_PICK_ACCOUNT && data != null) {
            String name = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            String type = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
            Account account = new Account(name, type);
            if (context.get() == null) return;
            new RetrieveAccountTokenTask(context.get(), this).execute(account);

        } else if (requestCode == REQUEST_CODE_PLAY_SERVICES_RESOLUTION && data != null) {

            String name = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            String type = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
            Account account = new Account(name, type);
            if (context.get() == null) return;
            new RetrieveAccountTokenTask(context.get(), this).execute(account);
        }

        // The intent is parsed whatever the resultCode; a cancelled or failed sign-in surfaces as
        // an ApiException in handleGoogleSignInResult.
        if (requestCode == RC_SIGN_IN) {
            Log.d("SocialNetworkHelper", "onActivityResult -> RC_SIGN_IN");
            handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        } else {
            // 64206 is the Facebook login request code, which keeps the indicator visible
            if (requestCode != 64206) {
                if (context.get() == null) return;
                if (context.get() instanceof BaseView) {
                    ((BaseView) context.get()).hideLoadingIndicator();
                }
            }
        }
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount acct = completedTask.getResult(ApiException.class);
            if (acct != null) {
                // A null account is ignored, and a missing photo becomes an empty string rather
                // than null.
                googleLoginOnSuccess(acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "",
                        acct.getEmail(), acct.getIdToken());
            }
        } catch (ApiException e) {
            Log.w("SocialNetworkHelper", "signInResult:failed code=" + e.getStatusCode());
            googleLoginOnError(e.getMessage());
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Fallback after a failed Graph request. With a non-null, unexpired token the login still
     * succeeds, but it carries only the token, with picture, email, birthday and gender all null;
     * otherwise the error is only logged.
     */
    public void facebookLoginOnError(String msg, AccessToken currentToken) {
        if (currentToken != null && !currentToken.isExpired()) {
            facebookLoginOnSuccess(null, null, null, null, currentToken.getToken());
        } else {
            Log.d("SocialNetworkHelper", "Error facebook: " + msg);
        }
    }

    /**
     * The ID token stored here serves as the combined token only until onGetAccessToken replaces
     * it.
     */
    public void googleLoginOnSuccess(String pictureURL, String email, String token) {
        Log.d("SocialNetworkHelper", "googleLoginOnSuccess");
        Log.d("SocialNetworkHelper", "G_pictureURL: " + pictureURL);
        Log.d("SocialNetworkHelper", "G_email: " + email);
        Log.d("SocialNetworkHelper", "G_token present: " + (token != null));

        this.pictureURL = pictureURL;
        this.email = email;
        this.gender = null;
        this.birthday = null;
        this.token = token;
        this.grant_type = "google";

        if (this.context.get() == null) return;
        if (context.get() instanceof SocialNetworkInterface) {
            ((SocialNetworkInterface) context.get()).showLoadingIndicator();
        }
        if (this.context == null) return;
        if (this.context.get() == null) return;

        // The task receives this helper; onGetAccessToken below completes the Google flow when a
        // token is delivered.
        new RetrieveTokenTask(this.context.get(), this).execute(this.email, this.grant_type);
    }

    public void googleLoginOnError(String msg) {
        Log.d("SocialNetworkHelper", "Error Google: " + msg);
    }

    /**
     * Replaces only the token and forwards the other stored fields unchanged, so grant type and
     * email are those of the last success handler.
     */
    @Override
    public void onGetAccessToken(String token) {
        this.token = token;
        if (context.get() == null) return;
        if (context.get() instanceof SocialNetworkInterface) {
            ((SocialNetworkInterface) context.get()).loginWithSocial(this.grant_type,
                    this.email,
                    this.gender,
                    this.birthday,
                    this.pictureURL,
                    this.token
            );
        }
    }

    /**
     * The result returns through the host's onActivityResult, which must reach this helper's
     * onActivityResult for onSuccess to run.
     */
    public void loginWithFacebook(Activity activity) {
        loginManager.loginWithConfiguration(activity, conf);
    }


    public String getBirthday() {
        return birthday;
    }

    public LoginButton getBtnFacebook() {
        return btnFacebook;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public GoogleSignInClient getGoogleSignInClient() {
        return mGoogleSignInClient;
    }

    public String getGrantType() {
        return grant_type;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getToken() {
        return token;
    }


}

/*
 * A login screen that offers Facebook and Google sign-in plus buttons for email login and signup.
 * onCreate injects and links the presenter before the Facebook and translation steps, which read
 * it. A Facebook success calls loginWithSocial directly with its access token; a Google success
 * first runs RetrieveTokenTask, whose onGetAccessToken calls loginWithSocial. The fields
 * pictureURL, gender, email, token and grant_type carry the social profile across these callbacks.
 * If the social login fails, loginSocialOnError hands them to UserInfoActivity; on success the
 * task is cleared and MainActivity opens.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.LoginAPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.LoginAView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.RetrieveTokenTask;
import com.cyranor.gag.util.RetriveTokenInterface;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

public class LoginAActivity extends BaseActivity implements LoginAView, GoogleApiClient.OnConnectionFailedListener, RetriveTokenInterface{
    private final String TAG = LoginAActivity.class.getSimpleName();
    /**
     * These grant types are passed to loginWithSocial and stored in grant_type to record which
     * provider the profile came from.
     */
    private final String GRANT_TYPE_FACEBOOK = "facebook";
    private final String GRANT_TYPE_GOOGLE = "google";

    @Inject
    LoginAPresenterImpl presenter;

    @BindView(R.id.btnFacebook)
    LoginButton btnFacebook;

    @BindView(R.id.btnGoogle)
    SignInButton btnGoogle;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    /**
     * The profile from the latest social sign-in, kept for loginSocialOnError; the token field
     * that goes with it is declared further down.
     */
    private String pictureURL;
    private String gender;
    private String email;
    private String grant_type;

    GoogleSignInClient mGoogleSignInClient;

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection and setView must run before initializeFacebook and initializeTranslate, which
        // both read presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeFacebook();
        initializeTranslate();
        initializeGoogle();
    }

    private void initializeDependencyInjector() {
        this.getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeGoogle() {
        // Requests the account email and an ID token for the given server client id; the client
        // built from these options is stored in mGoogleSignInClient.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build();

        Log.d(TAG, "--------: " + gso.toString());

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void initializeFacebook() {
        // The hidden Facebook LoginButton asks for Constants.PERMISSIONS and reports to the
        // presenter through the presenter's callback manager, which is why onActivityResult
        // forwards every result to that same manager.
        btnFacebook.setReadPermissions(Constants.PERMISSIONS);
        btnFacebook.registerCallback(presenter.getCallbackManager(), presenter);
    }

    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();
        ((TextView) findViewById(R.id.tv_title_login_divider)).setText(appSetting.translate("onboarding-email", LoginAActivity.this, R.string.onboarding_email)); //Or sign-in via email
        ((Button) findViewById(R.id.button_facebook)).setText(appSetting.translate("continue-facebook", LoginAActivity.this, R.string.continue_facebook));
        ((Button) findViewById(R.id.button_google)).setText(appSetting.translate("continue-google", LoginAActivity.this, R.string.continue_google));
        ((Button) findViewById(R.id.button_login)).setText(appSetting.translate("email-login", LoginAActivity.this, R.string.email_login)); //Sign-in
        ((Button) findViewById(R.id.button_register)).setText(appSetting.translate("email-signup", LoginAActivity.this, R.string.email_signup));
        ((TextView) findViewById(R.id.text_terms)).setText(appSetting.translate("terms-of-use", LoginAActivity.this, R.string.terms_of_use));
    }

    @OnClick(R.id.button_facebook)
    public void buttonFacebookLoginAction() {
        // The visible custom button clicks the hidden Facebook LoginButton, so its login flow and
        // the registered callback run.
        btnFacebook.performClick();
    }

    @OnClick(R.id.button_google)
    public void buttonGoogleLoginAction() {
    }

    @OnClick(R.id.button_register)
    public void buttonRegisterAction() {
        // Sets the force-not-fullscreen window flag; onResume clears it when this screen is shown
        // again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @OnClick(R.id.button_login)
    public void buttonLoginAction() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Sets the same flag as the register button before opening the email login screen.
        startActivity(new Intent(this, LoginEmailActivity.class));
    }

    @OnClick(R.id.text_terms)
    public void labelTermsAction() {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_a;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "Login";
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, this logs a screen view under "Login", resumes the presenter and clears
        // the flag set by the register and login buttons.
        AnalyticsHelper.sendScreenView(getScreenName(), null);
        presenter.resume();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, whatever its request code;
        // only Constants.RC_SIGN_IN is then read as a Google sign-in result.
        presenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult " + resultCode + " " + requestCode);

        // Google sign-in result
        if (requestCode == Constants.RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.d(TAG, " Status: " + result.getStatus().toString() +
                    " Responce: " + result.toString());

            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                Log.d(TAG, "getDisplayName: " + acct.getDisplayName());
                Log.d(TAG, "getEmail: " + acct.getEmail());
                Log.d(TAG, "getFamilyName: " + acct.getFamilyName());
                Log.d(TAG, "getGivenName: " + acct.getGivenName());
                Log.d(TAG, "getId: " + acct.getId());

                String token = acct.getIdToken();

                acct.getServerAuthCode();

                // If there is no photo URL, no picture URL is passed on.
                googleLoginOnSuccess(acct.getPhotoUrl() != null ? acct.getPhotoUrl() + "?sz=600" : null, acct.getEmail(), token);

            } else {
                Log.d(TAG, "No token?");
                // A failed Google sign-in is only logged through googleLoginOnError; no fields
                // change.
                googleLoginOnError("Error");
            }
        }
    }

    @Override
    public void showLoadingIndicator() {
        try {
            View currentFocus = findViewById(android.R.id.content);
            currentFocus.setEnabled(false);
            this.progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            this.progressView.setVisibility(View.GONE);
            View currentFocus = findViewById(android.R.id.content);
            currentFocus.setEnabled(true);
        } catch (Exception | Error e) {

        }
    }

    @Override
    public void facebookLoginOnSuccess(String pictureURL, String gender, String email, String accessToken) {
        Log.d(TAG, "FB_pictureURL: " + pictureURL);
        Log.d(TAG, "FB_gender: " + gender);
        Log.d(TAG, "FB_email: " + email);

        // All five fields are kept so that a failed social login can still pass the profile on to
        // UserInfoActivity.
        this.pictureURL = pictureURL;
        this.gender = gender;
        this.email = email;
        this.token = accessToken;
        this.grant_type = GRANT_TYPE_FACEBOOK;

        // The Facebook access token goes straight to the presenter, while the Google path first
        // fetches a token through RetrieveTokenTask.
        presenter.loginWithSocial(GRANT_TYPE_FACEBOOK, email, accessToken);
    }

    @Override
    public void facebookLoginOnError(String error) {
        Log.d(TAG, "Error facebook: " + error);
    }

    @Override
    public void googleLoginOnSuccess(String pictureURL, String email, String token) {
        Log.d(TAG, "G_pictureURL: " + pictureURL);
        Log.d(TAG, "G_email: " + email);

        this.pictureURL = pictureURL;
        this.email = email;
        // gender is not set here, so any value left from an earlier Facebook attempt stays. The
        // token argument is not stored; the login token comes from the task.
        this.grant_type = GRANT_TYPE_GOOGLE;

        showLoadingIndicator();
        // The task gets the email and grant type, with this activity as its RetriveTokenInterface
        // listener, whose methods here are saveTokenAccess and onGetAccessToken.
        new RetrieveTokenTask(this, this).execute(this.email, grant_type);
    }

    @Override
    public void googleLoginOnError(String error) {
        Log.d(TAG, "Error Google: " + error);
    }

    @Override
    public void loginSocialOnSuccess() {
        Intent intent = new Intent(LoginAActivity.this, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes this login screen and everything under it, so
        // pressing back in MainActivity cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void loginSocialOnError(String error) {
        Log.d(TAG, "error: " + error);
        // Without both an email and a token, the error is only logged and the user stays here. The
        // optional extras are added only when they are set, so UserInfoActivity sees unset ones as
        // absent.
        if ((this.email != null) && (this.token != null)) {
            Intent intent = new Intent(LoginAActivity.this, UserInfoActivity.class);
            intent.putExtra("email", this.email);
            intent.putExtra("token", this.token);

            if (this.pictureURL != null) {
                intent.putExtra("pictureURL", this.pictureURL);
            }
            if (this.gender != null) {
                intent.putExtra("gender", this.gender);
            }
            if (this.grant_type != null) {
                intent.putExtra("grant_type", this.grant_type);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onGetAccessToken(String accessToken) {
        // Uses the grant_type and email saved by googleLoginOnSuccess together with the newly
        // fetched token.
        presenter.loginWithSocial(this.grant_type, this.email, accessToken);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void resendVerification() {
    }

    private String token;

    @Override
    public void saveTokenAccess(String token) {
        // This keeps the token for loginSocialOnError; on the Google path it is the only place the
        // token is set.
        this.token = token;
    }

    @OnClick(R.id.text_terms)
    public void selectHelp() {
        // Opens the terms page in the web activity, with the URL taken from translate under
        // "terms-of-use-url". The binding runs this right after labelTermsAction for the same text
        // view.
        NavigationHelper.gotoActivityWeb(this, presenter.getAppSetting().translate("terms-of-use-url", LoginAActivity.this, R.string.terms_of_use_url));
    }
}

/*
 * Entry screen that offers Facebook, Google and email login plus email signup. onCreate injects
 * the presenter, translates the labels and builds a SocialNetworkHelper, which the social buttons
 * work through; results of those flows come back through onActivityResult to the helper.
 * loginWithSocial, part of the interface the helper is given, passes the collected profile data to
 * the presenter. On presenter success the login is tracked, the user profile is fetched and the
 * main screen opens on a cleared task; on a social error with a known email and token,
 * UserInfoActivity opens with those details. A Custom Tabs service is bound between onStart and
 * onStop for the terms link.
 */
package com.cyranor.gag.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.LoginSNPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.LoginSNView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ClickableMovementMethod;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.SocialNetworkHelper;
import com.cyranor.gag.util.SocialNetworkInterface;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.LoginType;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

import java.util.Calendar;

import javax.inject.Inject;

public class LoginSNActivity extends BaseActivity implements
        LoginSNView, SocialNetworkInterface {

    private final String TAG = LoginSNActivity.class.getSimpleName();

    /**
     * Created in initializeSNHelper during onCreate; onStart, the click handlers and
     * onActivityResult all use it, so it must exist before the first onStart.
     */
    private SocialNetworkHelper mSNHelper;
    /**
     * Handed to the terms link's movement method in initializeTranslate, bound in onStart and
     * unbound in onStop.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;

    @BindView(R.id.progressView) RelativeLayout progressView;
    @BindView(R.id.button_facebook) LoginButton btnFB;
    @BindView(R.id.button_google_sign_in) SignInButton btnGoogleSignIn;

    @Inject
    LoginSNPresenterImpl presenter;

    /**
     * Static, so any code can set it before this screen resumes; the next onResume clears it and
     * shows the access-forbidden dialog once.
     */
    public static boolean showForbiddenAlertOnNextRun = false;

    @Override
    public String getObjectId() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records when the screen was created in the inherited startTime field.
        startTime = Calendar.getInstance();


        // Must exist before initializeTranslate, which passes it to the terms link.
        mCustomTabActivityHelper = new CustomTabActivityHelper();

        initializeDependencyInjector();
        initializePresenter();

        initializeTranslate();

        // Makes the social helper, sizes and labels the Google button, then signs out of Facebook
        // on every creation.
        initializeSNHelper();

    }


    @Override
    public String getScreenName() {
        return "Login";
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    private void initializeDependencyInjector() {
        this.getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_a;
    }



    private void initializeTranslate(){
        AppSetting appSet = presenter.getAppSetting();
        TextView labelOnboarding = findViewById(R.id.tv_title_login_divider);
        labelOnboarding.setText(appSet.translate("onboarding-email", this,R.string.onboarding_email));

        Button btnFB = findViewById(R.id.button_facebook);
        btnFB.setText(appSet.translate("continue-facebook", this,R.string.continue_facebook));

        // Labels the plain button_google; the SignInButton at button_google_sign_in gets the same
        // text separately in initializeSNHelper.
        Button btnGoogle = findViewById(R.id.button_google);
        btnGoogle.setText(appSet.translate("continue-google", this,R.string.continue_google));

        Button btnLogin = findViewById(R.id.button_login);
        btnLogin.setText(appSet.translate("email-login", this,R.string.email_login));

        Button btnRegister = findViewById(R.id.button_register);
        btnRegister.setText(appSet.translate("email-signup", this,R.string.email_signup));

        TextView labelTerms = findViewById(R.id.text_terms);
        // The terms text is parsed as HTML, and ClickableMovementMethod, given the tab helper,
        // makes its links respond to taps.
        labelTerms.setText(Html.fromHtml(appSet.translate("terms-of-use-html", this, R.string.terms_of_use_html)));
        labelTerms.setMovementMethod(ClickableMovementMethod.getInstance(this, mCustomTabActivityHelper));

    }

    private void initializeSNHelper() {
        mSNHelper = new SocialNetworkHelper(this);
        btnGoogleSignIn.setSize(SignInButton.SIZE_WIDE);

        String googleButtonText = presenter.getAppSetting().translate("continue-google", this,R.string.continue_google);

        setGooglePlusButtonText(btnGoogleSignIn, googleButtonText);
        mSNHelper.logoutFacebook();
    }

    @Override
    public void onStart() {
        super.onStart();

        mCustomTabActivityHelper.bindCustomTabsService(this);
        // Google is signed out each time the screen starts, in addition to the Facebook sign-out
        // done in onCreate.
        mSNHelper.logoutGoogle();
    }

    @OnClick(R.id.button_facebook)
    public void buttonFacebookLoginAction() {
        // Clicks are forwarded to the helper's own Facebook button, which runs the actual login.
        mSNHelper.getBtnFacebook().performClick();
    }

    @OnClick(R.id.button_google_sign_in)
    public void buttonNewGoogleLoginAction() {
        // Signing out first means the sign-in intent starts from a signed-out state; its result
        // returns to onActivityResult with request code Constants.RC_SIGN_IN and goes to the
        // helper.
        mSNHelper.logoutGoogle();
        Intent signInIntent = mSNHelper.getGoogleSignInClient().getSignInIntent();
        startActivityForResult(signInIntent, Constants.RC_SIGN_IN);
    }

    @OnClick(R.id.button_google)
    public void buttonGoogleLoginAction() {
        // This button only signs out of Google and starts no sign-in flow.
        mSNHelper.logoutGoogle();
    }

    /**
     * Walks the button's direct children, sets the text of the first TextView it finds and stops;
     * if there is none, nothing changes.
     */
    private void setGooglePlusButtonText(SignInButton signInButton, String text) {
        // Find the TextView that is inside of the SignInButton and set its text
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(text);
                return;
            }
        }
    }

    @OnClick(R.id.button_register)
    public void buttonRegisterAction() {

        // Forces the window out of full-screen before the next screen opens; the flag stays set on
        // this window afterwards.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.button_login)
    public void buttonLoginAction() {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        Intent intent = new Intent(this, LoginEmailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.text_terms)
    public void labelTermsAction() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is sent on every resume, not only the first.
        AnalyticsHelper.sendScreenView(getScreenName(), null);
        presenter.resume();

        // The flag is cleared before the alert is shown, so one setting gives exactly one alert.
        if (showForbiddenAlertOnNextRun) {
            showForbiddenAlertOnNextRun = false;
            showForbiddenAlert();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the bind in onStart.
        mCustomTabActivityHelper.unbindCustomTabsService(this);
    }


    @Override
    public void showLoadingIndicator() {
        try {
            View content = findViewById(android.R.id.content);
            content.setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error ex) {
        }
    }

    @Override
    public void loginWithSocial(String grantType, String email, String gender, String birthdate, String avatar, String token)  {

        // The arguments pass through unchanged and in the same order.
        presenter.loginWithSocial(grantType, email, gender, birthdate, avatar, token);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results, including the Google sign-in with Constants.RC_SIGN_IN, go to the social
        // helper.
        mSNHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void saveTokenAccess(String token) {

    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            View content = findViewById(android.R.id.content);
            content.setEnabled(true);
        } catch (Exception | Error ex) {
        }
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void loginSocialOnSuccess(LoginType type) {

        // Tracking happens before the profile request, using the login type passed in.
        AnalyticsHelper.trackLogin(this, presenter.getAppSetting(), type);

        presenter.getMeUserProfile();

    }

    @Override
    public void loginSocialOnSuccessProcessToMainActivity() {
        Intent intent = new Intent(LoginSNActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }



    @Override
    public void loginSocialOnError(String errorMessage) {

        Log.d(TAG, "error: " + errorMessage);

        // Logs only whether a token is present, not the token itself.
        Log.d(TAG, " AccesToken on LoginSocialOnError" + (mSNHelper.getToken() != null));

        // Both email and token are needed to move on; otherwise the error is only logged and the
        // user stays here. Picture, gender and grant type are added only when non-null, and
        // is_social_login is always true.
        if (mSNHelper.getEmail() != null && mSNHelper.getToken() != null) {
            Intent intent = new Intent(LoginSNActivity.this, UserInfoActivity.class);
            intent.putExtra("email", mSNHelper.getEmail());
            intent.putExtra("token", mSNHelper.getToken());
            if(mSNHelper.getPictureURL() != null) {
                intent.putExtra("pictureURL", mSNHelper.getPictureURL());
            }
            if(mSNHelper.getGender() != null) {
                intent.putExtra("gender", mSNHelper.getGender());
            }
            if(mSNHelper.getGrantType() != null) {
                intent.putExtra("grant_type", mSNHelper.getGrantType());
            }
            intent.putExtra("is_social_login", true);
            startActivity(intent);
        }
    }

    private void showForbiddenAlert() {
        // No title is passed; only the translated access_forbidden message is shown, and
        // dismissing it does nothing.
        DialogHelper.showDialogError(this, presenter.getAppSetting(),
                null,
                presenter.getAppSetting().translate("access_forbidden", this,R.string.access_forbidden),
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

}

/*
 * Shows the sign-in choices: email login, sign-up, and two social sign-in buttons whose flows run
 * through SocialNetworkHelper. onCreate injects the presenter, binds this activity as its view,
 * fills the translated texts and creates the helper, and activity results are handed on to that
 * helper. Social profile data reaches the presenter through loginWithSocial. On success the login
 * is tracked and the profile fetched, and loginSocialOnSuccessProcessToMainActivity replaces the
 * task with MainActivity. On error, a social token still held by the helper sends the user to
 * SignUpUserInfoActivity with whatever profile fields it has. A static flag lets other code queue
 * a forbidden-access alert for the next onResume.
 */
package com.cyranor.gag.view.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.R;
import com.cyranor.gag.databinding.ActivityLoginBinding;
import com.cyranor.gag.mvp.presenter.LoginSNPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.LoginSNView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.SocialNetworkHelper;
import com.cyranor.gag.util.SocialNetworkInterface;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.LoginType;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.MainActivity;

import java.util.Calendar;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginSNView, SocialNetworkInterface {
    private final String TAG = LoginActivity.class.getSimpleName();

    @Inject
    LoginSNPresenterImpl presenter;
    private CustomTabActivityHelper mCustomTabActivityHelper;
    /**
     * Shared by every LoginActivity instance rather than kept per screen. onResume reads it and
     * clears it before showing the alert, so one set value yields one alert even if the screen
     * resumes again.
     */
    public static boolean showForbiddenAlertOnNextRun = false;
    /**
     * Created in onCreate and kept for the activity's life. Besides running the social flows, it
     * holds the token and profile fields that loginSocialOnError reads.
     */
    private SocialNetworkHelper mSNHelper;

    private ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTime = Calendar.getInstance(); // start time user launch this activity

        mCustomTabActivityHelper = new CustomTabActivityHelper();

        // The view binding supplies the layout, and every view access in this class goes through
        // mBinding, so it must be set before initializeTranslate and initViews.
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Injection has to come first: presenter is null until then, and initializePresenter and
        // initializeTranslate both call into it.
        initializeDependencyInjector();

        initializePresenter();

        initializeTranslate();

        // The helper must exist before onStart, which calls logoutGoogle on it, and before any
        // social button can be tapped.
        initializeSNHelper();

        initViews();
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    public void saveTokenAccess(String token) {
    }

    public void resendVerification() {
    }

    /**
     * Sets translated labels and builds the info text with two clickable links. The links are
     * attached by fixed character offsets, so they only land on the right words if the translated
     * text keeps the expected layout; a text too short for them is shown without links.
     */
    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();

        mBinding.btnLoginWithEmail.setText(appSetting.translate("email-login", this, R.string.login));
        mBinding.txtSignUp.setText(appSetting.translate("email-signup", this, R.string.text_sign_up));

        SpannableString infoText = new SpannableString(appSetting.translate("terms-of-use-html", this, R.string.txt_login_info));
        // Builds without the isKS and isKSDev flags link a terms page and a privacy page. Builds
        // with either flag link two other pages at different offsets.
        if (!BuildConfig.isKS && !BuildConfig.isKSDev) {
            // Each span opens its page with an ACTION_VIEW intent, and updateDrawState drops the
            // default underline and draws the link bold in R.color.KS.
            ClickableSpan clickableSpanTermsOfUse = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.qa-site.example/content/terms-of-use.html"));
                    startActivity(browse);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setUnderlineText(false);
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setColor(getResources().getColor(R.color.KS));
                }
            };
            ClickableSpan clickableSpanPP = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.qa-site.example/content/privacy-policy.html"));
                    startActivity(browse);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setUnderlineText(false);
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setColor(getResources().getColor(R.color.KS));
                }
            };

            // End offsets are exclusive: terms covers chars 63..78 (16 chars) and privacy covers
            // 84..97 (14 chars). A text shorter than 98 chars gets no links.
            if (infoText.length() >= 98) {
                infoText.setSpan(clickableSpanTermsOfUse, 63, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                infoText.setSpan(clickableSpanPP, 84, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            ClickableSpan clickableSpanKvkk = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.qa-site-tr.example/konu/kvkk-aydinlatma"));
                    startActivity(browse);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setUnderlineText(false);
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setColor(getResources().getColor(R.color.KS));
                }
            };
            ClickableSpan clickableSpanCP = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.qa-site-tr.example/konu/cerez.html"));
                    startActivity(browse);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setUnderlineText(false);
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setColor(getResources().getColor(R.color.KS));
                }
            };

            // Spans cover chars 6..107 (102 chars) and 111..139 (29 chars). A translated text
            // shorter than 140 chars gets no links.
            if (infoText.length() >= 140) {
                infoText.setSpan(clickableSpanKvkk, 6, 108, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                infoText.setSpan(clickableSpanCP, 111, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        mBinding.txtInfo.setText(infoText);
        // Without LinkMovementMethod the TextView would draw the spans but never pass taps to
        // their onClick.
        mBinding.txtInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initializeSNHelper() {
        mSNHelper = new SocialNetworkHelper(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();

        // The flag is cleared before the dialog is shown, so a later resume does not show it a
        // second time.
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

    private void showForbiddenAlert() {
        // The error dialog gets a null title, the translated forbidden message and a dismiss
        // listener that does nothing.
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                null,
                presenter.getAppSetting().translate("access_forbidden", this, R.string.access_forbidden),
                (dialogInterface -> {

                }));
    }

    private void initViews() {
        mBinding.txtSignUp.setOnClickListener(view -> {
            // Forces the window out of fullscreen before leaving for sign-up; the email login
            // button does the same.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
            startActivity(intent);
        });

        mBinding.btnLoginWithEmail.setOnClickListener(view -> {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            Intent intent = new Intent(LoginActivity.this, LoginWithEmailActivity.class);
            startActivity(intent);
        });

        mBinding.clFacebookLogin.setOnClickListener(view -> mSNHelper.loginWithFacebook(this));

        mBinding.clGoogleLogin.setOnClickListener(view -> {
            // Signing out first drops any Google account cached by the helper, so the sign-in flow
            // does not reuse it. The result comes back through onActivityResult under
            // Constants.RC_SIGN_IN.
            mSNHelper.logoutGoogle();
            Intent signInIntent = mSNHelper.getGoogleSignInClient().getSignInIntent();
            // request code for the Google sign-in result
            startActivityForResult(signInIntent, Constants.RC_SIGN_IN);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Bound in onStart and unbound in onStop, so the custom tabs connection is held only
        // between those two calls.
        mCustomTabActivityHelper.bindCustomTabsService(this);

        // Each time the screen starts, the helper's Google session is signed out as well.
        mSNHelper.logoutGoogle();
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        mCustomTabActivityHelper.unbindCustomTabsService(this);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the content root and then shows the progress view; hideLoadingIndicator
            // undoes both in reverse order. Any exception or error from either step is caught and
            // ignored.
            findViewById(android.R.id.content).setEnabled(false);
            mBinding.progressView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Do nothing!
        } catch (Error e) {

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            mBinding.progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception e) {
            // Do nothing!
        } catch (Error e) {

        }
    }

    @Override
    public void loginSocialOnSuccess(LoginType type) {
        // Records the login with its type before asking the presenter for the user's profile.
        // Moving on to MainActivity is left to loginSocialOnSuccessProcessToMainActivity.
        AnalyticsHelper.trackLogin(this, presenter.getAppSetting(), type);
        presenter.getMeUserProfile();
    }

    @Override
    public void loginSocialOnSuccessProcessToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and drops this screen and
        // everything under it, so Back cannot return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void loginSocialOnError(String message) {
        Log.d(TAG, "error: " + message);
        Log.d(TAG, " AccesToken present on LoginSocialOnError: " + (mSNHelper.getToken() != null));

        // A token still held by the helper leads to the sign-up form, carrying the token plus each
        // profile field that is non-null. With no token, only the two log lines run and the user
        // stays here.
        if (mSNHelper.getToken() != null) {
            Intent intent = new Intent(LoginActivity.this, SignUpUserInfoActivity.class);
            intent.putExtra("token", mSNHelper.getToken());

            if (mSNHelper.getPictureURL() != null) {
                intent.putExtra("pictureURL", mSNHelper.getPictureURL());
            }

            if (mSNHelper.getEmail() != null) {
                intent.putExtra("email", mSNHelper.getEmail());
            }

            if (mSNHelper.getGender() != null) {
                intent.putExtra("gender", mSNHelper.getGender());
            }

            if (mSNHelper.getGrantType() != null) {
                intent.putExtra("grant_type", mSNHelper.getGrantType());
            }

            if (mSNHelper.getBirthday() != null) {
                intent.putExtra("birthday", mSNHelper.getBirthday());
            }

            // Always set on this path, so the sign-up screen can tell it was opened from a social
            // login.
            intent.putExtra("is_social_login", true);

            startActivity(intent);
        }
    }

    @Override
    public void loginWithSocial(String grantType, String email, String gender, String birthdate, String avatar, String token) {
        // Passes the six profile values through to the presenter unchanged and in the same order.
        presenter.loginWithSocial(grantType, email, gender, birthdate, avatar, token);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to the helper, including the Google sign-in result started with
        // Constants.RC_SIGN_IN.
        mSNHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "Login";
    }

    @Override
    public String getObjectId() {
        return null;
    }
}

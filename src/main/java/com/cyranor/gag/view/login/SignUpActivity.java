/*
 * Sign-up screen that collects an email and password, hands them to the injected
 * RegisterPresenterImpl, and receives the presenter's results through the RegisterView callbacks.
 * onCreate inflates the binding, injects the presenter, attaches this view to it, and only then
 * wires the widgets, because initViews reads the presenter's AppSetting. Validation failures come
 * back as showUsernameError or showPasswordError and appear in a dialog. A successful registration
 * opens SignUpUserInfoActivity with the credentials and the "signup" grant type.
 */
package com.cyranor.gag.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.cyranor.gag.R;
import com.cyranor.gag.databinding.ActivitySignUpBinding;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.RegisterPresenterImpl;
import com.cyranor.gag.mvp.view.RegisterView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.LoginType;
import com.cyranor.gag.view.activity.BaseActivity;

import java.util.Objects;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity implements RegisterView {
    /**
     * Sent as the "grant_type" extra so the next screen receives the sign-up grant.
     */
    private final String GRANT_TYPE_SIGNUP = "signup";

    @Inject
    RegisterPresenterImpl presenter;

    private ActivitySignUpBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySignUpBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);

        // Injection must run before initializePresenter and initViews, since both dereference
        // presenter and would throw NullPointerException on a null field.
        initializeDependencyInjector();
        initializePresenter();
        initViews();
    }

    private void initViews() {
        AppSetting appSetting = presenter.getAppSetting();
        mBinding.edtUserName.requestFocus();
        mBinding.edtUserName.setHint(appSetting.translate("email", this, R.string.email));

        mBinding.imgBtnBack.setOnClickListener(v -> onBackPressed());

        // The email is trimmed but the password is passed as typed, so spaces around a password
        // are kept; requireNonNull throws if either field returns null text.
        mBinding.btnRegister.setOnClickListener(v -> presenter.registerWithEmail(Objects.requireNonNull(mBinding.edtUserName.getText()).toString().trim(),
                Objects.requireNonNull(mBinding.edtPassword.getText()).toString()));

    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sign_up;
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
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
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // The content root is disabled while the spinner shows and re-enabled in
            // hideLoadingIndicator; every Exception and Error is swallowed, so these calls never
            // throw back into the presenter.
            findViewById(android.R.id.content).setEnabled(false);
            mBinding.progressView.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            mBinding.progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }

    @Override
    public void showUsernameError(String error) {
        // Both field errors end in the same alert dialog, so the user cannot tell them apart
        // except by the message text.
        Log.d("RegisterActivity", "showUsernameError: " + error);
        showAlert(error);
    }

    @Override
    public void showPasswordError(String error) {
        Log.d("RegisterActivity", "showPasswordError: " + error);
        showAlert(error);
    }

    public void showAlert(String error) {
        // The dialog title comes from translate with the key "warning-title" and
        // R.string.warning_title; the close callback is empty, so dismissing only closes the
        // dialog.
        DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title), error,
                dialog -> {

                });
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public String getScreenName() {
        return "SignUp";
    }

    @Override
    public void registerOnSuccess(String username, String password) {
        // If either value is null, the method returns before any navigation or analytics.
        if (username == null || password == null) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        Intent intent = new Intent(this, SignUpUserInfoActivity.class);
        intent.putExtra("email", username);
        intent.putExtra("password", password);
        intent.putExtra("grant_type", GRANT_TYPE_SIGNUP);
        // The sign-up is tracked as an email login before the next screen starts; this activity is
        // not finished, so Back returns here.
        AnalyticsHelper.trackSignUp(this, presenter.getAppSetting(), LoginType.EMAIL);
        startActivity(intent);

    }

}

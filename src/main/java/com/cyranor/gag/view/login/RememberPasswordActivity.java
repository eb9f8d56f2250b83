/*
 * Asks for a password reset by email. onCreate injects the presenter, binds this activity as its
 * view, then sets the translated texts and clicks, and the send button passes the email field's
 * text to presenter.resetPasswordWithEmail. On success the screen closes, and username or reset
 * errors each show a warning dialog with the message.
 */
package com.cyranor.gag.view.login;

import android.os.Bundle;
import android.view.View;

import com.cyranor.gag.R;
import com.cyranor.gag.databinding.ActivityRememberPasswordBinding;
import com.cyranor.gag.mvp.presenter.ForgotPasswordPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.ForgotPasswordView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.view.activity.BaseActivity;

import java.util.Objects;

import javax.inject.Inject;

public class RememberPasswordActivity extends BaseActivity implements ForgotPasswordView {

    @Inject
    ForgotPasswordPresenterImpl presenter;

    private ActivityRememberPasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityRememberPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Order matters: presenter is null until injection, and both following steps call into it.
        initializeDependencyInjector();
        initializePresenter();
        initViews();
    }

    private void initViews() {
        AppSetting appSetting =presenter.getAppSetting();
        mBinding.btnSend.setText(appSetting.translate("submit-button", this, R.string.send));
        mBinding.edtUserName.setHint(appSetting.translate("email", this, R.string.email));

        // The back arrow behaves like the system Back action.
        mBinding.imgBtnBack.setOnClickListener(view -> onBackPressed());

        mBinding.btnSend.setOnClickListener(view -> {
            // The text is sent untrimmed, unlike the username on the email login screen, so
            // surrounding spaces reach the presenter. requireNonNull throws if the field returns
            // null text.
            presenter.resetPasswordWithEmail(Objects.requireNonNull(mBinding.edtUserName.getText()).toString());
        });
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the content root and shows the progress view; hideLoadingIndicator reverses
            // both. Anything thrown in either step is caught and ignored.
            findViewById(android.R.id.content).setEnabled(false);
            mBinding.progressView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            //Do nothing!
        } catch (Error e) {

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            mBinding.progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception e) {
            //Do nothing!
        } catch (Error e) {

        }
    }

    @Override
    public void resendVerification() {
    }

    @Override
    public void showUsernameError(String message) {
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                message,
                (dialogInterface -> {

                }));
    }

    @Override
    public void forgotPasswordOnSuccess() {
        // finish closes this screen with no message of its own, returning to the screen that
        // opened it.
        finish();
    }

    @Override
    public void forgotPasswordOnError(String message) {
        // Same dialog as showUsernameError: a translated warning title, the given message, and a
        // dismiss listener that does nothing.
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                message,
                (dialogInterface -> {

                }));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_remember_password;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "LoginForgotPassword";
    }

    @Override
    public String getObjectId() {
        return null;
    }
}

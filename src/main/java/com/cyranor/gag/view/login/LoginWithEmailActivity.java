/*
 * Runs email and password login. onCreate injects the presenter, binds this activity as its view
 * and sets up the fields, texts and clicks, and the login button hands the typed values to
 * presenter.loginWithEmail. Results come back through the view callbacks: loginOnSuccess asks for
 * the user's profile, loginOnSuccessProcessToMainActivity replaces the task with MainActivity, and
 * field or login errors each show a warning dialog with the given message. The forgot-password
 * link opens RememberPasswordActivity.
 */
package com.cyranor.gag.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyranor.gag.R;
import com.cyranor.gag.databinding.ActivityLoginWithEmailBinding;
import com.cyranor.gag.mvp.presenter.LoginEmailPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.LoginEmailView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.MainActivity;

import java.util.Objects;

import javax.inject.Inject;

public class LoginWithEmailActivity extends BaseActivity implements LoginEmailView {

    @Inject
    LoginEmailPresenterImpl presenter;

    private ActivityLoginWithEmailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityLoginWithEmailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Injection must come before initializePresenter and initViews, since both call into
        // presenter, which is null until then.
        initializeDependencyInjector();
        initializePresenter();
        initViews();
    }

    private void initViews() {
        AppSetting appSetting =presenter.getAppSetting();
        mBinding.edtUserName.requestFocus();

        // Enter on the username field moves focus to the password field. Only the key-down event
        // is consumed: for one Enter press, ACTION_DOWN returns true and the following ACTION_UP
        // falls through with false, as do all other keys.
        mBinding.edtUserName.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                mBinding.edtUserName.clearFocus();
                mBinding.edtPassword.requestFocus();
                return true;
            }

            return false;
        });

        mBinding.edtUserName.setHint(appSetting.translate("email", this, R.string.email));
        mBinding.edtPassword.setHint(appSetting.translate("password", this, R.string.password));
        mBinding.txtForgotPassword.setText(appSetting.translate("forgot-password", this, R.string.forgot_password));
        mBinding.btnLogin.setText(appSetting.translate("email-login", this, R.string.login));

        mBinding.imgBtnBack.setOnClickListener(view -> onBackPressed());

        // The username is trimmed, so " name " is sent as "name", while the password is sent
        // exactly as typed, spaces included. requireNonNull throws if a field returns null text.
        mBinding.btnLogin.setOnClickListener(view -> {
            presenter.loginWithEmail(
                    Objects.requireNonNull(mBinding.edtUserName.getText()).toString().trim(),
                    Objects.requireNonNull(mBinding.edtPassword.getText()).toString()
            );
        });

        mBinding.txtForgotPassword.setOnClickListener(view -> startActivity(new Intent(LoginWithEmailActivity.this, RememberPasswordActivity.class)));
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    @Override
    public void showLoadingIndicator() {
        try {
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
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to the presenter's callback manager rather than being handled here.
        presenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showUsernameError(String message) {
        // All three error callbacks share this dialog: a translated warning title, the given
        // message, and a dismiss listener that does nothing.
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                message,
                (dialogInterface -> {

                }));
    }

    @Override
    public void showPasswordError(String message) {
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                message,
                (dialogInterface -> {

                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard on the username field each time the screen starts; flags 0
        // requests no special show mode.
        imgr.showSoftInput(mBinding.edtUserName, 0);
    }

    @Override
    public void loginOnNext() {
        // Only logs; loginOnNext triggers no navigation or UI change.
        Log.d("LoginEmailActivity", "---> loginOnNext");
    }

    @Override
    public void loginOnSuccess() {
         // A successful login does not navigate by itself; it first asks the presenter for the
         // user's profile.
         presenter.getMeUserProfile();
    }

    @Override
    public void loginOnSuccessProcessToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Starts MainActivity in a fresh task and clears this screen and the ones below it, so
        // Back cannot reach the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void loginOnError(String message) {
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                message,
                (dialogInterface -> {

                }));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_with_email;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getScreenName() {
        return "LoginEmail";
    }

    @Override
    public String getObjectId() {
        return null;
    }
}

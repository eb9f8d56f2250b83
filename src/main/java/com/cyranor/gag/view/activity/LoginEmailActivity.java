/*
 * Email-and-password sign-in screen that serves as the view half of a presenter pair. onCreate
 * injects the presenter, gives it this view, and then sets up the toolbar and the translated
 * labels. The login button passes the two field texts to presenter.loginWithEmail, and the
 * presenter answers through the view callbacks: it toggles the loading overlay, reports errors
 * that are shown as dialogs, and calls loginOnSuccess, which requests the user profile.
 * loginOnSuccessProcessToMainActivity opens the main screen on a cleared task. Lifecycle events
 * resume and pause the presenter, and activity results go to the presenter's callback manager.
 */
package com.cyranor.gag.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.LoginEmailPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.LoginEmailView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.view.login.RememberPasswordActivity;

import javax.inject.Inject;

public class LoginEmailActivity extends BaseActivity implements LoginEmailView {
    /**
     * Views in these fields are filled by LoginEmailActivity_ViewBinding from the layout and set
     * back to null when it unbinds.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progressView) RelativeLayout progressView;

    @BindView(R.id.etUserEmail) EditText etUserEmail;
    @BindView(R.id.etPassword) EditText etPassword;

    /**
     * Set by LoginEmailActivity_MembersInjector when initializeDependencyInjector runs; it is null
     * until then, so nothing earlier in onCreate may use it.
     */
    @Inject
    LoginEmailPresenterImpl presenter;

    @Override
    public String getObjectId() {
        // Returns null: this screen carries no object id.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because initializePresenter and initializeTranslate both
        // dereference presenter, which stays null until inject runs.
        initializeDependencyInjector();
        initializePresenter();

        // The toolbar has to be installed as the support action bar before initializeActionBar;
        // otherwise getSupportActionBar may return null and the close icon is skipped.
        initializeToolbar();
        initializeActionBar();
        initializeTranslate();
        // Focus starts on the email field so the user can type there at once.
        EditText editText = findViewById(R.id.etUserEmail);
        editText.requestFocus();
    }


    @Override
    public String getScreenName() {
        return "LoginEmail";
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The up button shows a close icon; a press arrives in onOptionsItemSelected as
            // android.R.id.home, which cancels and finishes.
            actionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeDependencyInjector() {
        this.getPresenterComponent().inject(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_email;
    }


    /**
     * Each label is looked up by key through AppSetting.translate, with a string resource as the
     * third argument; for example, the title uses key "login-email-title" with
     * R.string.login_email_title.
     */
    private void initializeTranslate(){
        AppSetting appSety = presenter.getAppSetting();

        this.setTitle(appSety.translate("login-email-title",this, R.string.login_email_title));
        EditText etUserName = findViewById(R.id.etUserEmail);
        etUserName.setHint(appSety.translate("email",this,R.string.email));

        EditText etUserPassword = findViewById(R.id.etPassword);
        etUserPassword.setHint(appSety.translate("password",this,R.string.password));

        TextView labelForgotPassword = findViewById(R.id.forgot_password);
        labelForgotPassword.setText(appSety.translate("forgot-password",this,R.string.forgot_password));

        Button btnLogin = findViewById(R.id.button_login);
        btnLogin.setText(appSety.translate("email-login",this,R.string.email_login));


    }

    @OnClick(R.id.button_login)
    public void buttonLoginAction() {
        // Both fields are read at click time and passed on unchanged, so an empty field arrives as
        // an empty string.
        presenter.loginWithEmail(etUserEmail.getText().toString(), etPassword.getText().toString());
    }

    @OnClick(R.id.forgot_password)
    public void labelForgotPasswordAction() {
        Intent intent = new Intent(LoginEmailActivity.this, RememberPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The done item only hides the soft keyboard, using the email field's window token; it
        // does not submit the form.
        if (id == R.id.menu_login_email_done) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etUserEmail.getWindowToken(), 0);
            return true;

        } else if (id == android.R.id.home) {
            // Closing through the up button reports RESULT_CANCELED to the caller, and the screen
            // slides out to the right instead of using the default exit animation.
            setResult(Activity.RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingIndicator() {
        // The content root is disabled and the overlay is shown; any Exception or Error thrown
        // here is caught and ignored, so the call never passes a failure back to the caller.
        try {
            View content = findViewById(android.R.id.content);
            content.setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error ex) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        // Reverses showLoadingIndicator in the opposite order: the overlay is hidden first, then
        // the content is re-enabled.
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
        // Every result, whatever its request code, is forwarded unfiltered to the presenter's
        // callback manager.
        presenter.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showUsernameError(String errorMessage) {
        // The error appears in a dialog titled with the translated "warning-title"; the dismiss
        // listener does nothing, so the user stays on this screen with the fields intact.
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title",this, R.string.warning_title),
                errorMessage,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }

    @Override
    public void showPasswordError(String errorMessage) {
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title",this, R.string.warning_title),
                errorMessage,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }

    @Override
    public void loginOnSuccessProcessToMainActivity() {
        Intent intent = new Intent(LoginEmailActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything beneath it, so Back
        // from the main screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void loginOnSuccess() {
        // Success does not navigate yet; it requests the user profile, and navigation is left to
        // loginOnSuccessProcessToMainActivity.
        presenter.getMeUserProfile();
    }

    @Override
    public void loginOnError(String errorMessage) {
        DialogHelper.showDialogError(this,
                presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this,R.string.warning_title),
                errorMessage,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }

    @Override
    public void loginOnNext() {
        Log.d("LoginEmailActivity", "---> loginOnNext");
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }
}

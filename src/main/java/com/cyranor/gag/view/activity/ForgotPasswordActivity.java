/*
 * Shows a form where a user enters an email address and asks the presenter to reset the password
 * for it. onCreate injects the presenter, attaches this view, sets up the toolbar with a close
 * icon as its up button, and fills the title, explanation, hint and button text from translations.
 * The submit button and the menu_submit item both send the email to the presenter. The presenter
 * reports back through forgotPasswordOnSuccess, which closes the screen, or through an error
 * callback, which shows a warning dialog.
 */
package com.cyranor.gag.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.ForgotPasswordPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.ForgotPasswordView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ForgotPasswordPresenterImpl presenter;
    @BindView(R.id.etUserEmail)
    EditText etUserEmail;
    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: injection fills the presenter, setView attaches this view, and
        // initializeTranslate needs the presenter's AppSetting. The toolbar must be set as the
        // action bar before initializeActionBar reads it.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        initializeTranslate();
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Replaces the default back arrow with a close icon; the click still arrives as
            // android.R.id.home.
            actionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeTranslate(){
        AppSetting appSetting = presenter.getAppSetting();
        setTitle(appSetting.translate("forgot-title", this, R.string.forgot_title));
        ((TextView)findViewById(R.id.text_terms)).setText(appSetting.translate("forgot-explanation", this, R.string.forgot_explanation));
        etUserEmail.setHint(appSetting.translate("email", this, R.string.email));
        ((Button)findViewById(R.id.button_submit)).setText(appSetting.translate("submit-button", this, R.string.submit_button));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @OnClick(R.id.button_submit)
    public void buttonSubmitAction(){
        // The typed email is trimmed before it is sent.
        presenter.resetPasswordWithEmail(etUserEmail.getText().toString().trim());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here; returning true still lets the options menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.menu_submit) {
            // Unlike the button handler, this passes the text untrimmed.
            presenter.resetPasswordWithEmail(etUserEmail.getText().toString());
            return true;
        } else if (id == android.R.id.home) {
            // Closing reports RESULT_CANCELED to the caller; forgotPasswordOnSuccess finishes
            // without setting any result.
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows loading progress indicator.
     */
    @Override
    public void showLoadingIndicator() {
        // The content root is disabled while the overlay shows; any Exception or Error is caught
        // and ignored.
        try {
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    /**
     * Hides loading progress indicator.
     */
    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void showUsernameError(String msg) {
        // The dismiss listener is empty, so closing the dialog leaves the user on the form to
        // retry.
        DialogHelper.showDialogError(this, presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                msg, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }

    @Override
    public void forgotPasswordOnSuccess() {
        finish();
    }

    @Override
    public void forgotPasswordOnError(String err) {
        DialogHelper.showDialogError(this, presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this, R.string.warning_title),
                err, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
    }
    @Override
    public String getObjectId() {
        // This screen has no object id to report.
        return null;
    }

    @Override
    public void resendVerification() {

    }
    @Override
    public String getScreenName() {
        return "LoginForgotPassword";
    }

}

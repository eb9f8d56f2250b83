/*
 * Email sign-up screen backed by an injected RegisterPresenterImpl. onCreate injects the
 * presenter, makes this activity its view, installs the toolbar as the action bar, fills in the
 * labels, hints and terms text through AppSetting.translate, and then focuses the email field. The
 * presenter reports back through RegisterView: field errors become alert dialogs, and
 * registerOnSuccess passes the credentials to UserInfoActivity with a signup grant type. A
 * checkbox listener keeps checkedBox in step with the terms box.
 */
package com.cyranor.gag.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.RegisterPresenterImpl;
import com.cyranor.gag.mvp.view.RegisterView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ClickableMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.LoginType;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView {
    /**
     * Sent as the grant_type extra to UserInfoActivity after a successful registration.
     */
    private final String GRANT_TYPE_SIGNUP = "signup";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etUserEmail)
    EditText etUserEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @Inject
    RegisterPresenterImpl presenter;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    private CustomTabActivityHelper mCustomTabActivityHelper;
    /**
     * Updated by the checkbox listener on each change of the terms box.
     */
    private boolean checkedBox = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before setView and initializeTranslate, which both use presenter;
        // initializeToolbar must come before initializeActionBar so that getSupportActionBar
        // returns this toolbar.
        super.onCreate(savedInstanceState);
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        initializeTranslate();

        // Set etUserEmail request focus
        etUserEmail.requestFocus();

        // Looked up by id rather than bound, then cast, so checkBoxTerms in the layout must be a
        // CheckBox or the cast throws.
        View checkbox = findViewById(R.id.checkBoxTerms);
        ((CheckBox) checkbox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checkedBox = isChecked;

            }
        });
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    public Presenter getCurrent() {
        return this.presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Replaces the up arrow with the close icon; onOptionsItemSelected handles the home
            // press.
            actionBar.setHomeAsUpIndicator(R.drawable.close_light);
        }
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeTranslate() {
        // Created here because the terms link handler set up below is given it.
        mCustomTabActivityHelper = new CustomTabActivityHelper();
        AppSetting appSetting = presenter.getAppSetting();

        // Each text comes from appSetting.translate with a key and a string resource id; the same
        // call serves the title, the hints, the button and the terms.
        this.setTitle(appSetting.translate("signup-email-title", this, R.string.signup_email_title));

        // These locals shadow the bound fields of the same names and look up the same ids.
        EditText etUserEmail = (EditText) findViewById(R.id.etUserEmail);
        etUserEmail.setHint(appSetting.translate("email", this, R.string.email));

        EditText etPassword = (EditText) findViewById(R.id.etPassword);
        etPassword.setHint(appSetting.translate("password", this, R.string.password));

        Button btRegister = (Button) findViewById(R.id.button_register);
        btRegister.setText(appSetting.translate("next-button", this, R.string.next_button));

        TextView textTerms = (TextView) findViewById(R.id.text_terms);
        // The translated terms text is parsed as HTML and given ClickableMovementMethod with the
        // custom tab helper, which handles taps on its links.
        textTerms.setText(Html.fromHtml(appSetting.translate("terms-of-use_register", this, R.string.terms_of_use_register_html)));
        textTerms.setMovementMethod(ClickableMovementMethod.getInstance(this, mCustomTabActivityHelper));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen as "SignUp" each time it comes to the front, not only on first
        // creation.
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Done hides the keyboard using the email field's window token and keeps the screen open;
        // home returns RESULT_CANCELED, closes the screen and slides it out to the right.
        if (id == R.id.menu_register_done) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etUserEmail.getWindowToken(), 0);
            return true;
        } else if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            this.finish();
            this.overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            View v = findViewById(android.R.id.content);
            // Disables the whole content view while the overlay is up; any exception is swallowed.
            v.setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {
        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            // Hides the overlay first, then enables the content view again.
            progressView.setVisibility(View.GONE);
            View v = findViewById(android.R.id.content);
            v.setEnabled(true);
        } catch (Exception | Error e) {
        }
    }

    @OnClick(R.id.button_register)
    public void buttonRegisterAction() {
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public void showUsernameError(String message) {
        // Each field error is logged with its kind and then shown in the same alert dialog.
        Log.d("RegisterActivity", "showUsernameError: " + message);
        showAlert(message);
    }

    @Override
    public void showPasswordError(String message) {
        Log.d("RegisterActivity", "showPasswordError: " + message);
        showAlert(message);
    }

    @Override
    public void registerOnSuccess(String email, String password) {
        // Goes on only when both values are present, and otherwise does nothing. The sign-up is
        // tracked as an email login before UserInfoActivity starts, and this activity stays open
        // beneath it.
        if (email != null && password != null) {
            // Passing FLAG_FORCE_NOT_FULLSCREEN as both the flags and the mask turns that flag on
            // for this window.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            Intent intent = new Intent(this, UserInfoActivity.class);
            intent.putExtra("email", email);
            intent.putExtra("password", password);
            intent.putExtra("grant_type", GRANT_TYPE_SIGNUP);
            AnalyticsHelper.trackSignUp(this, presenter.getAppSetting(), LoginType.EMAIL);
            startActivity(intent);
        }
    }

    @Override
    public String getObjectId() {
        // Always null for this screen.
        return null;
    }

    public void showAlert(String message) {
        // An error dialog with a translated warning title; its dismiss listener does nothing, so
        // closing it just returns to the form.
        DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title), message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                return;
            }
        });
    }

    @Override
    public String getScreenName() {
        return "SignUp";
    }
}

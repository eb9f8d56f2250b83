/*
 * Lets the user change their password using old, new and repeat fields, with the old field hidden
 * when the profile has no local account. Input is checked locally only for empty fields before the
 * presenter receives all three values. onCreate sets up in a fixed order, with injection first
 * because initializeForm and initializeTranslate both read the presenter's AppSetting. The
 * presenter answers through the view methods: errors on the fields, the loading overlay, and
 * closeMe. closeMe finishes with FINISHED_OK, while Up finishes with RESULT_CANCELED, so the
 * caller can tell the two outcomes apart.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.ChangePasswordPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.ChangePasswordView;
import com.cyranor.gag.util.AppSetting;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    /**
     * Result code set by closeMe on success; callers must compare against 200, not RESULT_OK,
     * which is -1.
     */
    public static final int FINISHED_OK = 200;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etNewPassword)
    EditText updatedPassword;

    @BindView(R.id.etRepeatPassword)
    EditText repeatPassword;

    @BindView(R.id.etOldPassword)
    EditText oldPassword;

    /**
     * Injected in initializeDependencyInjector; null until then.
     */
    @Inject
    ChangePasswordPresenterImpl presenter;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "SettingsPassword";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        initializeForm();
        initializeTranslate();

    }

    @Override
    public void resendVerification() {
        // Unlike the cancel screen, this forwards straight to the presenter.
        presenter.resendVerification();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            // Plays a slide-out-to-the-right exit after finishing instead of the default
            // transition.
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeActionBar() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_light); // set a custom icon for the default home button
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeTranslate(){
        // Each label is fetched by key together with its string resource.
        AppSetting ap = presenter.getAppSetting();

        setTitle(ap.translate("change-password-title", this, R.string.change_password_title));

        EditText enOldPassword = findViewById(R.id.etOldPassword);
        enOldPassword.setHint(ap.translate("old-password", this, R.string.old_password));

        EditText etNewPassword = findViewById(R.id.etNewPassword);
        etNewPassword.setHint(ap.translate("new_password", this, R.string.new_password));

        EditText etRepeatPassword = findViewById(R.id.etRepeatPassword);
        etRepeatPassword.setHint(ap.translate("repeat-password", this, R.string.repeat_password));


        // Uses the bound field, while the three inputs above are looked up again by id.
        btnSave.setText(ap.translate("save-button", this, R.string.save_button));

    }

    @Override
    public void showPasswordMishmatchError(String message) {
        // A mismatch marks both new and repeat fields, while an invalid password marks only the
        // new one.
        updatedPassword.setError(message);
        repeatPassword.setError(message);
    }

    @Override
    public void showInvalidPasswordError(String message) {
        updatedPassword.setError(message);
    }

    @Override
    public void showOldPasswordError(String message) {
        oldPassword.setError(message);
    }

    @Override
    public void closeMe() {
        // FINISHED_OK (200) tells the caller the change went through, as opposed to
        // RESULT_CANCELED from Up.
        setResult(FINISHED_OK);
        finish();
    }

    @Override
    public void showLoadingIndicator() {
        try {
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        }catch (Exception |Error e){
        }    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        }catch (Exception |Error e){
        }    }


    private void  saveAtion(){
        // the old password field is hidden for accounts without a local password
        if (oldPassword.getVisibility() == View.VISIBLE && TextUtils.isEmpty(oldPassword.getText().toString())){
            oldPassword.setError(presenter.getAppSetting().translate("change-password-title", this, R.string.password_required));
            return;
        }
        if (TextUtils.isEmpty(updatedPassword.getText().toString())){
            updatedPassword.setError(presenter.getAppSetting().translate("change-password-title", this, R.string.password_required));
            return;
        }
        if (TextUtils.isEmpty(repeatPassword.getText().toString())){
            repeatPassword.setError(presenter.getAppSetting().translate("change-password-title", this, R.string.password_required));
            return;
        }


        // New and repeat are not compared here. The old field's text is passed even when the field
        // is hidden.
        presenter.changePassword(oldPassword.getText().toString(), updatedPassword.getText().toString(), repeatPassword.getText().toString());

    }

    private void initializeForm(){


        // Visibility is set once at creation, and saveAtion later reads it to decide whether the
        // old password is required.
        if (!presenter.getAppSetting().getMeProfile(this).getHasLocalAccount()) {
            oldPassword.setVisibility(View.GONE);
        }

        // The listener is attached here in code, so the view binding class registers no click
        // handler for this button.
        btnSave.setOnClickListener(v-> {
            saveAtion();
        });
    }
}

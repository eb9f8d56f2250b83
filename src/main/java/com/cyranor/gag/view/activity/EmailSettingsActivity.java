/*
 * Lets the user type a new email address and save it through an injected presenter, which answers
 * through the EmailSettingsView methods implemented here. onCreate injects the presenter, attaches
 * this activity as its view, sets up the toolbar and Up button, fills the form and sets translated
 * texts. The save button passes the field's text to presenter.changeEmail. closeMe updates the
 * cached profile and closes the screen after a dialog. showInvalidEmailError and the loading
 * methods show an error on the field and a progress overlay.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.mvp.presenter.EmailSettingsPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.EmailSettingsView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;

import javax.inject.Inject;

public class EmailSettingsActivity extends BaseActivity implements EmailSettingsView {

    @Inject
    EmailSettingsPresenterImpl presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @BindView(R.id.etUserEmail)
    EditText etUserEmail;
    @BindView(R.id.btn_save_mail)
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Injection must come before initializePresenter, which dereferences
        // presenter, and the toolbar must become the support action bar before initializeActionBar
        // asks for it. initializeForm and initializeTranslate use the bound views and
        // presenter.getAppSetting(), so they run last.
        super.onCreate(savedInstanceState);
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        initializeActionBar();
        initializeForm();
        initializeTranslate();
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items. Up, which is enabled in initializeActionBar,
        // is the only action handled below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up cancels the screen: the caller receives RESULT_CANCELED, and the exit
                // animates with slide_out_right.
                setResult(RESULT_CANCELED);
                finish();
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Initialize dependencies.
     */
    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_edit_email;
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() can return null, so the Up arrow and its back_light icon are set
        // only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_light);
        }
    }

    private void initializeToolbar() {
        setSupportActionBar(toolbar);
    }

    private void initializeTranslate() {
        // The title and the save label are looked up by key through the app setting's translate,
        // with a string resource passed along for each.
        AppSetting app = presenter.getAppSetting();
        setTitle(app.translate("email-settings-section", this, R.string.email_settings_section));
        btnSave.setText(app.translate("save-button", this, R.string.save_button));
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public void closeMe() {

        // Writes the typed text into the cached profile from getMeProfile and sets the result to
        // Constants.FINISHED_OK. It then shows the new-email-success message, whose button and
        // whose dismissal both call finish(), so the screen closes however the dialog is closed.
        User me = presenter.getAppSetting().getMeProfile(this);
        me.setEmail(etUserEmail.getText().toString());

        setResult(Constants.FINISHED_OK);
        DialogHelper.showDialogSimpleMessage(EmailSettingsActivity.this, presenter.getAppSetting(), presenter.getAppSetting().translate("new-email-success", this, R.string.new_email_success),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
    }

    @Override
    public void showInvalidEmailError(String message) {
        etUserEmail.setError(message);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // Disables the content root and shows progressView, blocking the form while they are
            // in that state. Any Exception or Error thrown here is caught and ignored.
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error e) {

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            // Undoes showLoadingIndicator in reverse order: it hides the progress view first and
            // then re-enables the content root.
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        } catch (Exception | Error e) {

        }
    }

    private void saveAtion(){
        // Passes the raw field text, which can be empty, to presenter.changeEmail. This screen
        // itself does no checking.
        presenter.changeEmail(etUserEmail.getText().toString());
    }

    private void initializeForm() {
        User me = presenter.getAppSetting().getMeProfile(this);

        // The current email is set as a hint, not as text. The field therefore starts empty, and a
        // save with nothing typed sends an empty string.
        etUserEmail.setHint(me.getEmail());
        btnSave.setOnClickListener(view -> saveAtion());
    }

    @Override
    public String getScreenName() {
        // A fixed name for this screen. getObjectId below returns null, so no object id goes with
        // it.
        return "SettingsEmail";
    }

    @Override
    public String getObjectId() {
        return null;
    }
}

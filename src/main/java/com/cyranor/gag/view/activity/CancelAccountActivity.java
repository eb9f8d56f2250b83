/*
 * Shows a screen where the user picks a reason for cancelling their account from a spinner, may
 * add free text, and submits both through the injected presenter. onCreate runs its setup steps in
 * a fixed order: injection comes first because every later step reads presenter, and the toolbar
 * is installed before the action bar is configured. Every visible label is looked up by key
 * through the presenter's AppSetting. The presenter calls back into this view to toggle the
 * loading state, show a missing-reason dialog, or close, and closing is done by asking the
 * presenter to log out.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.UserCancel;
import com.cyranor.gag.mvp.presenter.CancelAccountPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.CancelAccountView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.view.adapters.CancelAccountReasonAdapter;

import javax.inject.Inject;

public class CancelAccountActivity extends BaseActivity implements CancelAccountView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.spReason)
    AppCompatSpinner spReason;

    /**
     * Assigned during initializeDependencyInjector and null before that step, so nothing may touch
     * it earlier in onCreate.
     */
    @Inject
    CancelAccountPresenterImpl presenter;

    /**
     * Overlay made visible by showLoadingIndicator and hidden again by hideLoadingIndicator.
     */
    @BindView(R.id.progressView)
    RelativeLayout progressView;


    /**
     * Free-text note sent together with the selected reason id; it may be left empty.
     */
    @BindView(R.id.spAditionalInformation)
    EditText spAditionalInformation;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_cancel_account;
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
        // This screen is not tied to a single object, so there is no id to report.
        return null;
    }

    @Override
    public String getScreenName() {
        // Used by onResume as the analytics screen name.
        return "DeleteMyAccount";
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first: setView, the form adapter and the translated labels all dereference
        // presenter.
        initializeDependencyInjector();
        initializePresenter();
        initializeToolbar();
        // Relies on initializeToolbar having already made toolbar the support action bar.
        initializeActionBar();
        initializeForm();
        initializeTranslate();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back from another screen records a second view.
        AnalyticsHelper.sendScreenView(getScreenName(), null);
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; the Up button is handled separately in
        // onOptionsItemSelected.
        return true;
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

        // Each translate call gets a key plus the matching string resource for that label.
        AppSetting ap = presenter.getAppSetting();

        setTitle(ap.translate("cancel-account-title", this, R.string.cancel_account_title));

        TextView tvAreYouSure = findViewById(R.id.tv_cancel_account_are_you_sure);
        tvAreYouSure.setText(ap.translate("cancel-account-warning", this,R.string.cancel_account_warning));

        EditText etAdditionalInfo = findViewById(R.id.spAditionalInformation);
        etAdditionalInfo.setHint(ap.translate("additional-information", this, R.string.additional_information));

        Button btnCancelAccount = findViewById(R.id.button_cancel_account);
        btnCancelAccount.setText(ap.translate("cancel-account-button", this,R.string.cancel_account_button));
    }

    @Override
    public void closeMe() {
        // This does not call finish itself; leaving the screen follows from the presenter's
        // logout.
        presenter.logout();
    }

    @Override
    public void showReasonMissingError(String message) {
        // The dismiss listener is empty, so closing the dialog just leaves the form as it was for
        // another attempt.
        DialogHelper.showDialogError(this, presenter.getAppSetting(), presenter.getAppSetting().translate("warning-title", this, R.string.warning_title), message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // The root content view is disabled while the overlay shows; hideLoadingIndicator
            // undoes the two steps in reverse order.
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        }catch (Exception |Error e){

        }
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
            findViewById(android.R.id.content).setEnabled(true);
        }catch (Exception |Error e){

        }
    }


    @OnClick(R.id.button_cancel_account)
    public void cancelAccountAction() {

        try {
            // If the spinner has no items, getSelectedItem returns null and getId throws; the
            // catch swallows it, so no request is sent.
            UserCancel userCancel = (UserCancel) spReason.getSelectedItem();
            // The note is passed as typed, which is an empty string when the user wrote nothing.
            presenter.cancelAccount(userCancel.getId(), spAditionalInformation.getText().toString());
        }catch (Exception e){

        }
    }

    private void initializeForm(){

        try {
            // The adapter takes its reason labels context from AppSetting; if building it throws,
            // the spinner stays empty and cancelAccountAction later sends nothing.
            CancelAccountReasonAdapter adapter = new CancelAccountReasonAdapter(this, presenter.getAppSetting());
            spReason.setAdapter(adapter);
        }catch (Exception e){

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Reports RESULT_CANCELED to the caller, then replaces the default exit with a
            // slide-out-to-the-right animation.
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.cyranor.gag.view.activity.verificationSelect;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyranor.gag.R;
import com.cyranor.gag.databinding.ActivityVerificationSelectBinding;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.BaseViewUserVerification;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.activity.UserInterestsActivity;

import javax.inject.Inject;

/**
 * Asks a new user to verify the account. The e-mail choice sends the verification mail again;
 * back on this screen the account is checked, and once verified, or when the user skips, the
 * interests screen follows.
 */
public class VerificationSelectActivity extends BaseActivity implements BaseViewUserVerification {

    private static final int CHECK_ON_RETURN = 1;

    @Inject
    VerificationSelectPresenter presenter;

    private ActivityVerificationSelectBinding mBinding;
    /**
     * Set once the mail went out, so coming back to the screen checks whether the link was used.
     */
    private boolean mailSent = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_verification_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVerificationSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Injection must come before setView and every presenter read below.
        getPresenterComponent().inject(this);
        presenter.setView(this);

        initializeTranslate();

        // Verification by SMS has no request in this app, so only e-mail is offered.
        mBinding.tvSmsSelect.setVisibility(View.GONE);
        mBinding.bFuiAddPicture.setVisibility(View.GONE);
        mBinding.cameraIcon.setVisibility(View.GONE);

        mBinding.tvEmailSelect.setOnClickListener(view -> presenter.resendVerification());
        mBinding.tvSkipVerification.setOnClickListener(view -> leave());
        mBinding.bClose.setOnClickListener(view -> leave());
    }

    private void initializeTranslate() {
        AppSetting appSetting = presenter.getAppSetting();
        mBinding.tvVerifyAccount.setText(appSetting.translate("verify-title", this, R.string.verify_title));
        mBinding.tvSubtitle.setText(appSetting.translate("verify-text", this, R.string.verify_text));
        String email = presenter.getUserProfile() != null ? presenter.getUserProfile().getEmail() : null;
        mBinding.tvEmailSelect.setText(email != null
                ? appSetting.translate("email", this, R.string.email) + ": " + email
                : appSetting.translate("email", this, R.string.email));
        mBinding.tvSmsSelect.setText(appSetting.translate("sms-verification", this, R.string.sms_verification));
        mBinding.tvSkipVerification.setText(appSetting.translate("skip-verification", this, R.string.skip_verification));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mailSent) {
            presenter.checkIfUserVerify(CHECK_ON_RETURN);
        }
    }

    @Override
    public void resendVerificationSent() {
        mailSent = true;
        DialogHelper.showDialogSimpleMessage(this, presenter.getAppSetting(),
                presenter.getAppSetting().translate("verify-reminder", this, R.string.verify_reminder),
                (DialogInterface dialog, int which) -> {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }, dialog -> {
                });
    }

    @Override
    public void onIfUserVerify(int which, boolean isVerified) {
        if (isVerified) {
            leave();
        }
    }

    /**
     * Started as the first screen after sign-up, this leads to the interests screen (and from there
     * the main screen); opened from a feed, it returns there.
     */
    private void leave() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, UserInterestsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    @Override
    public void showLoadingIndicator() {
        mBinding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingIndicator() {
        mBinding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public String getScreenName() {
        return "VerificationSelect";
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }
}

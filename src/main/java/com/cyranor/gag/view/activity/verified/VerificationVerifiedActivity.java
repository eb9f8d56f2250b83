/*
 * Shows the account-verified screen and returns the user's choice of first step to the activity
 * that started it. onCreate injects and attaches the presenter, starts a profile refresh and fills
 * the texts from the settings' translations. Each button, close and back all end in
 * finishWithTutorial, which always sets RESULT_OK with a tutorial_type extra. The BaseView loading
 * and resend hooks stay empty because this screen starts no visible request.
 */
package com.cyranor.gag.view.activity.verified;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyranor.gag.R;
import com.cyranor.gag.databinding.ActivityVerificationVerifiedBinding;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.BaseView;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Tells the user the account is verified and offers the first steps. The result carries
 * "tutorial_type": 0 to ask a first question, 1 to give a first opinion; done and close return no
 * tutorial.
 */
public class VerificationVerifiedActivity extends BaseActivity implements BaseView {

    /**
     * Values of the tutorial_type extra; -1, sent by done, close and back, means no tutorial.
     */
    public static final int TUTORIAL_ASK = 0;
    public static final int TUTORIAL_OPINION = 1;

    /**
     * Null until the inject call in onCreate, so nothing may read it before that.
     */
    @Inject
    VerifiedPresenter presenter;

    private ActivityVerificationVerifiedBinding mBinding;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_verification_verified;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVerificationVerifiedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Injection must come before setView and every presenter read below.
        getPresenterComponent().inject(this);
        presenter.setView(this);

        // The stored profile still says the account waits for verification.
        presenter.getMeUserProfile();

        // The settings are used here without a null check, so the presenter must still hold them
        // when the screen is created.
        AppSetting appSetting = presenter.getAppSetting();
        mBinding.tvVerifyAccount.setText(appSetting.translate("verified-title", this, R.string.verified_title));
        mBinding.tvSubtitle.setText(appSetting.translate("verified-text", this, R.string.verified_text));
        mBinding.tvAskMyFirstQuestion.setText(appSetting.translate("verify-ask-button", this, R.string.verify_ask_button));
        mBinding.tvAddMyFirstQuestion.setText(appSetting.translate("verify-opinion-button", this, R.string.verify_opinion_button));
        mBinding.tvDone.setText(appSetting.translate("verify-done-button", this, R.string.verify_done_button));
        mBinding.cameraIcon.setVisibility(View.GONE);

        // Both first-step buttons and the two ways out lead to the same exit, differing only in
        // the value passed.
        mBinding.tvAskMyFirstQuestion.setOnClickListener(view -> finishWithTutorial(TUTORIAL_ASK));
        mBinding.tvAddMyFirstQuestion.setOnClickListener(view -> finishWithTutorial(TUTORIAL_OPINION));
        mBinding.tvDone.setOnClickListener(view -> finishWithTutorial(-1));
        mBinding.bClose.setOnClickListener(view -> finishWithTutorial(-1));
    }

    /**
     * Done, close and back also return RESULT_OK, so the caller can tell them apart only by the
     * extra being -1.
     */
    private void finishWithTutorial(int tutorialType) {
        Intent data = new Intent();
        data.putExtra("tutorial_type", tutorialType);
        setResult(Activity.RESULT_OK, data);
        finish();
        // Called after finish so the closing screen slides out to the right.
        overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        finishWithTutorial(-1);
    }

    /**
     * Empty, because the profile refresh in onCreate runs without an indicator.
     */
    @Override
    public void showLoadingIndicator() {
    }

    @Override
    public void hideLoadingIndicator() {
    }

    /**
     * Empty: this screen has no resend action.
     */
    @Override
    public void resendVerification() {
    }

    @Override
    public String getScreenName() {
        return "VerificationVerified";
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

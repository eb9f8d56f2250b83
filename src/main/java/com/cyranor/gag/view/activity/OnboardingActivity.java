/*
 * Onboarding screen that, once created, gets its presenter by injection and then registers itself
 * as that presenter's view. The resend and loading-indicator callbacks it must provide as an
 * OnboardView do nothing.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.OnboardingPresenterImpl;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.view.OnboardView;

import javax.inject.Inject;

public class OnboardingActivity extends BaseActivity implements OnboardView {

    /**
     * Not private, so OnboardingActivity_MembersInjector in the same package can assign it
     * directly.
     */
    @Inject
    OnboardingPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initializePresenter, which would otherwise call setView on a
        // null presenter.
        initializeDependencyInjector();
        initializePresenter();
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        this.presenter.setView(this);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_onboarding;
    }


    @Override
    public void resendVerification() {}

    @Override
    public void showLoadingIndicator() {}

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public String getObjectId() {
        // This screen has no object id, so callers get null.
        return null;
    }

    @Override
    public String getScreenName() {
        return "OnBoarding";
    }

    public OnboardingPresenterImpl getPresenter(){
        return presenter;
    }
}

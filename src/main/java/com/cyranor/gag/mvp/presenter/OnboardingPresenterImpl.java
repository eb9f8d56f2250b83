/*
 * Backs the onboarding screen with almost no logic. It keeps the view from setView, the activity
 * and the settings in weak references, and the data and auth factories as plain fields. Of these,
 * only the settings are handed out, through getAppSetting. The lifecycle methods do nothing.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.view.OnboardView;
import com.cyranor.gag.util.AppSetting;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class OnboardingPresenterImpl implements OnboardingPresenter {

    private WeakReference<OnboardView> view;
    private DataSourceFactory dataSource;
    private AuthenticationFactory authFactory;
    private WeakReference<AppSetting> appSetting;
    private WeakReference<Context> context;

    /**
     * Takes an Activity rather than any Context, and holds it weakly so the presenter does not
     * outlive the screen.
     */
    @Inject
    public OnboardingPresenterImpl(DataSourceFactory dataSource, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
        this.dataSource = dataSource;
        this.authFactory = authFactory;
        this.appSetting = new WeakReference<>(appSetting);
        this.context = new WeakReference<>(context);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public DataSourceFactory getDataSource() {
        return null;
    }

    @Override
    public AppSetting getAppSetting() {
        // Returns null once the settings object has been collected, so callers must check the
        // result.
        return appSetting.get();
    }

    @Override
    public void setView(OnboardView view) {
        this.view = new WeakReference<>(view);
    }
}

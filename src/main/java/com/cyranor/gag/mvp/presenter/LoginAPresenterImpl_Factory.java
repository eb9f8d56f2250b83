/*
 * Dagger Factory for LoginAPresenterImpl. It holds one Provider per constructor dependency and
 * builds a presenter from their current values each time one is requested.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAPresenterImpl_Factory implements Factory<LoginAPresenterImpl> {
    private final Provider<Activity> activityProvider;
    private final Provider<AuthenticationFactory> authFactoryProvider;
    private final Provider<AppSetting> appSettingProvider;

    public LoginAPresenterImpl_Factory(Provider<Activity> activityProvider,
                                       Provider<AuthenticationFactory> authFactoryProvider,
                                       Provider<AppSetting> appSettingProvider) {
        this.activityProvider = activityProvider;
        this.authFactoryProvider = authFactoryProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public LoginAPresenterImpl get() {
        // Every call asks all three providers again and constructs a new presenter, so no instance
        // is cached at this level.
        return newInstance(
                activityProvider.get(), authFactoryProvider.get(), appSettingProvider.get());
    }

    /**
     * Static way to build the factory from its providers. It does the same as the constructor.
     */
    public static LoginAPresenterImpl_Factory create(Provider<Activity> activityProvider,
                                                     Provider<AuthenticationFactory> authFactoryProvider,
                                                     Provider<AppSetting> appSettingProvider) {
        return new LoginAPresenterImpl_Factory(
                activityProvider, authFactoryProvider, appSettingProvider);
    }

    /**
     * Builds a presenter straight from already-resolved dependencies, passing them in the
     * constructor's order: activity, authentication factory, settings. get() delegates here.
     */
    public static LoginAPresenterImpl newInstance(Activity activity,
                                                  AuthenticationFactory factory,
                                                  AppSetting appSetting) {
        return new LoginAPresenterImpl(activity, factory, appSetting);
    }
}

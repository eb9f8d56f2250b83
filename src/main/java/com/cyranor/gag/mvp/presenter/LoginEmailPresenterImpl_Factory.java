package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for LoginEmailPresenterImpl. It keeps one Provider for each of the four
 * constructor dependencies and builds a new presenter from their current values each time get() is
 * called.
 */
public final class LoginEmailPresenterImpl_Factory implements Factory<LoginEmailPresenterImpl> {
    private final Provider<AuthenticationFactory> authFactoryProvider;
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<AppSetting> appSettingProvider;

    public LoginEmailPresenterImpl_Factory(Provider<AuthenticationFactory> authFactoryProvider,
                                           Provider<DataSourceFactory> dataSourceProvider,
                                           Provider<Activity> activityProvider,
                                           Provider<AppSetting> appSettingProvider) {
        this.authFactoryProvider = authFactoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.activityProvider = activityProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public LoginEmailPresenterImpl get() {
        // Every call asks all four providers again, so each presenter gets whatever those
        // providers supply at that moment, and none is cached here.
        return newInstance(authFactoryProvider.get(),
                dataSourceProvider.get(),
                activityProvider.get(),
                appSettingProvider.get());
    }

    /**
     * Static way to build the factory from its providers. It does the same as the constructor.
     */
    public static LoginEmailPresenterImpl_Factory create(Provider<AuthenticationFactory> authFactoryProvider,
                                                         Provider<DataSourceFactory> dataSourceProvider,
                                                         Provider<Activity> activityProvider,
                                                         Provider<AppSetting> appSettingProvider) {
        return new LoginEmailPresenterImpl_Factory(authFactoryProvider,
                dataSourceProvider,
                activityProvider,
                appSettingProvider);
    }

    /**
     * Builds a presenter from already-resolved dependencies, in constructor order: authentication
     * factory, data source, activity, settings. get() delegates here.
     */
    public static LoginEmailPresenterImpl newInstance(AuthenticationFactory factory,
                                                      DataSourceFactory dataSource,
                                                      Activity activity,
                                                      AppSetting appSetting) {
        return new LoginEmailPresenterImpl(factory, dataSource, activity, appSetting);
    }
}

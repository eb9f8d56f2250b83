/*
 * Dagger factory for the notifications presenter: it keeps one provider per constructor argument
 * and, on every get(), reads a value from each provider and hands them to newInstance, which calls
 * the constructor. Each call to get() therefore builds a new presenter. The static create and
 * newInstance let callers build the factory from providers or construct the presenter from ready
 * values.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNotificationsPresenterImpl_Factory implements Factory<MyNotificationsPresenterImpl> {
    private final Provider<DataSourceFactory> dataSourceProvider;

    private final Provider<AuthenticationFactory> authenticationFactoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppSetting> appSettingProvider;

    public MyNotificationsPresenterImpl_Factory(
            Provider<DataSourceFactory> dataSourceProvider,
            Provider<AuthenticationFactory> authenticationFactoryProvider,
            Provider<Context> contextProvider,
            Provider<AppSetting> appSettingProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.authenticationFactoryProvider = authenticationFactoryProvider;
        this.contextProvider = contextProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public MyNotificationsPresenterImpl get() {
        // Providers are read on each call, in the constructor's order: data source,
        // authentication, context, app settings. The context must be an activity for the
        // presenter's casts to work.
        return newInstance(
                dataSourceProvider.get(),
                authenticationFactoryProvider.get(),
                contextProvider.get(),
                appSettingProvider.get());
    }

    public static MyNotificationsPresenterImpl_Factory create(
            Provider<DataSourceFactory> dataSourceProvider,
            Provider<AuthenticationFactory> authenticationFactoryProvider,
            Provider<Context> contextProvider,
            Provider<AppSetting> appSettingProvider) {
        // Only stores the providers; nothing is read from them until get().
        return new MyNotificationsPresenterImpl_Factory(
                dataSourceProvider, authenticationFactoryProvider, contextProvider, appSettingProvider);
    }

    /** Proxies {@link MyNotificationsPresenterImpl#MyNotificationsPresenterImpl(DataSourceFactory,AuthenticationFactory,Context,AppSetting)} */
    public static MyNotificationsPresenterImpl newInstance(
            DataSourceFactory dataSourceGag,
            AuthenticationFactory authenticationFactory,
            Context context,
            AppSetting appSettingParam) {
        // Calls the constructor directly, so its push id registration runs on every newInstance
        // call.
        return new MyNotificationsPresenterImpl(
                dataSourceGag, authenticationFactory, context, appSettingParam);
    }
}

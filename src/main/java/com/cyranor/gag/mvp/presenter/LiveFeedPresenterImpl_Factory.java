/*
 * Dagger factory for LiveFeedPresenterImpl that holds four providers. Each get() call reads an
 * authentication factory, a data source, the app setting and a Context from them and builds a new
 * presenter. Unlike the invite factories, it supplies a plain Context rather than an Activity.
 * create wraps the providers, and newInstance builds a presenter from values already in hand.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveFeedPresenterImpl_Factory implements Factory<LiveFeedPresenterImpl> {
    private final Provider<AuthenticationFactory> authFactoryProvider;

    private final Provider<DataSourceFactory> dataSourceFactoryProvider;

    private final Provider<AppSetting> appSettingProvider;

    /**
     * Typed as Context, so this factory never hands the presenter an Activity-typed argument.
     */
    private final Provider<Context> contextProvider;

    public LiveFeedPresenterImpl_Factory(Provider<AuthenticationFactory> authFactoryProvider, Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {

        this.authFactoryProvider = authFactoryProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.appSettingProvider = appSettingProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public LiveFeedPresenterImpl get() {
        // Arguments must follow the constructor's order: authentication factory, data source, app
        // setting, then context.
        return newInstance(authFactoryProvider.get(), dataSourceFactoryProvider.get(), appSettingProvider.get(), contextProvider.get());
    }

    public static LiveFeedPresenterImpl_Factory create(Provider<AuthenticationFactory> authFactoryProvider, Provider<DataSourceFactory> dataSourceFactoryProvider, Provider<AppSetting> appSettingProvider, Provider<Context> contextProvider) {
        return new LiveFeedPresenterImpl_Factory(authFactoryProvider, dataSourceFactoryProvider, appSettingProvider, contextProvider);
    }

    public static LiveFeedPresenterImpl newInstance(AuthenticationFactory authFactory, DataSourceFactory dataSourceFactory, AppSetting appSetting, Context context) {
        return new LiveFeedPresenterImpl(authFactory, dataSourceFactory, appSetting, context);
    }
}

/*
 * Builds FollowingsPresenterImpl instances for dependency injection from three providers: the data
 * source, the context and the settings. Each get() call asks every provider for its current value
 * and passes the values to a new presenter, so no instance is cached here. create wraps the
 * providers in a new factory, and newInstance builds a presenter directly from ready values.
 */
package com.cyranor.gag.mvp.presenter;

import android.content.Context;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingsPresenterImpl_Factory implements Factory<FollowingsPresenterImpl> {
    private final Provider<DataSourceFactory> dataSourceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppSetting> appSettingProvider;

    public FollowingsPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider, Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public FollowingsPresenterImpl get() {
        // Provider values are read in constructor-argument order: data source, context, settings.
        return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
    }

    public static FollowingsPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider, Provider<Context> contextProvider, Provider<AppSetting> appSettingProvider) {
        return new FollowingsPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
    }

    public static FollowingsPresenterImpl newInstance(DataSourceFactory dataSource, Context context, AppSetting appSetting) {
        return new FollowingsPresenterImpl(dataSource, context, appSetting);
    }
}

/*
 * Dagger factory that builds AnswerPresenterImpl from three providers, for the data source, the
 * Activity and the settings. create only stores the providers. Each get call asks every provider
 * for a value and passes them to newInstance, which calls the constructor directly, so no
 * presenter is cached here.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerPresenterImpl_Factory implements Factory<AnswerPresenterImpl> {
    private final Provider<DataSourceFactory> dataSourceProvider;

    private final Provider<Activity> contextProvider;

    private final Provider<AppSetting> appSettingProvider;

    public AnswerPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
            Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public AnswerPresenterImpl get() {
        // Providers are read in constructor order: data source, Activity, then settings; the
        // Activity comes from the provider named contextProvider.
        return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
    }

    public static AnswerPresenterImpl_Factory create(
            Provider<DataSourceFactory> dataSourceProvider,
            Provider<Activity> contextProvider,
            Provider<AppSetting> appSettingProvider) {
        return new AnswerPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
    }

    public static AnswerPresenterImpl newInstance(DataSourceFactory dataSource, Activity activity, AppSetting setting) {
        return new AnswerPresenterImpl(dataSource, activity, setting);
    }
}

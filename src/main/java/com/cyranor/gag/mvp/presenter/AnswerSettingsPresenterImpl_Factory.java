/*
 * Dagger factory for AnswerSettingsPresenterImpl, shaped like the answer presenter's factory: it
 * holds three providers, and every get call reads each one once and builds a new presenter, so
 * instances are not shared between calls.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerSettingsPresenterImpl_Factory implements Factory<AnswerSettingsPresenterImpl> {
    private final Provider<DataSourceFactory> dataSourceProvider;

    private final Provider<Activity> contextProvider;

    private final Provider<AppSetting> appSettingProvider;

    public AnswerSettingsPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider,
                                               Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public AnswerSettingsPresenterImpl get() {
        // Argument order must match the constructor: data source, Activity, then settings.
        return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
    }

    /**
     * Only wraps the providers; none is read until get is called.
     */
    public static AnswerSettingsPresenterImpl_Factory create(
            Provider<DataSourceFactory> dataSourceProvider,
            Provider<Activity> contextProvider,
            Provider<AppSetting> appSettingProvider) {
        return new AnswerSettingsPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
    }

    /**
     * Builds the presenter straight from given values, for callers that already hold them and need
     * no providers.
     */
    public static AnswerSettingsPresenterImpl newInstance(DataSourceFactory dataSource, Activity activity, AppSetting setting) {
        return new AnswerSettingsPresenterImpl(dataSource, activity, setting);
    }
}

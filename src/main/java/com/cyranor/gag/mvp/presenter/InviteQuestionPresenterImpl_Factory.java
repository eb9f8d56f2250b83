/*
 * Dagger factory for InviteQuestionPresenterImpl, built the same way as the friends factory. Each
 * get() call reads a data source, an activity and a setting from their providers and builds a new
 * presenter. create wraps the three providers, and newInstance bypasses them entirely.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteQuestionPresenterImpl_Factory implements Factory<InviteQuestionPresenterImpl> {
    private final Provider<DataSourceFactory> dataSourceProvider;

    /**
     * Supplies the Activity used as the constructor's second argument.
     */
    private final Provider<Activity> contextProvider;

    private final Provider<AppSetting> appSettingProvider;

    public InviteQuestionPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {

        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public InviteQuestionPresenterImpl get() {
        // Every provider is asked again on each get() call, so the presenter receives whatever
        // those providers return at that moment.
        return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
    }

    public static InviteQuestionPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
        return new InviteQuestionPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
    }

    public static InviteQuestionPresenterImpl newInstance(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new InviteQuestionPresenterImpl(dataSourceFactory, context, appSetting);
    }
}

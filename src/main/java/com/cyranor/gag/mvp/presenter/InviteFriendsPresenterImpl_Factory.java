/*
 * Builds InviteFriendsPresenterImpl for Dagger from three providers. Each get() call pulls a data
 * source, an activity and a setting from them and passes them to the constructor, so every call
 * yields a new presenter. create wraps the providers, and newInstance builds a presenter directly
 * from values already in hand.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsPresenterImpl_Factory implements Factory<InviteFriendsPresenterImpl> {
    private final Provider<DataSourceFactory> dataSourceProvider;

    /**
     * Supplies the Activity passed as the presenter's second constructor argument.
     */
    private final Provider<Activity> contextProvider;

    private final Provider<AppSetting> appSettingProvider;

    public InviteFriendsPresenterImpl_Factory(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {

        this.dataSourceProvider = dataSourceProvider;
        this.contextProvider = contextProvider;
        this.appSettingProvider = appSettingProvider;
    }

    @Override
    public InviteFriendsPresenterImpl get() {
        // The providers are read in the constructor's order: data source, activity, then app
        // setting.
        return newInstance(dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
    }

    public static InviteFriendsPresenterImpl_Factory create(Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
        return new InviteFriendsPresenterImpl_Factory(dataSourceProvider, contextProvider, appSettingProvider);
    }

    public static InviteFriendsPresenterImpl newInstance(DataSourceFactory dataSourceFactory, Activity context, AppSetting appSetting) {
        return new InviteFriendsPresenterImpl(dataSourceFactory, context, appSetting);
    }
}

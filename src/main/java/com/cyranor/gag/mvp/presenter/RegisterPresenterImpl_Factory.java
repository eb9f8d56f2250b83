/*
 * Builds RegisterPresenterImpl objects from an Activity provider and an AppSetting provider. Each
 * get call reads both providers and constructs a new presenter with them.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<AppSetting> appSettingProvider;

  public RegisterPresenterImpl_Factory(Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    this.activityProvider = activityProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public RegisterPresenterImpl get() {
    // Each call creates a new presenter and does no caching.
    return newInstance(activityProvider.get(), appSettingProvider.get());
  }

  public static RegisterPresenterImpl_Factory create(Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    return new RegisterPresenterImpl_Factory(activityProvider, appSettingProvider);
  }

  /**
   * Constructs the presenter directly from values the caller already has, with the activity first
   * and the settings second.
   */
  public static RegisterPresenterImpl newInstance(Activity activity, AppSetting appSetting) {
    return new RegisterPresenterImpl(activity, appSetting);
  }
}

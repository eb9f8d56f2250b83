/*
 * Dagger factory for FilterPresenterImpl. Each get() reads AppSetting from its provider and builds
 * a new presenter, whose constructor seeds the topic selection from those settings.
 */
package com.cyranor.gag.mvp.presenter;

import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenterImpl_Factory implements Factory<FilterPresenterImpl> {
  private final Provider<AppSetting> appSettingProvider;

  public FilterPresenterImpl_Factory(Provider<AppSetting> appSettingProvider) {
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public FilterPresenterImpl get() {
    // Nothing is cached here, so each presenter built reads the settings as they are at that
    // moment.
    return newInstance(appSettingProvider.get());
  }

  public static FilterPresenterImpl_Factory create(Provider<AppSetting> appSettingProvider) {
    return new FilterPresenterImpl_Factory(appSettingProvider);
  }

  public static FilterPresenterImpl newInstance(AppSetting appSetting) {
    return new FilterPresenterImpl(appSetting);
  }
}

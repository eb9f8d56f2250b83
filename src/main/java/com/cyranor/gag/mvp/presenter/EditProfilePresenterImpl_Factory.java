/*
 * Supplies EditProfilePresenterImpl instances through Dagger's Factory interface, built from four
 * providers, one per constructor argument.
 */
package com.cyranor.gag.mvp.presenter;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenterImpl_Factory implements Factory<EditProfilePresenterImpl> {
  /**
   * Kept so each get() can ask the providers for values at call time.
   */
  private final Provider<DataSourceFactory> dataSourceFactoryProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<GoogleApiClientBridge> googleApiClientBridgeProvider;

  private final Provider<AppSetting> appSettingProvider;

  public EditProfilePresenterImpl_Factory(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<GoogleApiClientBridge> googleApiClientBridgeProvider,
      Provider<AppSetting> appSettingProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.contextProvider = contextProvider;
    this.googleApiClientBridgeProvider = googleApiClientBridgeProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Builds a new presenter on each call, asking every provider for a value in constructor order,
   * so the activity is whatever the activity provider returns at that moment.
   */
  @Override
  public EditProfilePresenterImpl get() {
    return newInstance(
        dataSourceFactoryProvider.get(),
        contextProvider.get(),
        googleApiClientBridgeProvider.get(),
        appSettingProvider.get());
  }

  /**
   * Only stores the providers; none of them is called yet.
   */
  public static EditProfilePresenterImpl_Factory create(
      Provider<DataSourceFactory> dataSourceFactoryProvider,
      Provider<Activity> contextProvider,
      Provider<GoogleApiClientBridge> googleApiClientBridgeProvider,
      Provider<AppSetting> appSettingProvider) {
    return new EditProfilePresenterImpl_Factory(
        dataSourceFactoryProvider,
        contextProvider,
        googleApiClientBridgeProvider,
        appSettingProvider);
  }

  /**
   * Calls the constructor directly, bypassing providers; argument order must match the
   * constructor, including the GoogleApiClientBridge.
   */
  public static EditProfilePresenterImpl newInstance(
      DataSourceFactory dataSourceFactory,
      Activity context,
      GoogleApiClientBridge googleApiClientBridge,
      AppSetting appSetting) {
    return new EditProfilePresenterImpl(dataSourceFactory, context, googleApiClientBridge, appSetting);
  }
}

/*
 * Supplies an EditProfilePresenter to Dagger. Besides the data source, activity and app setting,
 * this presenter also receives a GoogleApiClientBridge. get() resolves all four providers and
 * passes the values, with the module, to a static helper. The helper calls
 * PresenterModule.provideEditProfilePresenter and refuses null. Nothing is stored between calls,
 * so each get() invokes the module method anew.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.EditProfilePresenter;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideEditProfilePresenterFactory implements Factory<EditProfilePresenter> {
    /**
     * Module instance that builds the presenter when the helper calls it.
     */
    private final PresenterModule module;
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    /**
     * Dependency specific to this presenter. It is resolved lazily like the rest and passed third,
     * after the activity.
     */
    private final Provider<GoogleApiClientBridge> googleApiClientBridgeProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideEditProfilePresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<GoogleApiClientBridge> googleApiClientBridgeProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.googleApiClientBridgeProvider = googleApiClientBridgeProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * The order is data source, activity, Google API bridge, app setting. It must match the module
   * method's parameters, and a swap between two providers of the same type would compile
   * unnoticed.
   */
  @Override
  public EditProfilePresenter get()
  {
    return provideEditProfilePresenter(module, dataSourceProvider.get(), contextProvider.get(), googleApiClientBridgeProvider.get(), appSettingProvider.get());
  }

  /**
   * Same as the constructor; takes the module and four providers in field order.
   */
  public static PresenterModule_ProvideEditProfilePresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<GoogleApiClientBridge> googleApiClientBridgeProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideEditProfilePresenterFactory(module, dataSourceProvider, contextProvider, googleApiClientBridgeProvider, appSettingProvider);
  }

    /**
     * checkNotNull throws a NullPointerException with this message when the module returns null,
     * so get() either returns a presenter or throws.
     */
    public static EditProfilePresenter provideEditProfilePresenter(PresenterModule instance, DataSourceFactory dataSource, Activity context, GoogleApiClientBridge googleApiClientBridge, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideEditProfilePresenter(dataSource, context, googleApiClientBridge, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

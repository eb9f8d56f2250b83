/*
 * Supplies a RegisterPresenterImpl to Dagger from a PresenterModule and two providers, Activity
 * and AppSetting. No data source or authentication factory is involved. get() resolves both
 * providers per call and passes them to the module's provideRegisterPresenterImpl, rejecting null.
 * The static method does the same with ready instances.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.mvp.presenter.RegisterPresenterImpl;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideRegisterPresenterImplFactory implements Factory<RegisterPresenterImpl> {
  private final PresenterModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideRegisterPresenterImplFactory(
      PresenterModule module,
      Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Queries the Activity provider, then the AppSetting provider, each time it is called.
   */
  @Override
  public RegisterPresenterImpl get() {
    return Preconditions.checkNotNull(
        module.provideRegisterPresenterImpl(activityProvider.get(), appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor with identical parameters.
   */
  public static PresenterModule_ProvideRegisterPresenterImplFactory create(
      PresenterModule module,
      Provider<Activity> activityProvider,
      Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideRegisterPresenterImplFactory(
        module, activityProvider, appSettingProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws NullPointerException with the
   * message below.
   */
  public static RegisterPresenterImpl provideRegisterPresenterImpl(
      PresenterModule module, Activity activity, AppSetting appSetting) {
    return Preconditions.checkNotNull(
        module.provideRegisterPresenterImpl(activity, appSetting),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

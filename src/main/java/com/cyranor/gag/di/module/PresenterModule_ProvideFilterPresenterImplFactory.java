/*
 * Supplies a FilterPresenter to Dagger from a single dependency, the app setting. It needs no
 * activity or data source. get() resolves that one provider and passes the value with the module
 * to a static helper. The helper calls PresenterModule.provideFilterPresenterImpl and rejects
 * null. No result is cached.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.mvp.presenter.FilterPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFilterPresenterImplFactory implements Factory<FilterPresenter> {
    private final PresenterModule module;
    /**
     * The only dependency; it is read once per get() call, not at construction.
     */
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideFilterPresenterImplFactory(PresenterModule module, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Resolves the app setting and delegates, so each call reaches the module method again.
   */
  @Override
  public FilterPresenter get()
  {
    return provideFilterPresenterImpl(module, appSettingProvider.get());
  }

  /**
   * Static form of the two-argument constructor.
   */
  public static PresenterModule_ProvideFilterPresenterImplFactory create(PresenterModule module, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideFilterPresenterImplFactory(module, appSettingProvider);
  }

    /**
     * checkNotNull turns a null return from the module into a NullPointerException with this
     * message.
     */
    public static FilterPresenter provideFilterPresenterImpl(PresenterModule instance, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideFilterPresenterImpl(appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

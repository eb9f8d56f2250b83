/*
 * Supplies a MorePresenter to Dagger through the module method provideFeaturedPresenter. get()
 * resolves the data factory, authentication factory, activity and app setting providers and passes
 * them with the module to a static helper. The helper calls the module and rejects null. Nothing
 * is cached, so each get() builds through the module again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.fragment.more.MorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideFeaturedPresenterFactory implements Factory<MorePresenter> {
    /**
     * The module instance on which provideFeaturedPresenter is invoked.
     */
    private final PresenterModule module;
    /**
     * Named dataFactoryProvider here rather than dataSourceProvider, but it holds the same
     * DataSourceFactory type. Like the other providers, it is resolved lazily in get().
     */
    private final Provider<DataSourceFactory> dataFactoryProvider;
    private final Provider<AuthenticationFactory> authFactoryProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideFeaturedPresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataFactoryProvider = dataFactoryProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Providers are read as data factory, authentication factory, activity, app setting. This
   * matches the order the module method expects, and that order must be kept if parameters change.
   */
  @Override
  public MorePresenter get()
  {
    return provideFeaturedPresenter(module, dataFactoryProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Builds the factory the same way the constructor does, from the module and four providers.
   */
  public static PresenterModule_ProvideFeaturedPresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataFactoryProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideFeaturedPresenterFactory(module, dataFactoryProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

    /**
     * Declared to return MorePresenter. A null from the module becomes a NullPointerException with
     * this message, so get() never returns null.
     */
    public static MorePresenter provideFeaturedPresenter(PresenterModule instance, DataSourceFactory dataFactory, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideFeaturedPresenter(dataFactory, authFactory, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DeeplinkPresenter to Dagger. Unlike the three-dependency presenters, it also needs an
 * AuthenticationFactory. get() resolves four providers and forwards the values with the module to
 * a static helper. The helper calls PresenterModule.provideDeeplinkPresenter and fails on null.
 * Nothing is kept between calls, so each get() reaches the module again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.DeeplinkPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideDeeplinkPresenterFactory implements Factory<DeeplinkPresenter> {
    /**
     * Module whose provideDeeplinkPresenter builds the presenter.
     */
    private final PresenterModule module;
    private final Provider<DataSourceFactory> dataSourceProvider;
    /**
     * The extra dependency of this presenter. It is resolved lazily like the others, and it comes
     * second in the argument list.
     */
    private final Provider<AuthenticationFactory> authFactoryProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideDeeplinkPresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.authFactoryProvider = authFactoryProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Providers are read in the order data source, authentication factory, activity, app setting.
   * Reordering them here would mismatch the module method's parameters, and the compiler catches
   * this only where the types differ.
   */
  @Override
  public DeeplinkPresenter get()
  {
    return provideDeeplinkPresenter(module, dataSourceProvider.get(), authFactoryProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Same as the constructor; takes the module plus four providers in field order.
   */
  public static PresenterModule_ProvideDeeplinkPresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<AuthenticationFactory> authFactoryProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideDeeplinkPresenterFactory(module, dataSourceProvider, authFactoryProvider, contextProvider, appSettingProvider);
  }

    /**
     * A null from the module becomes a NullPointerException with the quoted message, so callers of
     * get() never see null.
     */
    public static DeeplinkPresenter provideDeeplinkPresenter(PresenterModule instance, DataSourceFactory dataSource, AuthenticationFactory authFactory, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideDeeplinkPresenter(dataSource, authFactory, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DiscoverTopicPresenter to Dagger. get() takes the current value of the data source,
 * activity and app setting providers and passes them with the module to a static helper. The
 * helper calls PresenterModule.provideDiscoverTopicPresenterImpl and checks for null. No state
 * beyond the constructor arguments is held, so each get() calls the module again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.DiscoverTopicPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideDiscoverTopicPresenterImplFactory implements Factory<DiscoverTopicPresenter> {
    /**
     * Module on which provideDiscoverTopicPresenterImpl is called.
     */
    private final PresenterModule module;
    /**
     * Each provider is resolved lazily and again on every get(); nothing is resolved while the
     * factory is built.
     */
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideDiscoverTopicPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * The three values are requested in the order data source, activity, app setting, matching the
   * module method.
   */
  @Override
  public DiscoverTopicPresenter get()
  {
    return provideDiscoverTopicPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static PresenterModule_ProvideDiscoverTopicPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideDiscoverTopicPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

    /**
     * Guards the module result: a null makes checkNotNull throw a NullPointerException carrying
     * this message, so null never reaches the caller.
     */
    public static DiscoverTopicPresenter provideDiscoverTopicPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideDiscoverTopicPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a HeroInfluencersPagePresenter, the Factory's type parameter, to the dependency graph.
 * The PresenterModule and providers for DataSourceFactory, Activity and AppSetting are kept from
 * construction. Each get() resolves all three and calls the module's
 * provideHeroInfluencerPresenterImpl with them. The static helper performs that module call and a
 * null check for callers that already hold the dependencies. Nothing is remembered between calls.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.HeroInfluencersPagePresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideHeroInfluencerPresenterImplFactory implements Factory<HeroInfluencersPagePresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideHeroInfluencerPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public HeroInfluencersPagePresenter get() {
    // Each call resolves the providers again, so two get() calls may receive different Activity or
    // settings objects, depending on how those providers are bound.
    return provideHeroInfluencerPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideHeroInfluencerPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideHeroInfluencerPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static HeroInfluencersPagePresenter provideHeroInfluencerPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // Rejects a null result from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHeroInfluencerPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

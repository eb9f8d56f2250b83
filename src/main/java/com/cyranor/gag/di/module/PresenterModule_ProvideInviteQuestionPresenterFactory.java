/*
 * Serves InviteQuestionPresenter instances by delegating to
 * PresenterModule.provideInviteQuestionPresenter. Construction records the module and providers
 * for DataSourceFactory, Activity and AppSetting. get() obtains one value from each, in that
 * order, and passes them to the static provide method. That method calls the module and rejects a
 * null result. The helper's name has no Impl suffix, matching the module method it calls. Each
 * get() repeats the whole chain.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.InviteQuestionPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideInviteQuestionPresenterFactory implements Factory<InviteQuestionPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> contextProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideInviteQuestionPresenterFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public InviteQuestionPresenter get() {
    // No memoization: a second get() runs the module method again rather than returning the first
    // presenter.
    return provideInviteQuestionPresenter(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideInviteQuestionPresenterFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideInviteQuestionPresenterFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

  public static InviteQuestionPresenter provideInviteQuestionPresenter(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideInviteQuestionPresenter(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates MessagesPresenter objects for injection. The PresenterModule and providers for
 * DataSourceFactory, Activity and AppSetting are stored at construction. get() takes one value
 * from each and passes them to the module's provideMessagesPresenterImpl. The Activity comes from
 * activityProvider but is handed to the static method's context parameter, so the names differ
 * while the value is the same. Nothing is cached between calls, so each get() asks the module for
 * a presenter again.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.MessagesPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMessagesPresenterImplFactory implements Factory<MessagesPresenter> {
  private final PresenterModule module;

  private final Provider<DataSourceFactory> dataSourceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppSetting> appSettingProvider;

  public PresenterModule_ProvideMessagesPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> activityProvider, Provider<AppSetting> appSettingProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.activityProvider = activityProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public MessagesPresenter get() {
    // Arguments follow the module method's order: data source, activity, settings.
    return provideMessagesPresenterImpl(module, dataSourceProvider.get(), activityProvider.get(), appSettingProvider.get());
  }

  public static PresenterModule_ProvideMessagesPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> activityProvider, Provider<AppSetting> appSettingProvider) {
    return new PresenterModule_ProvideMessagesPresenterImplFactory(module, dataSourceProvider, activityProvider, appSettingProvider);
  }

  public static MessagesPresenter provideMessagesPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessagesPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ConversationPresenter to Dagger. get() reads the data source, activity and app
 * setting providers and passes the values, with the module, to a static helper. The helper calls
 * PresenterModule.provideConversationPresenterImpl and rejects a null return. Because nothing is
 * memoized here, two get() calls mean two calls into the module.
 */
package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.mvp.presenter.ConversationPresenter;
import com.cyranor.gag.util.AppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideConversationPresenterImplFactory implements Factory<ConversationPresenter> {
    /**
     * Module instance on which provideConversationPresenterImpl is invoked.
     */
    private final PresenterModule module;
    /**
     * Stored as providers rather than values, so each dependency is obtained only when get() runs,
     * and again on every call.
     */
    private final Provider<DataSourceFactory> dataSourceProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<AppSetting> appSettingProvider;

    public PresenterModule_ProvideConversationPresenterImplFactory(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * The order of the three provider calls follows the module method's parameter list: data source,
   * activity, app setting.
   */
  @Override
  public ConversationPresenter get()
  {
    return provideConversationPresenterImpl(module, dataSourceProvider.get(), contextProvider.get(), appSettingProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory over the same arguments.
   */
  public static PresenterModule_ProvideConversationPresenterImplFactory create(PresenterModule module, Provider<DataSourceFactory> dataSourceProvider, Provider<Activity> contextProvider, Provider<AppSetting> appSettingProvider)
  {
        return new PresenterModule_ProvideConversationPresenterImplFactory(module, dataSourceProvider, contextProvider, appSettingProvider);
  }

    /**
     * checkNotNull converts a null result from the module into a NullPointerException with this
     * message, so get() always returns a non-null presenter or throws.
     */
    public static ConversationPresenter provideConversationPresenterImpl(PresenterModule instance, DataSourceFactory dataSource, Activity context, AppSetting appSetting) {
    return Preconditions.checkNotNull(instance.provideConversationPresenterImpl(dataSource, context, appSetting), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Implements AppComponent by wiring AppModule and CloudModule factories into a provider graph,
 * which the constructor builds once. Each public getter only asks its provider, so objects are
 * created on first request. Every provider except the sign-in options one is wrapped in
 * DoubleCheck, which makes each of those objects one shared instance for this component.
 * Networking forms two chains: a plain OkHttp client feeds an API used by the authentication
 * factory. That factory's interceptor then feeds a second client, API, cloud data source and data
 * source factory.
 */
package com.cyranor.gag.di.component;

import android.content.SharedPreferences;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.cloud.CloudDataSource;
import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.cloud.util.AuthInterceptor;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.di.module.AppModule;
import com.cyranor.gag.di.module.AppModule_ProvideAppSettingFactory;
import com.cyranor.gag.di.module.AppModule_ProvideAuthenticationFactoryFactory;
import com.cyranor.gag.di.module.AppModule_ProvideDataSourceFactoryFactory;
import com.cyranor.gag.di.module.AppModule_ProvideGAGApplicationFactory;
import com.cyranor.gag.di.module.AppModule_ProvideGoogleApiClientBridgeFactory;
import com.cyranor.gag.di.module.AppModule_ProvideGoogleApiClientFactory;
import com.cyranor.gag.di.module.AppModule_ProvideGoogleSignInOptionsFactory;
import com.cyranor.gag.di.module.AppModule_ProvideNavigatorFactory;
import com.cyranor.gag.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.cyranor.gag.di.module.CloudModule;
import com.cyranor.gag.di.module.CloudModule_ProvideApiServiceFactory;
import com.cyranor.gag.di.module.CloudModule_ProvideApiServiceNonInterceptedFactory;
import com.cyranor.gag.di.module.CloudModule_ProvideAuthInterceptorFactory;
import com.cyranor.gag.di.module.CloudModule_ProvideCloudDataSourceFactory;
import com.cyranor.gag.di.module.CloudModule_ProvideOkHttpClientFactory;
import com.cyranor.gag.di.module.CloudModule_ProvideOkHttpClientNonInterceptedFactory;
import com.cyranor.gag.navigation.Navigator;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<GAGApplication> provideGAGApplicationProvider;

  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Unscoped, so each get() asks the module again. Its one consumer here is the
   * DoubleCheck-wrapped Google API client, which asks once.
   */
  private Provider<GoogleSignInOptions> provideGoogleSignInOptionsProvider;

  private Provider<GoogleApiClient> provideGoogleApiClientProvider;

  private Provider<GAGApi> provideApiServiceNonInterceptedProvider;

  private Provider<OkHttpClient> provideOkHttpClientNonInterceptedProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<CloudDataSource> provideCloudDataSourceProvider;

  private Provider<GAGApi> provideApiServiceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  private Provider<AuthenticationFactory> provideAuthenticationFactoryProvider;

  private Provider<DataSourceFactory> provideDataSourceFactoryProvider;

  private Provider<GoogleApiClientBridge> provideGoogleApiClientBridgeProvider;

  private Provider<AppSetting> provideAppSettingProvider;

  private DaggerAppComponent(AppModule appModuleParam, CloudModule cloudModuleParam) {

    initialize(appModuleParam, cloudModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the value its dependency fields hold at that moment. A field read
   * before its own assignment would therefore pass null into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final CloudModule cloudModuleParam) {
    // Providers are created before the providers that depend on them.
    this.provideGAGApplicationProvider = DoubleCheck.provider(AppModule_ProvideGAGApplicationFactory.create(appModuleParam));
    this.provideNavigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModuleParam));
    this.provideGoogleSignInOptionsProvider = AppModule_ProvideGoogleSignInOptionsFactory.create(appModuleParam);
    // GoogleApiClient is built from the sign-in options and the application, both assigned just
    // above.
    this.provideGoogleApiClientProvider = DoubleCheck.provider(AppModule_ProvideGoogleApiClientFactory.create(appModuleParam, provideGoogleSignInOptionsProvider, provideGAGApplicationProvider));
    this.provideOkHttpClientNonInterceptedProvider = DoubleCheck.provider(CloudModule_ProvideOkHttpClientNonInterceptedFactory.create(cloudModuleParam));
    this.provideApiServiceNonInterceptedProvider = DoubleCheck.provider(CloudModule_ProvideApiServiceNonInterceptedFactory.create(cloudModuleParam, provideOkHttpClientNonInterceptedProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideGAGApplicationProvider));
    // The authentication factory takes the non-intercepted API, not the intercepted one. The
    // intercepted API is built on the interceptor that depends on this factory, so using it here
    // would make the graph cyclic.
    this.provideAuthenticationFactoryProvider = DoubleCheck.provider(AppModule_ProvideAuthenticationFactoryFactory.create(appModuleParam, provideApiServiceNonInterceptedProvider, provideGAGApplicationProvider, provideSharedPreferencesProvider));
    this.provideAuthInterceptorProvider = DoubleCheck.provider(CloudModule_ProvideAuthInterceptorFactory.create(cloudModuleParam, provideAuthenticationFactoryProvider, provideGAGApplicationProvider));
    // Second OkHttp client, built with the auth interceptor; the API, cloud data source and data
    // source factory below all sit on this client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(CloudModule_ProvideOkHttpClientFactory.create(cloudModuleParam, provideAuthInterceptorProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(CloudModule_ProvideApiServiceFactory.create(cloudModuleParam, provideOkHttpClientProvider));
    this.provideCloudDataSourceProvider = DoubleCheck.provider(CloudModule_ProvideCloudDataSourceFactory.create(cloudModuleParam, provideApiServiceProvider));
    this.provideDataSourceFactoryProvider = DoubleCheck.provider(AppModule_ProvideDataSourceFactoryFactory.create(appModuleParam, provideCloudDataSourceProvider));
    this.provideGoogleApiClientBridgeProvider = DoubleCheck.provider(AppModule_ProvideGoogleApiClientBridgeFactory.create(appModuleParam));
    this.provideAppSettingProvider = DoubleCheck.provider(AppModule_ProvideAppSettingFactory.create(appModuleParam, provideGAGApplicationProvider, provideSharedPreferencesProvider));
  }

  @Override
  public GAGApplication app() {
    return provideGAGApplicationProvider.get();
  }

  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  @Override
  public GoogleApiClient googleClient() {
    return provideGoogleApiClientProvider.get();
  }

  @Override
  public DataSourceFactory dataFactory() {
    // Example: the first call builds the intercepted API, client and interceptor on demand. It
    // also builds the authentication factory with its non-intercepted API and client, the
    // preferences and the application. Later calls reuse the cached factory.
    return provideDataSourceFactoryProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public GoogleApiClientBridge googleApiClientBridge() {
    return provideGoogleApiClientBridgeProvider.get();
  }

  @Override
  public AuthenticationFactory authenticationFactory() {
    // Returns the same instance the auth interceptor was built with, since both read the one
    // DoubleCheck provider.
    return provideAuthenticationFactoryProvider.get();
  }

  @Override
  public AppSetting appsetting() {
    // Built from the application and shared preferences providers, so it receives the same
    // SharedPreferences instance that sharedPreferences() returns.
    return provideAppSettingProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
  }

  public static final class Builder {
    private AppModule appModule;

    private CloudModule cloudModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is rejected
     * here instead of at build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder cloudModule(CloudModule cloudModule) {
      this.cloudModule = Preconditions.checkNotNull(cloudModule);
      return this;
    }

    /**
     * AppModule has no default and must be set; CloudModule falls back to a new instance made with
     * its no-argument constructor.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (cloudModule == null) {
        this.cloudModule = new CloudModule();
      }
      return new DaggerAppComponent(appModule, cloudModule);
    }
  }
}

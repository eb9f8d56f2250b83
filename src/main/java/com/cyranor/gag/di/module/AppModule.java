/*
 * Declares the application-wide bindings rooted in the GAGApplication given to the constructor.
 * That application feeds the default SharedPreferences, the Google API client,
 * AuthenticationFactory and AppSetting, and SharedPreferences in turn feeds the last two. Every
 * method except provideGoogleSignInOptions is @Singleton, so a component with that scope keeps one
 * instance of each. GoogleSignInOptions is rebuilt on each request for it.
 */
package com.cyranor.gag.di.module;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.cloud.CloudDataSource;
import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.navigation.Navigator;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * The constructor argument is kept so provideGAGApplication returns this same object to every
     * binding that asks for GAGApplication.
     */
    private final GAGApplication mGagApplication;

    public AppModule(GAGApplication gagApplication) {
        mGagApplication = gagApplication;
    }

    @Provides
    @Singleton
    DataSourceFactory provideDataSourceFactory(CloudDataSource cloudDataSource){
        return new DataSourceFactory(cloudDataSource);

    }

    @Provides
    @Singleton
    Navigator provideNavigator() {
        return new Navigator();
    }

    @Provides
    GoogleSignInOptions provideGoogleSignInOptions(){
        // Asks for email, ID and basic profile on top of the default sign-in configuration. The
        // result is consumed by provideGoogleApiClient.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestProfile()
                .build();
    }

    @Provides
    @Singleton
    GoogleApiClient provideGoogleApiClient(GoogleSignInOptions googleSignInOptions, GAGApplication gagApplication){
        // build() only creates the client with the sign-in API attached; nothing in this method
        // connects it.
        return new GoogleApiClient.Builder(gagApplication).addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(GAGApplication gagApplication) {
        return PreferenceManager.getDefaultSharedPreferences(gagApplication);
    }

    @Provides
    @Singleton
    AuthenticationFactory provideAuthenticationFactory(@Named("nonintercepted") GAGApi gagApi, GAGApplication gagApplication, SharedPreferences sharedPreferences) {
        return new AuthenticationFactory(gagApi, gagApplication, sharedPreferences);
    }

    @Provides
    @Singleton
    AppSetting provideAppSetting(GAGApplication gagApplication, SharedPreferences sharedPreferences) {
        // Hands AppSetting the application context obtained from the application rather than the
        // application object itself.
        return new AppSetting(sharedPreferences, gagApplication.getApplicationContext());
    }

    @Provides
    @Singleton
    GoogleApiClientBridge provideGoogleApiClientBridge(){
        return new GoogleApiClientBridge();
    }

    @Provides
    @Singleton
    GAGApplication provideGAGApplication() {
        return mGagApplication;
    }
}

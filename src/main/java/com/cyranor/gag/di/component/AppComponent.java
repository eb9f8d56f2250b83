/*
 * Singleton-scoped Dagger component assembled from AppModule and CloudModule. A dependent
 * component such as ActivityComponent can draw only on what this interface declares. Adding a
 * binding to a module alone therefore does not make it reachable there. inject takes a
 * BaseActivity for member injection.
 */
package com.cyranor.gag.di.component;

import android.content.SharedPreferences;

import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.di.module.AppModule;
import com.cyranor.gag.di.module.CloudModule;
import com.cyranor.gag.navigation.Navigator;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.GoogleApiClientBridge;
import com.cyranor.gag.view.activity.BaseActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { AppModule.class, CloudModule.class})
@Singleton
public interface AppComponent {

    GAGApplication app();
    Navigator navigator();
    GoogleApiClient googleClient();
    DataSourceFactory dataFactory();
    SharedPreferences sharedPreferences();
    GoogleApiClientBridge googleApiClientBridge();
    AuthenticationFactory authenticationFactory();
    AppSetting appsetting();

    void inject(BaseActivity baseActivity);
}

/*
 * Builds the app's HTTP stack for Dagger. Two singleton OkHttpClient instances, told apart by the
 * @Named qualifiers "intercepted" and "nonintercepted", differ mainly in whether AuthInterceptor
 * is in the chain. Each client gets its own Retrofit instance, which turns it into a GAGApi proxy
 * that parses JSON with a Gson carrying custom deserializers and returns RxJava types.
 * CloudDataSource is built only on the intercepted GAGApi. BuildConfig.showHttpLog picks full body
 * logging or none, and this choice is fixed per build.
 */
package com.cyranor.gag.di.module;

import com.cyranor.gag.BuildConfig;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.cloud.CloudDataSource;
import com.cyranor.gag.data.cloud.GAGApi;
import com.cyranor.gag.data.cloud.util.AuthInterceptor;
import com.cyranor.gag.data.factory.AuthenticationFactory;
import com.cyranor.gag.data.model.HeroInfluencersPageResponse;
import com.cyranor.gag.data.model.PostListResponse;
import com.cyranor.gag.data.model.PostedRelatedContent;
import com.cyranor.gag.util.PostResponseDeserializer;
import com.cyranor.gag.util.RelatedContentResponseDeserializer;
import com.cyranor.gag.util.deserializer.HeroInfluencersResponseDeserializer;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class CloudModule {


    /**
     * One shared AuthInterceptor per component, built from the authentication factory and the
     * application. Only the intercepted client receives it.
     */
    @Provides
    @Singleton
    AuthInterceptor provideAuthInterceptor(AuthenticationFactory authenticationFactory, GAGApplication app) {
        return new AuthInterceptor(authenticationFactory, app);
    }


    @Singleton
    @Provides
    @Named("intercepted")
    OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor) {
        // In logging builds the Stetho interceptor and the logging interceptor are also added as
        // network interceptors, which OkHttp invokes for each network request, including redirects
        // and retries.
        if (BuildConfig.showHttpLog) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            return new OkHttpClient()
                    .newBuilder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .addInterceptor(authInterceptor)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .addNetworkInterceptor(interceptor).build();
        } else {
            // At Level.NONE the logging interceptor passes requests through without writing
            // anything.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            return new OkHttpClient()
                    .newBuilder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .addInterceptor(authInterceptor).build();
        }
    }

    /**
     * Uses the same timeouts as the intercepted client but has no AuthInterceptor and no Stetho,
     * so requests sent through it never pass through AuthInterceptor.
     */
    @Singleton
    @Provides
    @Named("nonintercepted")
    OkHttpClient provideOkHttpClientNonIntercepted() {
        if (BuildConfig.showHttpLog) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            return new OkHttpClient()
                    .newBuilder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .writeTimeout(600, TimeUnit.SECONDS)
                    .addNetworkInterceptor(interceptor).build();
        } else {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            return new OkHttpClient()
                    .newBuilder()
                    .readTimeout(180, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();
        }
    }


    /**
     * Each registered deserializer replaces Gson's reflective mapping for its response class. The
     * RxJava call adapter lets GAGApi methods return RxJava types, and relative endpoint paths
     * resolve against BuildConfig.BASE_URL.
     */
    @Singleton
    @Provides
    @Named("intercepted")
    GAGApi provideApiService(@Named("intercepted") OkHttpClient client) {

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(PostListResponse.class, new PostResponseDeserializer())
                .registerTypeAdapter(HeroInfluencersPageResponse.class, new HeroInfluencersResponseDeserializer())
                .registerTypeAdapter(PostedRelatedContent.class, new RelatedContentResponseDeserializer())
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(GAGApi.class);
    }

    /**
     * Only two deserializers are registered here, so HeroInfluencersPageResponse falls back to
     * Gson's default reflective mapping on this service.
     */
    @Singleton
    @Provides
    @Named("nonintercepted")
    GAGApi provideApiServiceNonIntercepted(@Named("nonintercepted") OkHttpClient client) {

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(PostListResponse.class, new PostResponseDeserializer())
                .registerTypeAdapter(PostedRelatedContent.class, new RelatedContentResponseDeserializer())
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(GAGApi.class);
    }

    /**
     * Takes the intercepted GAGApi, so every call CloudDataSource makes goes through
     * AuthInterceptor.
     */
    @Singleton
    @Provides
    CloudDataSource provideCloudDataSource(@Named("intercepted") GAGApi api) {
        return new CloudDataSource(api);
    }


}

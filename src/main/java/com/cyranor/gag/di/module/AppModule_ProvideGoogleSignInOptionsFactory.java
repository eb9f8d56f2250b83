/*
 * Exposes AppModule.provideGoogleSignInOptions to Dagger as a Provider. It needs nothing but the
 * module and returns a newly built options object on each get().
 */
package com.cyranor.gag.di.module;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleSignInOptionsFactory
    implements Factory<GoogleSignInOptions> {
  private final AppModule module;

  public AppModule_ProvideGoogleSignInOptionsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    // The binding is unscoped, so no caching is expected here: each call runs the builder chain in
    // the module again.
    return provideGoogleSignInOptions(module);
  }

  public static AppModule_ProvideGoogleSignInOptionsFactory create(AppModule module) {
    return new AppModule_ProvideGoogleSignInOptionsFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static GoogleSignInOptions provideGoogleSignInOptions(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoogleSignInOptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills SplashActivity's presenter field from a Provider, calling the provider's get on each
 * injectMembers call. The static injectPresenter assigns the field directly, which works because
 * the field is package-visible and this class is in the same package.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.SplashPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenterImpl> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenterImpl> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

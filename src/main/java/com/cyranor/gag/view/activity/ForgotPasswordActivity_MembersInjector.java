/*
 * Sets a ForgotPasswordActivity's presenter field from a Provider. create wraps the provider, and
 * injectMembers takes one instance from it per call and assigns it through injectPresenter. That
 * writes the field directly, which is why the field cannot be private. Injection must finish
 * before onCreate calls setView on the presenter.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.ForgotPasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenterImpl> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordPresenterImpl> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Each call asks the provider again; whether that yields a new or a shared presenter depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

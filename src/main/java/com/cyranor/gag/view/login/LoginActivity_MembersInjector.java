/*
 * Sets LoginActivity's presenter field from a Provider of LoginSNPresenterImpl. Each injectMembers
 * call asks the provider for a value and passes it to injectPresenter.
 */
package com.cyranor.gag.view.login;

import com.cyranor.gag.mvp.presenter.LoginSNPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginSNPresenterImpl> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginSNPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginSNPresenterImpl> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginSNPresenterImpl presenter) {
    // A plain field write, which needs presenter to be visible within this package rather than
    // private.
    instance.presenter = presenter;
  }
}

/*
 * Sets LoginWithEmailActivity's presenter field from a Provider of LoginEmailPresenterImpl. Each
 * injectMembers call fetches a value from the provider and hands it to injectPresenter.
 */
package com.cyranor.gag.view.login;

import com.cyranor.gag.mvp.presenter.LoginEmailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithEmailActivity_MembersInjector
    implements MembersInjector<LoginWithEmailActivity> {
  private final Provider<LoginEmailPresenterImpl> presenterProvider;

  public LoginWithEmailActivity_MembersInjector(
      Provider<LoginEmailPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginWithEmailActivity> create(
      Provider<LoginEmailPresenterImpl> presenterProvider) {
    return new LoginWithEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginWithEmailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LoginWithEmailActivity instance, LoginEmailPresenterImpl presenter) {
    // Writes the field directly, so LoginWithEmailActivity.presenter has to stay visible within
    // this package rather than private.
    instance.presenter = presenter;
  }
}

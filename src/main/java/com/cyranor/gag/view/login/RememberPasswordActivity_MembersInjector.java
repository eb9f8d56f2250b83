/*
 * Sets RememberPasswordActivity's presenter field from a Provider of ForgotPasswordPresenterImpl.
 * injectMembers takes one value from the provider per call and passes it to injectPresenter, which
 * can also be called on its own.
 */
package com.cyranor.gag.view.login;

import com.cyranor.gag.mvp.presenter.ForgotPasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RememberPasswordActivity_MembersInjector
    implements MembersInjector<RememberPasswordActivity> {
  private final Provider<ForgotPasswordPresenterImpl> presenterProvider;

  public RememberPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RememberPasswordActivity> create(
      Provider<ForgotPasswordPresenterImpl> presenterProvider) {
    return new RememberPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RememberPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RememberPasswordActivity instance, ForgotPasswordPresenterImpl presenter) {
    // A direct field write, so RememberPasswordActivity.presenter must be visible within this
    // package rather than private.
    instance.presenter = presenter;
  }
}

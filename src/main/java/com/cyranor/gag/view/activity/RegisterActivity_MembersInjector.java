/*
 * Supplies the presenter field of a RegisterActivity from a javax.inject Provider. create wraps
 * the provider in a new injector. injectMembers asks the provider for a presenter on every call
 * and passes it to the static injectPresenter, which assigns the field directly;
 * RegisterActivity's presenter is null until that runs.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.RegisterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenterImpl> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenterImpl> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance,
      RegisterPresenterImpl presenter) {
    // The field is assigned from another class, so presenter in RegisterActivity must stay
    // non-private and in this package.
    instance.presenter = presenter;
  }
}

/*
 * Sets the presenter field of a LoginEmailActivity. injectMembers takes one value from the
 * provider on each call and hands it to the static injectPresenter, which assigns the field
 * directly, so that field must stay visible to this package. The constructor and create only hold
 * the provider.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.LoginEmailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailActivity_MembersInjector implements MembersInjector<LoginEmailActivity> {
  private final Provider<LoginEmailPresenterImpl> presenterProvider;

  public LoginEmailActivity_MembersInjector(Provider<LoginEmailPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginEmailActivity> create(
      Provider<LoginEmailPresenterImpl> presenterProvider) {
    return new LoginEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginEmailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginEmailActivity instance,
      LoginEmailPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets the presenter field of a LoginSNActivity. injectMembers takes one value from the provider
 * on each call and hands it to the static injectPresenter, which writes the field directly, so
 * that field must stay visible to this package. The constructor and create only keep the provider.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.LoginSNPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSNActivity_MembersInjector implements MembersInjector<LoginSNActivity> {
  private final Provider<LoginSNPresenterImpl> presenterProvider;

  public LoginSNActivity_MembersInjector(Provider<LoginSNPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginSNActivity> create(
      Provider<LoginSNPresenterImpl> presenterProvider) {
    return new LoginSNActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginSNActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginSNActivity instance, LoginSNPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills LoginAActivity's package-visible presenter field from a Dagger provider: injectMembers
 * takes one LoginAPresenterImpl per call and assigns it through injectPresenter, which can also be
 * called directly.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.LoginAPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAActivity_MembersInjector implements MembersInjector<LoginAActivity> {
  private final Provider<LoginAPresenterImpl> presenterProvider;

  public LoginAActivity_MembersInjector(Provider<LoginAPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginAActivity> create(
      Provider<LoginAPresenterImpl> presenterProvider) {
    return new LoginAActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginAActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginAActivity instance, LoginAPresenterImpl presenter) {
    // A plain field write; the activity's inject call must come before any use of presenter.
    instance.presenter = presenter;
  }
}

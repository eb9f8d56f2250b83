/*
 * Supplies a UserInfoFragment with its presenter: each call to injectMembers asks the Provider for
 * a UserInfoPresenterImpl and assigns it straight to the fragment's presenter field through
 * injectPresenter. The constructor and create only store the Provider, so no presenter is obtained
 * until injection runs.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.UserInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector
    implements MembersInjector<UserInfoFragment> {
  private final Provider<UserInfoPresenterImpl> presenterProvider;

  public UserInfoFragment_MembersInjector(Provider<UserInfoPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<UserInfoPresenterImpl> presenterProvider) {
    return new UserInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserInfoFragment instance, UserInfoPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

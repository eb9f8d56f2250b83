/*
 * Fills ChangePasswordActivity's presenter field for Dagger. The Provider is kept once, and each
 * injectMembers call takes a presenter from it and stores it directly in the package-visible field
 * through injectPresenter. The activity triggers this from initializeDependencyInjector, so it
 * must happen before any presenter use.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.ChangePasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenterImpl> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordPresenterImpl> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A new or shared instance comes back depending on the Provider's scope; this class does not
    // decide.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordActivity instance,
      ChangePasswordPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

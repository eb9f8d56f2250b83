/*
 * Fills CancelAccountActivity's presenter field for Dagger. The Provider is stored once, and each
 * injectMembers call asks it for a presenter and writes it straight into the package-visible field
 * through injectPresenter. The activity's initializeDependencyInjector reaches this code, which is
 * why it has to run before anything uses presenter.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.CancelAccountPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAccountActivity_MembersInjector implements MembersInjector<CancelAccountActivity> {
  private final Provider<CancelAccountPresenterImpl> presenterProvider;

  public CancelAccountActivity_MembersInjector(Provider<CancelAccountPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelAccountActivity> create(
      Provider<CancelAccountPresenterImpl> presenterProvider) {
    return new CancelAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelAccountActivity instance) {
    // Whether get returns a fresh or shared presenter depends on how the Provider is scoped, not
    // on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CancelAccountActivity instance,
      CancelAccountPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

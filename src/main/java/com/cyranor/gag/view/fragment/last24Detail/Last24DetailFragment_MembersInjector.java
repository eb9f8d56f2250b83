/*
 * Fills the fragment's presenter field from a Provider. injectMembers takes one instance from the
 * provider on each call and passes it to the static injectPresenter, which writes the
 * package-visible field directly. For that reason the fragment's presenter field cannot be
 * private.
 */
package com.cyranor.gag.view.fragment.last24Detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Last24DetailFragment_MembersInjector implements MembersInjector<Last24DetailFragment> {
  private final Provider<Last24DetailPresenterImpl> presenterProvider;

  public Last24DetailFragment_MembersInjector(Provider<Last24DetailPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Last24DetailFragment> create(
      Provider<Last24DetailPresenterImpl> presenterProvider) {
    return new Last24DetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Last24DetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Last24DetailFragment instance,
      Last24DetailPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

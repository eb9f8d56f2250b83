/*
 * Dagger member injector for ShoppageFragment: injectMembers takes one ShoppagePresenter from the
 * provider and stores it in the fragment's presenter field through the static injectPresenter,
 * which a component may also call directly.
 */
package com.cyranor.gag.view.fragment.shoppage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppageFragment_MembersInjector implements MembersInjector<ShoppageFragment> {
  private final Provider<ShoppagePresenter> presenterProvider;

  public ShoppageFragment_MembersInjector(Provider<ShoppagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShoppageFragment> create(
      Provider<ShoppagePresenter> presenterProvider) {
    return new ShoppageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShoppageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShoppageFragment instance, ShoppagePresenter presenter) {
    instance.presenter = presenter;
  }
}

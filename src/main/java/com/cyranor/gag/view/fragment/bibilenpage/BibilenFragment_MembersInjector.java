/*
 * Sets a BibilenFragment's presenter field from a provider. Each injectMembers call asks the
 * provider once. injectPresenter writes the package-visible field directly, so the field cannot be
 * private.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import com.cyranor.gag.mvp.presenter.BibilenPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BibilenFragment_MembersInjector implements MembersInjector<BibilenFragment> {
  private final Provider<BibilenPagePresenter> presenterProvider;

  public BibilenFragment_MembersInjector(Provider<BibilenPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BibilenFragment> create(
      Provider<BibilenPagePresenter> presenterProvider) {
    // The factory only wraps the provider, and no presenter is fetched until injectMembers runs.
    return new BibilenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BibilenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BibilenFragment instance, BibilenPagePresenter presenter) {
    instance.presenter = presenter;
  }
}

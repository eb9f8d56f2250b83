/*
 * Sets the presenter field of a MainActivity. Each injectMembers call takes one value from the
 * provider and passes it to the static injectPresenter, which assigns the field directly. The
 * constructor and create only store the provider, so nothing is fetched until injection runs.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.MainActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenterImpl> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainActivityPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityPresenterImpl> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance,
      MainActivityPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

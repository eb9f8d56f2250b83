/*
 * Supplies a DiscoverActivity with its presenter for Dagger. injectMembers takes a value from the
 * provider on each call. It writes that value into the activity's package-visible presenter field
 * through injectPresenter, which can also be called directly with a ready presenter.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.DiscoverActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverActivity_MembersInjector implements MembersInjector<DiscoverActivity> {
  private final Provider<DiscoverActivityPresenter> presenterProvider;

  public DiscoverActivity_MembersInjector(Provider<DiscoverActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscoverActivity> create(
      Provider<DiscoverActivityPresenter> presenterProvider) {
    return new DiscoverActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscoverActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiscoverActivity instance,
      DiscoverActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}

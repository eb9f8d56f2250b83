/*
 * Sets a FollowingsActivity's presenter field from a Provider. create wraps the provider, and each
 * injectMembers call takes one instance from it and assigns it through injectPresenter. That
 * writes the field directly, so it must stay non-private and visible in this package.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.FollowingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingsActivity_MembersInjector implements MembersInjector<FollowingsActivity> {
  private final Provider<FollowingsPresenter> presenterProvider;

  public FollowingsActivity_MembersInjector(Provider<FollowingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowingsActivity> create(Provider<FollowingsPresenter> presenterProvider) {
    return new FollowingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowingsActivity instance) {
    // Each call asks the provider again; whether that yields a new or a shared presenter depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FollowingsActivity instance,
      FollowingsPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets OpinionActivity's presenter field for Dagger. The Provider is stored at construction and
 * queried once per injectMembers call, and the value goes to the static injectPresenter. That
 * method only assigns the field, so the activity's field must be visible from this package.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.OpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  private final Provider<OpinionPresenter> presenterProvider;

  public OpinionActivity_MembersInjector(Provider<OpinionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(
      Provider<OpinionPresenter> presenterProvider) {
    return new OpinionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OpinionActivity instance, OpinionPresenter presenter) {
    instance.presenter = presenter;
  }
}

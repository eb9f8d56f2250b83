/*
 * Supplies the presenter field of a ReactionsActivity from a javax.inject Provider. create wraps
 * the provider in a new injector. injectMembers asks the provider for a presenter on every call
 * and passes it to the static injectPresenter, which assigns the field directly, so the activity
 * instance must already exist when injection runs.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.ReactionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactionsActivity_MembersInjector implements MembersInjector<ReactionsActivity> {
  private final Provider<ReactionsPresenter> presenterProvider;

  public ReactionsActivity_MembersInjector(Provider<ReactionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReactionsActivity> create(
      Provider<ReactionsPresenter> presenterProvider) {
    return new ReactionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReactionsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written from another class, so presenter in ReactionsActivity must stay
   * non-private and in this package.
   */
  public static void injectPresenter(ReactionsActivity instance, ReactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}

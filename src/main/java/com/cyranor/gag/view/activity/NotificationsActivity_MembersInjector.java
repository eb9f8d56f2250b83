/*
 * Dagger members injector that fills NotificationsActivity's presenter field from a Provider,
 * getting a fresh value from the provider on every injectMembers call.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.NotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificationsActivity_MembersInjector(Provider<NotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsActivity> create(
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NotificationsActivity instance, NotificationsPresenter presenter) {
    // Writes the package-private field directly, which works only because both classes are in the
    // same package.
    instance.presenter = presenter;
  }
}

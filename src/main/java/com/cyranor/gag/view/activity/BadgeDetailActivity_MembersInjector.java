/*
 * Dagger members injector that sets BadgeDetailActivity's presenter field. injectMembers takes a
 * BadgeDetailPresenter from the provider given at construction and assigns it through the static
 * injectPresenter, which can also be called directly.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.BadgeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeDetailActivity_MembersInjector implements MembersInjector<BadgeDetailActivity> {
  private final Provider<BadgeDetailPresenter> presenterProvider;

  public BadgeDetailActivity_MembersInjector(Provider<BadgeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BadgeDetailActivity> create(
      Provider<BadgeDetailPresenter> presenterProvider) {
    return new BadgeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BadgeDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BadgeDetailActivity instance,
      BadgeDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}

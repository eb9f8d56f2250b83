/*
 * Fills the fragment's presenter field from a Dagger provider. injectMembers takes one presenter
 * from the provider on each call and writes it straight into the field, which therefore cannot be
 * private.
 */
package com.cyranor.gag.view.fragment.profile;

import com.cyranor.gag.mvp.presenter.BadgesPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgesFragment_MembersInjector implements MembersInjector<BadgesFragment> {
  private final Provider<BadgesPresenterImpl> presenterProvider;

  public BadgesFragment_MembersInjector(Provider<BadgesPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BadgesFragment> create(
      Provider<BadgesPresenterImpl> presenterProvider) {
    return new BadgesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BadgesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BadgesFragment instance, BadgesPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

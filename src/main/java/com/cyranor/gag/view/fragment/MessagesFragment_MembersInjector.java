/*
 * Supplies MessagesFragment with its presenter: injectMembers obtains a MessagesPresenter from the
 * provider on each call and writes it straight into the fragment's package-visible presenter
 * field.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.MessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesPresenter> presenterProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<MessagesPresenter> presenterProvider) {
    return new MessagesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    // Assigned without a null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}

/*
 * Dagger members injector that assigns the fragment's presenter field. injectMembers takes a
 * presenter from the Provider each time it runs and hands it to the static injectPresenter, which
 * writes the field directly. It can do that because the field is package-visible rather than
 * private.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.MyNotificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNotificationsFragment_MembersInjector implements MembersInjector<MyNotificationsFragment> {
  private final Provider<MyNotificationsPresenter> presenterProvider;

  public MyNotificationsFragment_MembersInjector(Provider<MyNotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyNotificationsFragment> create(Provider<MyNotificationsPresenter> presenterProvider) {
    return new MyNotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyNotificationsFragment instance) {
    // Calls presenterProvider.get() once per injection, so scoping of the presenter is decided by
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyNotificationsFragment instance,
      MyNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}

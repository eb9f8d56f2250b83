/*
 * Fills the fragment's presenter field from a provider, taking one instance per injectMembers call
 * and assigning it through the static injectPresenter.
 */
package com.cyranor.gag.view.fragment.myActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityFragment_MembersInjector implements MembersInjector<MyActivityFragment> {
  private final Provider<MyActivityPresenterImpl> presenterProvider;

  public MyActivityFragment_MembersInjector(Provider<MyActivityPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyActivityFragment> create(
      Provider<MyActivityPresenterImpl> presenterProvider) {
    return new MyActivityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyActivityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyActivityFragment instance,
      MyActivityPresenterImpl presenter) {
    // The field is written directly, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}

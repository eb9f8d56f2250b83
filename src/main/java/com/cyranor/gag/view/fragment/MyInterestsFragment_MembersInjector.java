/*
 * Supplies a MyInterestsFragment with its presenter: create wraps a Provider, and injectMembers
 * takes one presenter from it on each call and writes it straight into the fragment's
 * package-visible field through injectPresenter, which can also be called with a presenter
 * directly.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.InterestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInterestsFragment_MembersInjector implements MembersInjector<MyInterestsFragment> {
  private final Provider<InterestPresenter> presenterProvider;

  public MyInterestsFragment_MembersInjector(Provider<InterestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInterestsFragment> create(
      Provider<InterestPresenter> presenterProvider) {
    return new MyInterestsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyInterestsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyInterestsFragment instance, InterestPresenter presenter) {
    instance.presenter = presenter;
  }
}

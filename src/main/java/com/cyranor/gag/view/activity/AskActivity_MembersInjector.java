/*
 * Dagger members injector that sets AskActivity's presenter field to an AskPresenterImpl.
 * injectMembers fetches a value from the provider given at construction on each call and writes it
 * through the static injectPresenter.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.AskPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskActivity_MembersInjector implements MembersInjector<AskActivity> {
  private final Provider<AskPresenterImpl> presenterProvider;

  public AskActivity_MembersInjector(Provider<AskPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AskActivity> create(Provider<AskPresenterImpl> presenterProvider) {
    return new AskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AskActivity instance, AskPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

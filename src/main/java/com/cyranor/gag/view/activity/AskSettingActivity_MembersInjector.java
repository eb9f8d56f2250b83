/*
 * Dagger members injector that sets AskSettingActivity's presenter field. On every injectMembers
 * call it takes an AskSettingPresenterImpl from the provider given at construction and assigns it
 * through the static injectPresenter.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.AskSettingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskSettingActivity_MembersInjector implements MembersInjector<AskSettingActivity> {
  private final Provider<AskSettingPresenterImpl> presenterProvider;

  public AskSettingActivity_MembersInjector(Provider<AskSettingPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AskSettingActivity> create(
      Provider<AskSettingPresenterImpl> presenterProvider) {
    return new AskSettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskSettingActivity instance) {
    // A fresh get per call means the provider's scoping alone decides whether instances are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AskSettingActivity instance,
      AskSettingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

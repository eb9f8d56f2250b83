/*
 * Supplies a SettingsFragment with its presenter: each call to injectMembers asks the Provider for
 * a SettingPresenterImpl and assigns it straight to the fragment's package-visible presenter field
 * through injectPresenter. The constructor and create only keep the Provider, so nothing is
 * resolved until injection runs.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.SettingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<SettingPresenterImpl> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingPresenterImpl> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance, SettingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

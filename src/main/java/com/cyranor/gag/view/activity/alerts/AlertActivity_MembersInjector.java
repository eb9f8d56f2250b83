/*
 * Sets AlertActivity's presenter field from a provider: injectMembers asks the provider for a
 * presenter on each call, and injectPresenter assigns a given one directly.
 */
package com.cyranor.gag.view.activity.alerts;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  private final Provider<IAlertPresenter> presenterProvider;

  public AlertActivity_MembersInjector(Provider<IAlertPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlertActivity> create(
      Provider<IAlertPresenter> presenterProvider) {
    return new AlertActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AlertActivity instance, IAlertPresenter presenter) {
    // This direct assignment works because the field has package access and this class is in the
    // same package.
    instance.presenter = presenter;
  }
}

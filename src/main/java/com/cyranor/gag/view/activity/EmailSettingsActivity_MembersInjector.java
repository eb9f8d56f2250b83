/*
 * Sets EmailSettingsActivity's presenter field from a Dagger Provider. injectMembers asks the
 * provider for an instance on each call and hands it to the static injectPresenter. That method
 * writes the package-visible field directly and can also be called on its own.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.EmailSettingsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSettingsActivity_MembersInjector implements MembersInjector<EmailSettingsActivity> {
  private final Provider<EmailSettingsPresenterImpl> presenterProvider;

  public EmailSettingsActivity_MembersInjector(
      Provider<EmailSettingsPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailSettingsActivity> create(
      Provider<EmailSettingsPresenterImpl> presenterProvider) {
    return new EmailSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmailSettingsActivity instance,
      EmailSettingsPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

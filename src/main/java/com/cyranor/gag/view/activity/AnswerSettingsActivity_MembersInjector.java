/*
 * Dagger members injector that fills the presenter field of an AnswerSettingsActivity. It keeps
 * the provider given at construction. Each injectMembers call asks that provider for a presenter
 * and passes it to the static injectPresenter, which writes the field directly.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.AnswerSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerSettingsActivity_MembersInjector implements MembersInjector<AnswerSettingsActivity> {
  private final Provider<AnswerSettingsPresenter> presenterProvider;

  public AnswerSettingsActivity_MembersInjector(Provider<AnswerSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerSettingsActivity> create(
      Provider<AnswerSettingsPresenter> presenterProvider) {
    return new AnswerSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerSettingsActivity instance) {
    // get is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnswerSettingsActivity instance,
      AnswerSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}

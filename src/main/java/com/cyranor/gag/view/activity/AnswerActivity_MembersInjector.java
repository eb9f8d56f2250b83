/*
 * Sets AnswerActivity's presenter field from a Provider. injectMembers asks the provider for an
 * instance each time it is called and passes it to injectPresenter, which writes the field
 * directly. For that reason the field cannot be private and the class must be in the same package
 * as the activity.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.AnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerActivity_MembersInjector implements MembersInjector<AnswerActivity> {
  private final Provider<AnswerPresenter> presenterProvider;

  public AnswerActivity_MembersInjector(Provider<AnswerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerActivity> create(
      Provider<AnswerPresenter> presenterProvider) {
    return new AnswerActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(AnswerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnswerActivity instance, AnswerPresenter presenter) {
    instance.presenter = presenter;
  }
}

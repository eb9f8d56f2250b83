/*
 * Dagger members injector that sets an AnswersListFragment's presenter field from a provider.
 * injectMembers calls the provider on each injection; whether that returns a new presenter depends
 * on how the provider is scoped.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.AnswersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswersListFragment_MembersInjector implements MembersInjector<AnswersListFragment> {
  private final Provider<AnswersListPresenter> presenterProvider;

  public AnswersListFragment_MembersInjector(
      Provider<AnswersListPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswersListFragment> create(
      Provider<AnswersListPresenter> presenterProvider) {
    return new AnswersListFragment_MembersInjector( presenterProvider);
  }

  @Override
  public void injectMembers(AnswersListFragment instance) {
    injectPresenter(instance, presenterProvider.get());

  }

  public static void injectPresenter(AnswersListFragment instance, AnswersListPresenter presenter) {
    instance.presenter = presenter;
  }
}

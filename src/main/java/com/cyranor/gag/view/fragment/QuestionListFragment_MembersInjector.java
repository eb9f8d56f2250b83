/*
 * Fills QuestionListFragment's @Inject presenter field from a Dagger Provider. Each injectMembers
 * call takes a presenter from the provider and passes it to injectPresenter. That method assigns
 * the package-private field directly, so it only works while the fragment stays in this package.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.QuestionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionListFragment_MembersInjector implements MembersInjector<QuestionListFragment> {
  private final Provider<QuestionListPresenter> presenterProvider;

  public QuestionListFragment_MembersInjector(Provider<QuestionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionListFragment> create(
      Provider<QuestionListPresenter> presenterProvider) {
    return new QuestionListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuestionListFragment instance,
      QuestionListPresenter presenter) {
    instance.presenter = presenter;
  }
}

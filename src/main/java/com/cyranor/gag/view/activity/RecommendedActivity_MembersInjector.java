/*
 * Supplies the presenter field of a RecommendedActivity from a javax.inject Provider. create wraps
 * the provider in a new injector. injectMembers asks the provider for a presenter on every call
 * and passes it to the static injectPresenter, which assigns the field directly; the activity's
 * presenter field stays null until that happens.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.RecommendedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedActivity_MembersInjector implements MembersInjector<RecommendedActivity> {
  private final Provider<RecommendedPresenter> presenterProvider;

  public RecommendedActivity_MembersInjector(Provider<RecommendedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendedActivity> create(
      Provider<RecommendedPresenter> presenterProvider) {
    return new RecommendedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecommendedActivity instance,
      RecommendedPresenter presenter) {
    // The field is assigned from another class, so presenter in RecommendedActivity must stay
    // non-private and in this package.
    instance.presenter = presenter;
  }
}

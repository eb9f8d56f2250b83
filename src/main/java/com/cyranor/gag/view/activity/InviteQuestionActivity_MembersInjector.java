/*
 * Fills the activity's package-visible presenter field from a Dagger provider. injectMembers takes
 * one presenter from the provider per call and assigns it through the static injectPresenter,
 * which can also be called directly with a ready instance.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.InviteQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteQuestionActivity_MembersInjector
    implements MembersInjector<InviteQuestionActivity> {
  private final Provider<InviteQuestionPresenter> presenterProvider;

  public InviteQuestionActivity_MembersInjector(
      Provider<InviteQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteQuestionActivity> create(
      Provider<InviteQuestionPresenter> presenterProvider) {
    return new InviteQuestionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteQuestionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InviteQuestionActivity instance,
      InviteQuestionPresenter presenter) {
    // A plain field write, so the activity must call inject before it first reads presenter.
    instance.presenter = presenter;
  }
}

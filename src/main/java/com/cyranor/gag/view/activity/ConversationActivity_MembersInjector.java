/*
 * Fills ConversationActivity's injected presenter field from a Provider. create wraps the
 * provider, injectMembers gets one presenter from it on each call, and the static injectPresenter
 * writes the activity's package-private field directly.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationPresenter> presenterProvider;

  public ConversationActivity_MembersInjector(Provider<ConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationPresenter> presenterProvider) {
    return new ConversationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ConversationActivity instance, ConversationPresenter presenter) {
    instance.presenter = presenter;
  }
}

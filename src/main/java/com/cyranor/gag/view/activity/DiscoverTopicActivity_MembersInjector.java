/*
 * Dagger members injector for DiscoverTopicActivity: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and stores it in the activity.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.DiscoverTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DiscoverTopicActivity.presenter from a provider.
 */
public final class DiscoverTopicActivity_MembersInjector implements MembersInjector<DiscoverTopicActivity> {
  private final Provider<DiscoverTopicPresenter> presenterProvider;

  public DiscoverTopicActivity_MembersInjector(Provider<DiscoverTopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscoverTopicActivity> create(
      Provider<DiscoverTopicPresenter> presenterProvider) {
    return new DiscoverTopicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscoverTopicActivity instance) {
    // The provider is asked on each call, so whether activities share a presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to stay non-private.
   */
  public static void injectPresenter(DiscoverTopicActivity instance,
      DiscoverTopicPresenter presenter) {
    instance.presenter = presenter;
  }
}

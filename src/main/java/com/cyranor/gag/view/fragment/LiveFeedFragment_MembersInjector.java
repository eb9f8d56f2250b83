/*
 * Writes a LiveFeedPresenter into LiveFeedFragment's presenter field for Dagger. injectMembers
 * asks the stored Provider for a value on each call and hands it to the static injectPresenter,
 * which sets the package-visible field directly.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.LiveFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFeedFragment_MembersInjector
    implements MembersInjector<LiveFeedFragment> {
  private final Provider<LiveFeedPresenter> presenterProvider;

  public LiveFeedFragment_MembersInjector(Provider<LiveFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveFeedFragment> create(
      Provider<LiveFeedPresenter> presenterProvider) {
    return new LiveFeedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveFeedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveFeedFragment instance, LiveFeedPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills the injected fields of a ShoppageFragment2 for Dagger. injectMembers takes one object from
 * each of the three providers. It hands the first two to the static setters of
 * DiscoverListFragment_MembersInjector, which write fields declared higher in the fragment's class
 * chain, and then sets the fragment's own ShoppagePresenter field.
 */
package com.cyranor.gag.view.fragment.shoppage;

import com.cyranor.gag.mvp.presenter.DiscoverListPresenter;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.view.fragment.DiscoverListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppageFragment2_MembersInjector implements MembersInjector<ShoppageFragment2> {
  private final Provider<DiscoverListPresenter> presenterProvider;

  private final Provider<ModerateTopicPresenter> moderateTopicPresenterProvider;

  private final Provider<ShoppagePresenter> shoppagePresenterProvider;

  public ShoppageFragment2_MembersInjector(
      Provider<DiscoverListPresenter> presenterProvider,
      Provider<ModerateTopicPresenter> moderateTopicPresenterProvider,
      Provider<ShoppagePresenter> shoppagePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.moderateTopicPresenterProvider = moderateTopicPresenterProvider;
    this.shoppagePresenterProvider = shoppagePresenterProvider;
  }

  public static MembersInjector<ShoppageFragment2> create(
      Provider<DiscoverListPresenter> presenterProvider,
      Provider<ModerateTopicPresenter> moderateTopicPresenterProvider,
      Provider<ShoppagePresenter> shoppagePresenterProvider) {
    return new ShoppageFragment2_MembersInjector(presenterProvider, moderateTopicPresenterProvider, shoppagePresenterProvider);
  }

  @Override
  public void injectMembers(ShoppageFragment2 instance) {
    // Each get() asks its provider again, so whether the fragment shares a presenter with other
    // objects depends on how the providers were scoped.
    DiscoverListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DiscoverListFragment_MembersInjector.injectModerateTopicPresenter(instance, moderateTopicPresenterProvider.get());
    injectPresenter(instance, shoppagePresenterProvider.get());
  }

  /**
   * Static so a component can set this one field without building an injector; this is why the
   * field it writes cannot be private.
   */
  public static void injectPresenter(ShoppageFragment2 instance, ShoppagePresenter presenter) {
    instance.presenter = presenter;
  }
}

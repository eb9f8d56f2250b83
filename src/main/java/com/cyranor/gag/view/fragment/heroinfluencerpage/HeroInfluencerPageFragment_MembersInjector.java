/*
 * Fills the fragment's injected fields as a Dagger MembersInjector. injectMembers first sets the
 * two presenters declared by DiscoverListFragment through that class's injector, then sets this
 * fragment's own HeroInfluencersPagePresenter. Each Provider is asked once per injectMembers call,
 * so whether instances are shared depends on the providers.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

import com.cyranor.gag.mvp.presenter.DiscoverListPresenter;
import com.cyranor.gag.mvp.presenter.HeroInfluencersPagePresenter;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.view.fragment.DiscoverListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeroInfluencerPageFragment_MembersInjector implements MembersInjector<HeroInfluencerPageFragment> {
  private final Provider<DiscoverListPresenter> presenterProvider;

  private final Provider<ModerateTopicPresenter> moderateTopicPresenterProvider;

  private final Provider<HeroInfluencersPagePresenter> heroInfluencersPagePresenterProvider;

  public HeroInfluencerPageFragment_MembersInjector(
      Provider<DiscoverListPresenter> presenterProvider,
      Provider<ModerateTopicPresenter> moderateTopicPresenterProvider,
      Provider<HeroInfluencersPagePresenter> heroInfluencersPagePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.moderateTopicPresenterProvider = moderateTopicPresenterProvider;
    this.heroInfluencersPagePresenterProvider = heroInfluencersPagePresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<HeroInfluencerPageFragment> create(
      Provider<DiscoverListPresenter> presenterProvider,
      Provider<ModerateTopicPresenter> moderateTopicPresenterProvider,
      Provider<HeroInfluencersPagePresenter> heroInfluencersPagePresenterProvider) {
    return new HeroInfluencerPageFragment_MembersInjector(presenterProvider, moderateTopicPresenterProvider, heroInfluencersPagePresenterProvider);
  }

  @Override
  public void injectMembers(HeroInfluencerPageFragment instance) {
    // The parent class's fields are set before this class's own presenter.
    DiscoverListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DiscoverListFragment_MembersInjector.injectModerateTopicPresenter(instance, moderateTopicPresenterProvider.get());
    injectPresenter(instance, heroInfluencersPagePresenterProvider.get());
  }

  // Assigns the package-visible presenter field directly; injectMembers calls it with the
  // provider's instance.
  public static void injectPresenter(HeroInfluencerPageFragment instance,
      HeroInfluencersPagePresenter presenter) {
    instance.presenter = presenter;
  }
}

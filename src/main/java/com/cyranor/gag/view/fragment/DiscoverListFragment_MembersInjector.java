/*
 * Fills a DiscoverListFragment's two presenter fields from providers. injectMembers asks each
 * provider for an instance and assigns it through the static inject methods, which can also be
 * called on their own to set one field.
 */
package com.cyranor.gag.view.fragment;

import com.cyranor.gag.mvp.presenter.DiscoverListPresenter;
import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverListFragment_MembersInjector implements MembersInjector<DiscoverListFragment> {
    private final Provider<DiscoverListPresenter> presenterProvider;
    private final Provider<ModerateTopicPresenter> moderateTopicPresenterProvider;

    public DiscoverListFragment_MembersInjector(Provider<DiscoverListPresenter> presenterProvider, Provider<ModerateTopicPresenter> moderateTopicPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.moderateTopicPresenterProvider = moderateTopicPresenterProvider;
    }

    public static MembersInjector<DiscoverListFragment> create(Provider<DiscoverListPresenter> presenterProvider, Provider<ModerateTopicPresenter> moderateTopicPresenterProvider) {
        return new DiscoverListFragment_MembersInjector(presenterProvider, moderateTopicPresenterProvider);
    }

    @Override
    public void injectMembers(DiscoverListFragment instance) {
        // get is called on each provider every time injectMembers runs, so whether the fragment
        // receives a shared or a fresh presenter depends on how that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
        injectModerateTopicPresenter(instance, moderateTopicPresenterProvider.get());
    }

    public static void injectPresenter(DiscoverListFragment instance, DiscoverListPresenter presenter) {
        // Writes the field directly, so the fragment's field must not be private and must be
        // visible in this package.
        instance.presenter = presenter;
    }

    public static void injectModerateTopicPresenter(DiscoverListFragment instance, ModerateTopicPresenter moderateTopicPresenter) {
        instance.moderateTopicPresenter = moderateTopicPresenter;
    }
}

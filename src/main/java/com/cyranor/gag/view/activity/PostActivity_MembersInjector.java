/*
 * Sets the three presenter fields of a PostActivity from Dagger providers. The static create
 * method builds an injector that holds one provider per field. injectMembers asks each provider
 * for an instance, in the order question, moderate-topic, then profile. It passes each instance to
 * a static setter that writes the activity's field directly. The setters can also be called alone
 * to fill a single field without going through the providers.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.ModerateTopicPresenter;
import com.cyranor.gag.mvp.presenter.ProfilePresenter;
import com.cyranor.gag.mvp.presenter.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
    /**
     * Supplies the QuestionPresenter that is stored in the activity's field named presenter.
     */
    private final Provider<QuestionPresenter> presenterProvider;
    private final Provider<ModerateTopicPresenter> moderateTopicPresenterProvider;
    private final Provider<ProfilePresenter> profilePresenterProvider;

    public PostActivity_MembersInjector(Provider<QuestionPresenter> presenterProvider,
                                        Provider<ModerateTopicPresenter> moderateTopicPresenterProvider,
                                        Provider<ProfilePresenter> profilePresenterProvider) {
        // The providers are only stored here, and no instance is requested until injectMembers
        // runs.
        this.presenterProvider = presenterProvider;
        this.moderateTopicPresenterProvider = moderateTopicPresenterProvider;
        this.profilePresenterProvider = profilePresenterProvider;
    }

    public static MembersInjector<PostActivity> create(Provider<QuestionPresenter> presenterProvider,
                                                       Provider<ModerateTopicPresenter> moderateTopicPresenterProvider,
                                                       Provider<ProfilePresenter> profilePresenterProvider) {
        return new PostActivity_MembersInjector(presenterProvider, moderateTopicPresenterProvider, profilePresenterProvider);
    }

    @Override
    public void injectMembers(PostActivity instance) {
        // The provider passed in decides what each get() returns, whether a fresh or a shared
        // instance.
        injectPresenter(instance, presenterProvider.get());
        injectModerateTopicPresenter(instance, moderateTopicPresenterProvider.get());
        injectProfilePresenter(instance, profilePresenterProvider.get());
    }

    public static void injectPresenter(PostActivity instance, QuestionPresenter presenter) {
        // A plain field write, so the field must be visible from this package, and a null value is
        // stored as given.
        instance.presenter = presenter;
    }

    public static void injectModerateTopicPresenter(PostActivity instance, ModerateTopicPresenter moderateTopicPresenter) {
        instance.moderateTopicPresenter = moderateTopicPresenter;
    }

    public static void injectProfilePresenter(PostActivity instance, ProfilePresenter profilePresenter) {
        instance.profilePresenter = profilePresenter;
    }
}

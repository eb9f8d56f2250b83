/*
 * Sets the activity's presenter field from a Dagger Provider. injectMembers asks the provider for
 * a value on each call and passes it to the static injectPresenter, which writes the field
 * directly, so that field must not be private.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.UserInterestsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInterestsActivity_MembersInjector implements MembersInjector<UserInterestsActivity> {
    private final Provider<UserInterestsPresenterImpl> presenterProvider;

    public UserInterestsActivity_MembersInjector(
            Provider<UserInterestsPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserInterestsActivity> create(
            Provider<UserInterestsPresenterImpl> presenterProvider) {
        return new UserInterestsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserInterestsActivity instance) {
        // Whether repeated injections share one presenter depends on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            UserInterestsActivity instance, UserInterestsPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}

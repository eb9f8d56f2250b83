/*
 * Sets ProfileActivity's single presenter field from a Dagger provider, using the same create,
 * injectMembers and static-setter path as the other injectors.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
    private final Provider<ProfilePresenter> presenterProvider;

    public ProfileActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileActivity> create(Provider<ProfilePresenter> presenterProvider) {
        return new ProfileActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProfileActivity instance) {
        // A new instance is requested on every injectMembers call, and the provider decides
        // whether it is shared.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
        // A direct write to the activity's field, with no null check.
        instance.presenter = presenter;
    }
}

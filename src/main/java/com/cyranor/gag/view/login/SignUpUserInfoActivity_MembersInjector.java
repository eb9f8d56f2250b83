/*
 * Fills the package-private presenter field of SignUpUserInfoActivity with a UserInfoPresenterImpl
 * taken from a Provider. The static create factory returns a new injector around that provider.
 * injectMembers calls get() once per call and assigns the result through injectPresenter, which
 * also accepts a presenter obtained elsewhere. Same-package placement is what gives it access to
 * the field.
 */
package com.cyranor.gag.view.login;

import com.cyranor.gag.mvp.presenter.UserInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpUserInfoActivity_MembersInjector implements MembersInjector<SignUpUserInfoActivity> {
    private final Provider<UserInfoPresenterImpl> presenterProvider;

    public SignUpUserInfoActivity_MembersInjector(Provider<UserInfoPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SignUpUserInfoActivity> create(Provider<UserInfoPresenterImpl> presenterProvider) {
        return new SignUpUserInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignUpUserInfoActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SignUpUserInfoActivity instance, UserInfoPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}

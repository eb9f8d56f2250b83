/*
 * Fills the package-private presenter field of SignUpActivity from a Provider of
 * RegisterPresenterImpl. injectMembers calls get() once per invocation and passes the result to
 * the static injectPresenter. That method can also be called directly to assign an existing
 * presenter. It must live in the same package as SignUpActivity to reach the field.
 */
package com.cyranor.gag.view.login;

import com.cyranor.gag.mvp.presenter.RegisterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
    private final Provider<RegisterPresenterImpl> presenterProvider;

    public SignUpActivity_MembersInjector(Provider<RegisterPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SignUpActivity> create(Provider<RegisterPresenterImpl> presenterProvider) {
        return new SignUpActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignUpActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SignUpActivity instance, RegisterPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}

/*
 * Sets the activity's injected presenter field. injectMembers takes one presenter from the
 * provider and stores it through the static injectPresenter, which can also assign a given
 * presenter directly. create only wraps the provider in a new injector.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.InterestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestActivity_MembersInjector implements MembersInjector<InterestActivity> {
    private final Provider<InterestPresenter> presenterProvider;

    public InterestActivity_MembersInjector(Provider<InterestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InterestActivity> create(Provider<InterestPresenter> presenterProvider) {
        return new InterestActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InterestActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(InterestActivity instance, InterestPresenter presenter) {
        instance.presenter = presenter;
    }
}

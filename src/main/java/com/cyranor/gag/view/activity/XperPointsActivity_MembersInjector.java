/*
 * Sets XperPointsActivity's presenter field from a Dagger Provider. injectMembers takes a value
 * from the provider on each call and hands it to the static injectPresenter, which writes the
 * package-private field directly.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.XperPointsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XperPointsActivity_MembersInjector implements MembersInjector<XperPointsActivity> {
    private final Provider<XperPointsPresenterImpl> presenterProvider;

    public XperPointsActivity_MembersInjector(Provider<XperPointsPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<XperPointsActivity> create(
            Provider<XperPointsPresenterImpl> presenterProvider) {
        return new XperPointsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(XperPointsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            XperPointsActivity instance, XperPointsPresenterImpl presenter) {
        // Writes the field without any check, so a null presenter passed here is stored as it is.
        instance.presenter = presenter;
    }
}

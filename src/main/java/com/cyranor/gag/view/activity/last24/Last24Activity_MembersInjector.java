/*
 * Sets the activity's presenter field from a Provider. injectMembers asks the provider for a
 * Last24PresenterImpl on each call and assigns it through injectPresenter, which writes the
 * package-private field directly.
 */
package com.cyranor.gag.view.activity.last24;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Last24Activity_MembersInjector implements MembersInjector<Last24Activity> {
    private final Provider<Last24PresenterImpl> presenterProvider;

    public Last24Activity_MembersInjector(Provider<Last24PresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<Last24Activity> create(Provider<Last24PresenterImpl> presenterProvider) {
        return new Last24Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(Last24Activity instance) {
        // One get() per injection; whether this returns a new object depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(Last24Activity instance, Last24PresenterImpl presenter) {
        instance.presenter = presenter;
    }
}

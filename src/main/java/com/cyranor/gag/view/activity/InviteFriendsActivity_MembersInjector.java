/*
 * Fills the activity's injected presenter field. injectMembers asks the provider for one
 * InviteFriendsPresenterImpl and passes it to the static injectPresenter, which simply assigns it
 * and can also be called with any presenter directly. create wraps a provider in a new injector.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.InviteFriendsPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
    private final Provider<InviteFriendsPresenterImpl> presenterProvider;

    public InviteFriendsActivity_MembersInjector(Provider<InviteFriendsPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InviteFriendsActivity> create(Provider<InviteFriendsPresenterImpl> presenterProvider) {
        return new InviteFriendsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InviteFriendsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(InviteFriendsActivity instance, InviteFriendsPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}

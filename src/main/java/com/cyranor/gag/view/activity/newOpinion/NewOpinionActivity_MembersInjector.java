/*
 * Sets the presenter field of a NewOpinionActivity from a provider. injectMembers asks the
 * provider for an instance on every call and assigns it through the static injectPresenter, which
 * can also be called directly with a presenter that already exists.
 */
package com.cyranor.gag.view.activity.newOpinion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOpinionActivity_MembersInjector implements MembersInjector<NewOpinionActivity> {
    private final Provider<NewOpinionPresenterImpl> presenterProvider;

    public NewOpinionActivity_MembersInjector(
            Provider<NewOpinionPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewOpinionActivity> create(Provider<NewOpinionPresenterImpl> presenterProvider) {
        return new NewOpinionActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewOpinionActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(NewOpinionActivity instance, NewOpinionPresenterImpl presenter) {
        // This writes the field directly, so presenter cannot be private to the activity.
        instance.presenter = presenter;
    }
}

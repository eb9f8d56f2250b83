/*
 * Sets EditProfileActivity's presenter field from a Provider. The constructor or create stores the
 * provider, and each injectMembers call takes a value from Provider.get and assigns it through
 * injectPresenter. That direct assignment needs the field to be non-private and in this package.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.EditProfilePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<EditProfilePresenterImpl> presenterProvider;

  public EditProfileActivity_MembersInjector(
      Provider<EditProfilePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<EditProfilePresenterImpl> presenterProvider) {
    return new EditProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileActivity instance,
      EditProfilePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Injects BlockActivity's presenter by assigning whatever the provider returns on each
 * injectMembers call. The static injectPresenter sets the field directly, which works because the
 * field is package-private in the same package.
 */
package com.cyranor.gag.view.activity;

import com.cyranor.gag.mvp.presenter.BlockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockActivity_MembersInjector implements MembersInjector<BlockActivity> {
  private final Provider<BlockPresenter> presenterProvider;

  public BlockActivity_MembersInjector(Provider<BlockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlockActivity> create(
      Provider<BlockPresenter> presenterProvider) {
    return new BlockActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlockActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BlockActivity instance, BlockPresenter presenter) {
    instance.presenter = presenter;
  }
}

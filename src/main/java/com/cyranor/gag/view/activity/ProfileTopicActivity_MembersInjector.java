/*
 * Performs member injection for ProfileTopicActivity, whose injection point is its @Inject
 * onCreate: injecting an instance calls onCreate with a Bundle obtained from the provider at that
 * moment.
 */
package com.cyranor.gag.view.activity;

import android.os.Bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileTopicActivity_MembersInjector implements MembersInjector<ProfileTopicActivity> {
  private final Provider<Bundle> savedInstanceStateProvider;

  public ProfileTopicActivity_MembersInjector(Provider<Bundle> savedInstanceStateProvider) {
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static MembersInjector<ProfileTopicActivity> create(
      Provider<Bundle> savedInstanceStateProvider) {
    return new ProfileTopicActivity_MembersInjector(savedInstanceStateProvider);
  }

  @Override
  public void injectMembers(ProfileTopicActivity instance) {
    // The provider is asked for a Bundle anew on each injection.
    injectOnCreate(instance, savedInstanceStateProvider.get());
  }

  public static void injectOnCreate(ProfileTopicActivity instance, Bundle savedInstanceState) {
    instance.onCreate(savedInstanceState);
  }
}

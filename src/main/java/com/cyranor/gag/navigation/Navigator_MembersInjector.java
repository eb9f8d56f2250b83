/*
 * Runs member injection for a Navigator by calling its injected method Navigator(); create returns
 * a new injector, and injectMembers delegates to the static injectNavigator.
 */
package com.cyranor.gag.navigation;

import dagger.MembersInjector;

public final class Navigator_MembersInjector implements MembersInjector<Navigator> {
  public Navigator_MembersInjector() {}

  public static MembersInjector<Navigator> create() {
    return new Navigator_MembersInjector();
  }

  @Override
  public void injectMembers(Navigator instance) {
    injectNavigator(instance);
  }

  public static void injectNavigator(Navigator instance) {
    instance.Navigator();
  }
}

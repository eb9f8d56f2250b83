package com.cyranor.gag.navigation;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton, so one instance per component, and the injected method below runs when Dagger injects
 * that instance.
 */
@Singleton
public class Navigator {
  // Injected method that shares the class name; not a constructor.
  @Inject
  public void Navigator() {
  }
}

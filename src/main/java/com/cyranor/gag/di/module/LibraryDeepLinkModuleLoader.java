/*
 * Resolves a deep link string to one of four fixed templates. Two URI schemes each accept "{verb}"
 * and "{verb}/{id}", and every template routes to the MainActivity class.
 */
package com.cyranor.gag.di.module;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.cyranor.gag.view.activity.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LibraryDeepLinkModuleLoader implements Parser {

  /**
   * The list is unmodifiable, so the set of templates cannot change at run time.
   */
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(
      Arrays.asList(
          new DeepLinkEntry("girlsaskguys://{verb}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
          new DeepLinkEntry("kizlarsoruyor://{verb}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
          new DeepLinkEntry("girlsaskguys://{verb}/{id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
          new DeepLinkEntry("kizlarsoruyor://{verb}/{id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null)
      )
  );

   @Override
   public DeepLinkEntry parseUri(String deepLink) {
    // Entries are checked in list order, and the first one that matches is returned.
    for (DeepLinkEntry e : REGISTRY) {
      if (e.matches(deepLink)) {
        return e;
      }
    }
    // Returns null when no template matches.
    return null;
  }
}

/*
 * Resolves incoming URI strings to deep link entries. A fixed list is built once in the static
 * initializer, and parseUri walks it in order, returning the first entry whose template accepts
 * the URI.
 */
package com.cyranor.gag.di.module;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.cyranor.gag.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Matches incoming URIs against the registered deep link entries.
 */
public final class AppDeepLinkModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY;

  static {
    List<DeepLinkEntry> entries = new ArrayList<>();
    // The four templates cover two custom schemes, each in a one-segment {verb} form and a
    // two-segment {verb}/{id} form. Braces mark placeholders.
    entries.add(new DeepLinkEntry("girlsaskguys://{verb}", DeepLinkEntry.Type.CLASS, MainActivity.class, null));
    entries.add(new DeepLinkEntry("kizlarsoruyor://{verb}", DeepLinkEntry.Type.CLASS, MainActivity.class, null));
    entries.add(new DeepLinkEntry("girlsaskguys://{verb}/{id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null));
    entries.add(new DeepLinkEntry("kizlarsoruyor://{verb}/{id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null));
    // The list is wrapped read-only, so callers of the public REGISTRY cannot alter it. Any add()
    // or remove() throws UnsupportedOperationException.
    REGISTRY = Collections.unmodifiableList(entries);
  }

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for(DeepLinkEntry entry: REGISTRY) {
      // List order decides which entry wins if more than one template matches.
      if(entry.matches(uri)){
        return entry;
      }
    }
    // A null return means no template matched, and callers must handle it.
    return null;
  }
}

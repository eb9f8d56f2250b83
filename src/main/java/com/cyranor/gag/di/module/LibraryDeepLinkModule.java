/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyranor.gag.di.module;

public class LibraryDeepLinkModule {
}

/*
 * Declares an empty class with no fields, methods or provider methods.
 */
package com.cyranor.gag.di.module;

public class StorageModule {
}

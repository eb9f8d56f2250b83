package com.cyranor.gag.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This is a scoping annotation to indicate that dependencies with this annotation exist for the
 * lifetime of a single {@link android.app.Activity} instance.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}

/*
 * Runtime-retained Dagger scope annotation that ties instances to one component's lifetime.
 */
package com.cyranor.gag.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}

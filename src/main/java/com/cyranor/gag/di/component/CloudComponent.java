/*
 * Singleton-scoped Dagger component over CloudModule that declares no provision or inject methods.
 */
package com.cyranor.gag.di.component;

import com.cyranor.gag.di.module.CloudModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {CloudModule.class})
public interface CloudComponent {
}

/*
 * Activity-scoped Dagger component built on AppComponent's provisions and ActivityModule, exposing
 * an Activity.
 */
package com.cyranor.gag.di.component;

import android.app.Activity;

import com.cyranor.gag.di.PerActivity;
import com.cyranor.gag.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();
}

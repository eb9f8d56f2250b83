package com.cyranor.gag.di.module;

import android.app.Activity;

import com.cyranor.gag.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that builds the component, for the presenters that take an Activity.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}

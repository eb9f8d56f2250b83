package com.cyranor.gag;

import android.app.Application;

import com.cyranor.gag.di.component.AppComponent;
import com.cyranor.gag.di.component.DaggerAppComponent;
import com.cyranor.gag.di.module.AppModule;
import com.cyranor.gag.di.module.CloudModule;
import com.cyranor.gag.util.Foreground;
import com.cyranor.gag.util.analytics.AnalyticsHelper;
import com.cyranor.gag.util.analytics.NewAnalyticsHelper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.orhanobut.hawk.Hawk;

/**
 * Holds the app-wide Dagger graph and sets up, at start, the stores and helpers the screens use:
 * Hawk, the foreground tracking and the two analytics helpers.
 */
public class GAGApplication extends Application {
    private AppComponent appComponent;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        Foreground.init(this);
        AnalyticsHelper.init(this);
        NewAnalyticsHelper.init(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .cloudModule(new CloudModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The Google Analytics tracker of the app, made on first use from the global_tracker settings.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }
}

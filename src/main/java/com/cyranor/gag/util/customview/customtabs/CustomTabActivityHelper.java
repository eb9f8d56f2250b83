package com.cyranor.gag.util.customview.customtabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

/**
 * Opens links in a custom tab of the browser that offers one, and in the plain browser otherwise.
 * While bound (between bindCustomTabsService and unbindCustomTabsService of a screen) the browser
 * is kept warm, so the tab opens faster.
 */
public class CustomTabActivityHelper {

    private static final String TAG = "CustomTabActivityHelper";
    /**
     * The service action and the intent extra of the custom tabs protocol; the extra, even empty,
     * asks the browser for a custom tab instead of a full browser window.
     */
    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    private ServiceConnection connection;

    public CustomTabActivityHelper() {
    }

    /**
     * Binds to the custom tabs service of the browser, if there is one. A second call while bound
     * changes nothing.
     */
    public void bindCustomTabsService(Activity activity) {
        if (connection != null) return;
        String packageName = getCustomTabsPackage(activity);
        if (packageName == null) return;

        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName);
        try {
            if (activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY)) {
                connection = serviceConnection;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "custom tabs service refused", e);
        }
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection == null) return;
        activity.unbindService(connection);
        connection = null;
    }

    /**
     * Shows the URL in a custom tab, or in any app that views it when no browser offers custom
     * tabs. Nothing happens when no app can view it.
     */
    public void openCustomTab(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        String packageName = getCustomTabsPackage(context);
        if (packageName != null) {
            Intent customTab = new Intent(intent).setPackage(packageName);
            Bundle extras = new Bundle();
            extras.putBinder(EXTRA_SESSION, null);
            customTab.putExtras(extras);
            try {
                context.startActivity(customTab);
                return;
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "custom tab not opened, falling back to the browser", e);
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app views " + url, e);
        }
    }

    /**
     * The package of a browser that also runs the custom tabs service: the default browser when
     * it does, else the first one found. Null when there is none.
     */
    private static String getCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

        ResolveInfo defaultBrowser = packageManager.resolveActivity(viewIntent, 0);
        if (defaultBrowser != null && defaultBrowser.activityInfo != null
                && hasCustomTabsService(packageManager, defaultBrowser.activityInfo.packageName)) {
            return defaultBrowser.activityInfo.packageName;
        }
        List<ResolveInfo> browsers = packageManager.queryIntentActivities(viewIntent, 0);
        for (ResolveInfo browser : browsers) {
            if (browser.activityInfo != null && hasCustomTabsService(packageManager, browser.activityInfo.packageName)) {
                return browser.activityInfo.packageName;
            }
        }
        return null;
    }

    private static boolean hasCustomTabsService(PackageManager packageManager, String packageName) {
        Intent serviceIntent = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName);
        return packageManager.resolveService(serviceIntent, 0) != null;
    }
}

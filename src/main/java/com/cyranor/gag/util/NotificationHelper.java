/*
 * Keeps a list of OSNotification objects as one JSON string under the "notifications_bar" config
 * key. Every method rereads and rewrites the whole list through ConfigHelper, so there is no
 * in-memory copy to keep in sync, and the empty string written by removeAllNotifications reads
 * back as an empty list.
 */
package com.cyranor.gag.util;

import android.content.Context;

import com.cyranor.gag.data.model.OSNotification;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NotificationHelper {

    public static ArrayList<OSNotification> getNotifications(Context context) {
        java.lang.reflect.Type type = new TypeToken<ArrayList<OSNotification>>(){}.getType();
        ArrayList<OSNotification> localNotifications = new Gson().fromJson(ConfigHelper.ReadConfig(context, "notifications_bar"), type);
        // Gson yields null for an empty or absent stored string, so a never-written or cleared key
        // becomes an empty list instead of causing a null dereference later.
        if (localNotifications == null) {
            localNotifications = new ArrayList<>();
        }
        return localNotifications;
    }

    public static void saveNotification(OSNotification notification, Context context) {
        java.lang.reflect.Type type = new TypeToken<ArrayList<OSNotification>>(){}.getType();
        ArrayList<OSNotification> localNotifications = new Gson().fromJson(ConfigHelper.ReadConfig(context, "notifications_bar"), type);
        if (localNotifications == null) {
            localNotifications = new ArrayList<>();
        }
        localNotifications.add(notification);
        ConfigHelper.WriteConfig(context, "notifications_bar", new Gson().toJson(localNotifications, type));
    }
    public static void removeNotification(int notificationId, Context context) {
        java.lang.reflect.Type type = new TypeToken<ArrayList<OSNotification>>(){}.getType();
        ArrayList<OSNotification> localNotifications = new Gson().fromJson(ConfigHelper.ReadConfig(context, "notifications_bar"), type);
        if (localNotifications == null) {
            localNotifications = new ArrayList<>();
        }
        // Only the first notification with a matching id is removed; later duplicates stay, and an
        // unknown id leaves the list unchanged but still rewrites it.
        for(int i=0; i<localNotifications.size(); i++) {
            if(localNotifications.get(i).getId() == notificationId) {
                localNotifications.remove(i);
                break;
            }
        }
        ConfigHelper.WriteConfig(context, "notifications_bar", new Gson().toJson(localNotifications, type));
    }
    public static void removeAllNotifications(Context context) {
        ConfigHelper.WriteConfig(context, "notifications_bar", "");
    }
}

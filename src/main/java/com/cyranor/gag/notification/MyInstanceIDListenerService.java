package com.cyranor.gag.notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * A second FirebaseMessagingService. Received messages go only to the superclass, so this class
 * never posts a notification.
 */
public class MyInstanceIDListenerService  extends FirebaseMessagingService {

    private final String TAG = "MyInstanceIDLS";


    /**
     * Called when the FCM token is updated.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Get updated InstanceID token.
        // Uses the new token passed in. The result is only logged.
        String token = s;
        Log.d(TAG, "FCM Refreshed token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    public static void sendRegistrationToServer(String token) {
    }
}

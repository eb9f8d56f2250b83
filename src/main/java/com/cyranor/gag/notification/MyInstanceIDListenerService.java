package com.cyranor.gag.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;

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
        try {
            // Asks for a token with the new token as authorized entity and "NewToken" as scope.
            // The result is only logged.
            String token = FirebaseInstanceId.getInstance().getToken("NewToken", s);
            Log.d(TAG, "FCM Refreshed token: " + token);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    public static void sendRegistrationToServer(String token) {
    }
}

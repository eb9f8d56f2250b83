package com.cyranor.gag.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One app-wide holder of the Google sign-in clients of the screens. Each screen gets its own
 * client, built on its activity with its callbacks, and reaches it by the key init returns until
 * it destroys it.
 */
public class GoogleApiClientBridge {
    private final Map<String, GoogleApiClient> clients = new HashMap<>();
    private GoogleSignInAccount currentAccount;

    public synchronized String init(Activity activity,
                                    GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                    GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestProfile()
                .build();
        GoogleApiClient client = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
        String key = UUID.randomUUID().toString();
        clients.put(key, client);
        return key;
    }

    public synchronized void connect(String key) {
        GoogleApiClient client = clients.get(key);
        if (client != null) {
            client.connect();
        }
    }

    /**
     * Disconnects the client and forgets it; the key is of no use afterwards.
     */
    public synchronized void destroy(String key) {
        GoogleApiClient client = clients.remove(key);
        if (client != null) {
            client.disconnect();
        }
    }

    public synchronized Intent getSignInIntent(String key) {
        return Auth.GoogleSignInApi.getSignInIntent(clients.get(key));
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return Auth.GoogleSignInApi.getSignInResultFromIntent(data);
    }

    /**
     * The account the last sign-in completed as.
     */
    public synchronized void setCurrentAccount(GoogleSignInAccount account) {
        this.currentAccount = account;
    }
}

/*
 * Stand-in for the Google Play services APIs that no registry here serves (auth sign-in, app
 * indexing): the Api object that GoogleApiClient.Builder.addApi takes. Its client runs in the app
 * itself: it needs no Google Play services and connects at once. It keeps the options it was
 * built with and its context, for the stand-in API that reads them back through
 * GoogleApiClient.getClient.
 */
package com.google.android.gms.standin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class LocalApi<O extends Api.ApiOptions> {

    private final Api.ClientKey<Client<O>> key = new Api.ClientKey<>();
    private final Api<O> api;

    public LocalApi(String name) {
        api = new Api<>(name, new Api.AbstractClientBuilder<Client<O>, O>() {
            @Override
            public Client<O> buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                                         GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                         GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
                return new Client<>(context, looper, options, connectionCallbacks);
            }
        }, key);
    }

    public Api<O> getApi() {
        return api;
    }

    /** The client that {@code googleApiClient} built for this Api. */
    public Client<O> getClient(GoogleApiClient googleApiClient) {
        return googleApiClient.getClient(key);
    }

    public static final class Client<O> implements Api.Client {

        private final Context context;
        private final Handler handler;
        private final O options;
        private final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
        private boolean connected;

        Client(Context context, Looper looper, O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
            this.context = context;
            this.handler = new Handler(looper);
            this.options = options;
            this.connectionCallbacks = connectionCallbacks;
        }

        public Context getContext() {
            return context;
        }

        public O getOptions() {
            return options;
        }

        /** Connects at once, and reports it on the GoogleApiClient's thread, where it is expected. */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            // Because this is posted rather than called, the binding report and onConnected (with
            // a null bundle) arrive after connect returns, on the looper the GoogleApiClient
            // passed in. connected is already true by then, and isConnecting never reports that
            // gap.
            handler.post(() -> {
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                connectionCallbacks.onConnected(null);
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            throw new UnsupportedOperationException("This client does not sign in");
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("LocalApi.Client connected=").println(connected);
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}

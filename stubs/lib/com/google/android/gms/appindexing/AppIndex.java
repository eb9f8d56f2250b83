/*
 * Stand-in for App Indexing (play-services-appindexing, which no registry here serves): no search
 * index receives actions here, so reporting keeps nothing and succeeds at once.
 */
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.standin.LocalApi;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API = new LocalApi<Api.ApiOptions.NoOptions>("AppIndex.API").getApi();

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public PendingResult<Status> start(GoogleApiClient client, Action action) {
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
        }

        @Override
        public PendingResult<Status> end(GoogleApiClient client, Action action) {
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
        }
    };

    private AppIndex() {
    }
}

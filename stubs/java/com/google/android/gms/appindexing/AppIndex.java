// Stand-in for App Indexing's AppIndex: the API handle and an AppIndexApi that indexes nothing.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {

    public static final Api API = new Api();

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public void start(GoogleApiClient apiClient, Action action) {
        }

        @Override
        public void end(GoogleApiClient apiClient, Action action) {
        }
    };
}

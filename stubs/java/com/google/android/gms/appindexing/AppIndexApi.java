// Stand-in for App Indexing's AppIndexApi: start and end of a view action; the real ones return a
// PendingResult that the app ignores, so these return nothing.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public interface AppIndexApi {

    void start(GoogleApiClient apiClient, Action action);

    void end(GoogleApiClient apiClient, Action action);
}

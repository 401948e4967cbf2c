// Stand-in for Google Play services' GoogleApiClient: built from its Builder; connect and
// disconnect reach no service.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    GoogleApiClient() {
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}

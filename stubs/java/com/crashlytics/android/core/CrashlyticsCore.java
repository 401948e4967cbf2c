// Stand-in for Crashlytics' CrashlyticsCore: logException writes the exception to the device log;
// nothing is reported to a server.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

    public void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }
}

// Stand-in for Crashlytics' Crashlytics kit: the kit given to Fabric.with; logged exceptions go to
// the device log only, nothing is reported to a server.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    private static Crashlytics instance;

    public final CrashlyticsCore core = new CrashlyticsCore();

    public Crashlytics() {
        synchronized (Crashlytics.class) {
            instance = this;
        }
    }

    public static synchronized Crashlytics getInstance() {
        return instance;
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }
}

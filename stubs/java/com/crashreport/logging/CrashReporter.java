// Stand-in for the com.crashreport.logging crash reporter: logException writes the exception to the
// device log; nothing is reported to a server.
package com.crashreport.logging;

import android.util.Log;

public final class CrashReporter {

    public static void logException(Throwable throwable) {
        Log.w("CrashReporter", "logException", throwable);
    }
}

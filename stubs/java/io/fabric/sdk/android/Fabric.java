// Stand-in for Fabric's Fabric: with() takes the app's kits and starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}

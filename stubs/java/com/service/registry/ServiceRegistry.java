// Stand-in for com.service.registry's ServiceRegistry: register(context, service class, interval)
// is called from a service's onCreate; what the library did with it is unknown, so it does nothing.
package com.service.registry;

import android.content.Context;

public final class ServiceRegistry {

    public static void register(Context context, Class<?> serviceClass, int interval) {
    }
}

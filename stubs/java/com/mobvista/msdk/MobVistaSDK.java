// Stand-in for MobVista's MobVistaSDK: the ad SDK's configuration and init calls; no ad network is contacted.
package com.mobvista.msdk;

import android.content.Context;

import java.util.Map;

public interface MobVistaSDK {

    Map<String, String> getMVConfigurationMap(String appId, String appKey);

    void init(Map<String, String> configuration, Context context);
}

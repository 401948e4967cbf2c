// Stand-in for MobVista's MobVistaSDKFactory: returns one MobVistaSDK whose configuration map holds
// the given app id and key and whose init does nothing.
package com.mobvista.msdk.out;

import android.content.Context;

import com.mobvista.msdk.MobVistaSDK;

import java.util.HashMap;
import java.util.Map;

public class MobVistaSDKFactory {

    private static final MobVistaSDK SDK = new MobVistaSDK() {
        @Override
        public Map<String, String> getMVConfigurationMap(String appId, String appKey) {
            Map<String, String> configuration = new HashMap<String, String>();
            configuration.put("appId", appId);
            configuration.put("appKey", appKey);
            return configuration;
        }

        @Override
        public void init(Map<String, String> configuration, Context context) {
        }
    };

    private MobVistaSDKFactory() {
    }

    public static MobVistaSDK getMobVistaSDK() {
        return SDK;
    }
}

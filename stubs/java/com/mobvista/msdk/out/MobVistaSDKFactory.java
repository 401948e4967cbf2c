// Stand-in for MobVista's MobVistaSDKFactory: returns one MobVistaSDK whose configuration map is
// empty (init never reads it) and whose init does nothing.
package com.mobvista.msdk.out;

import android.content.Context;

import com.mobvista.msdk.MobVistaSDK;

import java.util.HashMap;
import java.util.Map;

public class MobVistaSDKFactory {

    private static final MobVistaSDK SDK = new MobVistaSDK() {
        @Override
        public Map<String, String> getMVConfigurationMap(String appId, String appKey) {
            return new HashMap<String, String>();
        }

        @Override
        public void init(Map<String, String> configuration, Context context) {
        }
    };

    public static MobVistaSDK getMobVistaSDK() {
        return SDK;
    }
}

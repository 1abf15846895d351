/*
 * Stand-in for the Zeus SDK's ad platform settings (outside code), filled from the ad params:
 * ad platform -> its settings.
 */
package com.zeus.sdk.config;

import java.util.Map;

public class AdPlatConfig {

    private static Map<String, Map<String, String>> adPlatParams;

    public static Map<String, Map<String, String>> getAdPlatParams() {
        return adPlatParams;
    }

    public static void setAdPlatParams(Map<String, Map<String, String>> params) {
        adPlatParams = params;
    }
}

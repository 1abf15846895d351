package com.zeus.sdk.ad.config;

import com.zeus.core.ZeusSDK;

/**
 * Requests the ad config and the ad params from the Zeus server.
 */
public class AdConfigLoader {

    public static void loadAdConfig(AdConfigListener listener) {
        // Both requests use the same listener type. onSuccess gets an AdConfig here and an AdParam
        // from loadAdParams.
        ZeusSDK.getInstance().request("ad_config", new AdConfigCallback(listener));
    }

    public static void loadAdParams(AdConfigListener listener) {
        ZeusSDK.getInstance().request("ad_param", new AdParamCallback(listener));
    }
}

/*
 * Stand-in for the Zeus ad SDK's ad settings (outside code), filled from the ad config.
 */
package com.zeus.sdk.ad.core.config.param;

public class AdParamBuilder {

    private static boolean replaceable;

    public static boolean isReplaceable() {
        return replaceable;
    }

    public static void setReplaceable(boolean value) {
        replaceable = value;
    }
}

/*
 * Stand-in for the Zeus ad SDK's ad types (outside code).
 */
package com.zeus.sdk.ad.base;

public enum AdType {
    NONE, VIDEO, INTERSTITIAL, INTERSTITIAL_VIDEO, BANNER, NATIVE, NATIVE_BANNER
}

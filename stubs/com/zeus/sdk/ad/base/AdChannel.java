/*
 * Stand-in for the Zeus ad SDK's ad channels (outside code).
 */
package com.zeus.sdk.ad.base;

public enum AdChannel {
    GDT_AD, OPPO_AD, VIVO_AD, XIAOMI_AD
}

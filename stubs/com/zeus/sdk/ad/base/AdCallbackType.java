/*
 * Stand-in for the Zeus ad SDK's callback types (outside code).
 */
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    SHOW_AD, CLICK_AD, CLOSE_AD, ERROR_AD, ON_REWARD, ON_REWARD_FAILED
}

/*
 * Stand-in for the Zeus ad SDK's game callback listener (outside code).
 */
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {

    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType);
}

/*
 * Receives one ad channel event, made up of the values that ChannelEventDispatchTask captures and
 * passes along unchanged.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;

public interface ChannelEventListener {

    void onChannelEvent(AdChannel channel, AdType adType, AdCallbackType callbackType, String eventType, boolean isReward);

}

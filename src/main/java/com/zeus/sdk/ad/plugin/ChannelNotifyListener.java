package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdChannel;

/**
 * Told of each channel the plugin manager has registered.
 */
public interface ChannelNotifyListener {

    /**
     * Receives one registered channel per call.
     */
    void notifyChannel(AdChannel channel);

}

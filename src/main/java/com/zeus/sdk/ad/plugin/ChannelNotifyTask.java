/*
 * Calls AdPluginManager.listener.notifyChannel once for each AdChannel key in channelMap, in the
 * map's iteration order.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdChannel;

import java.util.Iterator;
import java.util.Map;

class ChannelNotifyTask implements Runnable {

    final AdPluginManager owner;

    ChannelNotifyTask(AdPluginManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        Iterator<Map.Entry<AdChannel, IAd>> iterator = owner.channelMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AdChannel, IAd> entry = iterator.next();
            AdChannel channel = entry.getKey();
            // The listener is checked on each pass; if it is null, every channel is skipped but
            // the walk still finishes.
            if (owner.listener != null) {
                owner.listener.notifyChannel(channel);
            }
        }
    }
}

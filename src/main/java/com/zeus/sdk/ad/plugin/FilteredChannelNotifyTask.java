/*
 * Works like ChannelNotifyTask, but calls notifyChannel only for the channelMap keys that equal
 * one of four fixed AdChannel constants; all other keys are skipped.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdChannel;

import java.util.Iterator;
import java.util.Map;

class FilteredChannelNotifyTask implements Runnable {

    final AdPluginManager owner;

    FilteredChannelNotifyTask(AdPluginManager manager) {
        owner = manager;
    }

    @Override
    public void run() {
        for (Iterator<Map.Entry<AdChannel, IAd>> iterator = owner.channelMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<AdChannel, IAd> entry = iterator.next();
            AdChannel channel = entry.getKey();
            // 只通知 GDT、OPPO、VIVO、小米渠道
            if (channel == AdChannel.GDT_AD || channel == AdChannel.OPPO_AD || channel == AdChannel.VIVO_AD ||
                    channel == AdChannel.XIAOMI_AD) {
                // The listener is checked per matching channel; if it is null, nothing is notified
                // but the loop still completes.
                if (owner.listener != null) {
                    owner.listener.notifyChannel(channel);
                }
            }
        }
    }
}

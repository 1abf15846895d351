/*
 * Fans one channel event out to each ChannelEventListener in helper.listeners, in the collection's
 * iteration order, on whichever thread runs the task. The event values are captured at
 * construction, so the task can be posted and run later.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;

import java.util.Iterator;

class ChannelEventDispatchTask implements Runnable {

    final ChannelCallbackHelper helper;
    final AdChannel channel;
    final AdType adType;
    final AdCallbackType callbackType;
    final String eventType;
    final boolean reward;

    ChannelEventDispatchTask(ChannelCallbackHelper helper, AdChannel channel, AdType adType, AdCallbackType callbackType, String eventType, boolean isReward) {
        this.helper = helper;
        this.channel = channel;
        this.adType = adType;
        this.callbackType = callbackType;
        this.eventType = eventType;
        this.reward = isReward;
    }

    @Override
    public void run() {
        Iterator<ChannelEventListener> iterator;
        // A null collection sends nothing; an empty one loops zero times.
        if (helper.listeners != null) {
            for (iterator = helper.listeners.iterator(); iterator.hasNext(); ) {
                ChannelEventListener listener = iterator.next();
                // An exception from one listener ends the loop, so the listeners after it miss
                // this event.
                listener.onChannelEvent(channel, adType, callbackType, eventType, reward);
            }
        }
    }
}

/*
 * Runs one ad callback for ChannelCallbackHelper's listener. ON_REWARD and ON_REWARD_FAILED are
 * not delivered here. They are reposted as a DelayedCallbackTask, which checks pauseState to
 * choose between delivering now and saving the event for resume. Every other callback type is
 * logged and delivered at once.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.tool.PluginTools;

class AdCallbackTask implements Runnable {

    /**
     * These fields hold one event so that it can be delivered later, from a separate post.
     */
    final ChannelCallbackHelper helper;
    final AdCallbackType callbackType;
    final AdChannel channel;
    final int code;
    final String message;
    final AdType adType;
    final String eventType;
    final boolean reward;

    AdCallbackTask(ChannelCallbackHelper helper, AdCallbackType callbackType, AdChannel channel, int code, String message, AdType adType, String eventType, boolean reward) {
        this.helper = helper;
        this.callbackType = callbackType;
        this.channel = channel;
        this.code = code;
        this.message = message;
        this.adType = adType;
        this.eventType = eventType;
        this.reward = reward;
    }

    @Override
    public void run() {
        // 奖励回调延迟1秒后分发
        if (callbackType == AdCallbackType.ON_REWARD || callbackType == AdCallbackType.ON_REWARD_FAILED) {
            // 1 * 1000 gives a 1000 ms delay; this same task is handed over so the delayed step
            // reads these fields.
            PluginTools.post(new DelayedCallbackTask(this), 1 * 1000);
        } else if (helper.listener != null) {
            String log = "[ad callback] adChannel=" + channel + ",callbackType=" + callbackType + ", code=" + code + ", msg=" + message + ", adType=" + adType + ", eventType=" + eventType + ", isReward=" + reward;
            LogUtils.d(ChannelCallbackHelper.TAG, log);
            CPDebugLogUtils.d(log);
            // A null eventType becomes an empty string, so the listener never receives null from
            // here.
            helper.listener.onAdCallback(adType, callbackType, eventType == null ? "" : eventType);
        }
    }
}

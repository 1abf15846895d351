/*
 * Second stage of reward callback delivery, run 1000 ms after AdCallbackTask. If
 * ChannelCallbackHelper.pauseState is 0, the event is delivered now. Otherwise it is copied into a
 * PendingCallback and hasPending is set, so that ChannelLifecycleListener.onResume can replay it
 * through AdCallbackDispatchTask.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.plugin.model.PendingCallback;

class DelayedCallbackTask implements Runnable {

    final AdCallbackTask owner;

    DelayedCallbackTask(AdCallbackTask task) {
        owner = task;
    }

    @Override
    public void run() {
        // 应用处于前台,直接回调
        if (owner.helper.pauseState == 0) {
            // Clearing the flag stops a later resume from replaying an older saved callback after
            // this newer one has been delivered.
            owner.helper.hasPending = false;
            if (owner.helper.listener != null) {
                String log = "[ad callback] adChannel=" + owner.channel + ",callbackType=" + owner.callbackType + ", code=" + owner.code + ", msg=" + owner.message + ", adType=" + owner.adType + ", eventType=" + owner.eventType + ", isReward=" + owner.reward;
                LogUtils.d(ChannelCallbackHelper.TAG, log);
                CPDebugLogUtils.d(log);
                owner.helper.listener.onAdCallback(owner.adType, owner.callbackType, owner.eventType == null ? "" : owner.eventType);
            }
        } else {
            // 应用处于后台,保存此次回调,应用处于前台时回调
            owner.helper.hasPending = true;
            // Only one callback is kept, so a second reward event while paused replaces the first.
            owner.helper.pending = new PendingCallback();
            owner.helper.pending.setChannel(owner.channel);
            owner.helper.pending.setAdType(owner.adType);
            owner.helper.pending.setCallbackType(owner.callbackType);
            // A null eventType is stored as an empty string, as direct delivery passes it.
            owner.helper.pending.setEventType(owner.eventType == null ? "" : owner.eventType);
            owner.helper.pending.setReward(owner.reward);
            owner.helper.pending.setMessage(owner.message);
        }
    }
}

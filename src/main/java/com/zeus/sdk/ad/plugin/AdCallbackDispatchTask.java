/*
 * Delivers the reward callback that was saved while the app was paused, after
 * ChannelLifecycleListener.onResume posts this task with a 500 ms delay. It reaches
 * ChannelCallbackHelper through the lifecycle listener, logs the saved fields and hands them to
 * helper.listener.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.LogUtils;

class AdCallbackDispatchTask implements Runnable {

    final ChannelLifecycleListener owner;

    AdCallbackDispatchTask(ChannelLifecycleListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        // Does nothing unless both a listener and a saved callback exist.
        if (owner.helper.listener != null && owner.helper.pending != null) {
            String log = "[ad callback] adChannel=" + owner.helper.pending.getChannel() + ",callbackType=" + owner.helper.pending.getCallbackType() + ", code=" + 0 + ", msg=" + owner.helper.pending.getMessage() + ", adType=" + owner.helper.pending.getAdType() + ", eventType=" + owner.helper.pending.getEventType() + ", isReward=" + owner.helper.pending.isReward();
            LogUtils.d(ChannelCallbackHelper.TAG, log);
            CPDebugLogUtils.d(log);
            // Passes the saved eventType, which DelayedCallbackTask already turned from null into
            // an empty string.
            owner.helper.listener.onAdCallback(owner.helper.pending.getAdType(), owner.helper.pending.getCallbackType(), owner.helper.pending.getEventType());
        }
    }
}

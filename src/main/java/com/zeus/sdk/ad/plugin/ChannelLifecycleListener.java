/*
 * Tracks whether the app is paused for ChannelCallbackHelper, using activity pause and resume. On
 * resume it replays a reward callback that was saved while paused.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.lifecycle.ActivityLifecycleAdapter;
import com.zeus.sdk.ad.tool.PluginTools;

class ChannelLifecycleListener extends ActivityLifecycleAdapter {

    final ChannelCallbackHelper helper;

    ChannelLifecycleListener(ChannelCallbackHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPause() {
        // 1 means paused; while it is nonzero, DelayedCallbackTask saves reward callbacks instead
        // of delivering them.
        this.helper.pauseState = 1;
    }

    @Override
    public void onResume() {
        this.helper.pauseState = 0;
        if (this.helper.hasPending) {
            // The flag is cleared before posting, so another resume cannot post the same replay
            // twice; AdCallbackDispatchTask delivers 500 ms later.
            this.helper.hasPending = false;
            PluginTools.post(new AdCallbackDispatchTask(this), 500L);
        }
    }
}

package com.zeus.sdk.ad.plugin;

import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.plugin.model.PendingCallback;
import com.zeus.sdk.ad.tool.PluginTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes every ad callback of the channel plugins, fans it out to the channel event listeners and
 * hands it to the game's listener, holding reward results while the app is paused.
 */
public class ChannelCallbackHelper {

    static final String TAG = "ChannelCallbackHelper";

    /**
     * Set while a reward is being delivered; a second reward in that time is dropped.
     */
    static boolean dispatching;

    private static ChannelCallbackHelper instance;

    IAdCallbackListener listener;
    PendingCallback pending;
    boolean hasPending;
    /**
     * 0 running, 1 paused.
     */
    int pauseState;
    List<ChannelEventListener> listeners;

    private ChannelCallbackHelper() {
        // Added once per helper; the constructor only runs from getInstance.
        AresSDK.getInstance().addLifecycleListener(new ChannelLifecycleListener(this));
    }

    public static synchronized ChannelCallbackHelper getInstance() {
        if (null == instance) {
            instance = new ChannelCallbackHelper();
        }
        return instance;
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        this.listener = listener;
    }

    public void addChannelEventListener(ChannelEventListener listener) {
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        // There is no duplicate check, so the same listener added twice is stored twice.
        listeners.add(listener);
    }

    public void onAdCallback(AdChannel channel, AdType adType, AdCallbackType callbackType, int code, String message, String eventType, boolean isReward) {
        // Only rewards are deduplicated; every other callback type passes straight through.
        if (callbackType == AdCallbackType.ON_REWARD) {
            if (dispatching) {
                LogUtils.d(TAG, "[duplicate reward dropped] adChannel=" + channel + ", adType=" + adType);
                return;
            }
            // Any reward within the next 1000 ms is dropped. ResetFlagTask clears the flag after
            // that delay.
            dispatching = true;
            PluginTools.post(new ResetFlagTask(this), 1000);
        }
        // Both tasks are posted with no delay, the channel event listeners first and the game's
        // callback second.
        PluginTools.post(new ChannelEventDispatchTask(this, channel, adType, callbackType, eventType, isReward), 0);
        PluginTools.post(new AdCallbackTask(this, callbackType, channel, code, message, adType, eventType, isReward), 0);
    }
}

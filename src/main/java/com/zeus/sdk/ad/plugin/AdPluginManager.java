/*
 * Keeps the channel plugins in registration order and, for each ad slot (native, banner,
 * interstitial, video), the channel now serving it. registerPlugin fills the map and points every
 * slot at the first channel. getPlugin maps an ad type to its slot's channel and then to that
 * channel's plugin. The switch methods move a slot to the next registered channel that supports
 * the type. start hooks a failover listener into ChannelCallbackHelper and posts the channel
 * notification task.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.tool.PluginTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the registered channel plugins and, for each ad slot, the channel that serves it.
 */
public class AdPluginManager {

    static final String TAG = "AdPluginManager";

    private static AdPluginManager instance;

    /**
     * Insertion order is the order nextChannel walks; registering a channel already present
     * replaces its plugin but keeps its place.
     */
    final Map<AdChannel, IAd> channelMap = new LinkedHashMap<>();
    ChannelNotifyListener listener;
    private AdFailoverCallback failoverCallback;

    private AdChannel nativeChannel;
    private AdChannel bannerChannel;
    private AdChannel interstitialChannel;
    private AdChannel videoChannel;

    private AdPluginManager() {
    }

    public static synchronized AdPluginManager getInstance() {
        if (null == instance) {
            instance = new AdPluginManager();
        }
        return instance;
    }

    public void setChannelNotifyListener(ChannelNotifyListener listener) {
        this.listener = listener;
    }

    public void registerPlugin(IAd plugin) {
        AdChannel channel = plugin.getAdChannel();
        // Only the first plugin registered sets the slots, so every ad type is served by it until
        // a switch.
        if (channelMap.isEmpty()) {
            nativeChannel = bannerChannel = interstitialChannel = videoChannel = channel;
        }
        channelMap.put(channel, plugin);
        plugin.init();
    }

    public void start() {
        // The failover listener is added once, however often the manager is started.
        if (null == failoverCallback) {
            failoverCallback = new AdFailoverCallback(this);
            ChannelCallbackHelper.getInstance().addChannelEventListener(failoverCallback);
        }
        PluginTools.post(new ChannelNotifyTask(this), 0);
    }

    public Collection<IAd> getPlugins() {
        return channelMap.values();
    }

    /**
     * The plugin of the channel that now serves the slot of this ad type.
     */
    public IAd getPlugin(AdType adType) {
        return channelMap.get(currentChannel(adType));
    }

    private AdChannel currentChannel(AdType adType) {
        switch (adType) {
            case NATIVE:
                return nativeChannel;
            case BANNER:
            case NATIVE_BANNER:
                return bannerChannel;
            case INTERSTITIAL:
            case INTERSTITIAL_VIDEO:
                return interstitialChannel;
            // Video and any type not named above share the video slot.
            default:
                return videoChannel;
        }
    }

    void switchNativeChannel() {
        nativeChannel = nextChannel(nativeChannel, AdType.NATIVE);
    }

    void switchBannerChannel() {
        bannerChannel = nextChannel(bannerChannel, AdType.BANNER);
    }

    void switchInterstitialChannel() {
        interstitialChannel = nextChannel(interstitialChannel, AdType.INTERSTITIAL);
    }

    /**
     * The next registered channel after the current one that supports the type, wrapping round;
     * the current one when no other does.
     */
    private AdChannel nextChannel(AdChannel current, AdType adType) {
        List<AdChannel> channels = new ArrayList<>(channelMap.keySet());
        // A current channel that is not registered gives -1, so the walk starts at the first
        // channel.
        int index = channels.indexOf(current);
        // Takes size steps: with channels A, B, C and current A, it tries B, then C, then A
        // itself. So current is returned, with a log line, when it alone supports the type; an
        // empty map skips the loop and returns current.
        for (int i = 1; i <= channels.size(); i++) {
            AdChannel next = channels.get((index + i) % channels.size());
            if (channelMap.get(next).isSupport(adType)) {
                LogUtils.d(TAG, "[switch " + adType + " channel] " + current + " -> " + next);
                return next;
            }
        }
        return current;
    }

    void notifyAdShown(AdType adType) {
        LogUtils.d(TAG, "[ad shown] adType=" + adType + ", adChannel=" + currentChannel(adType));
    }
}

/*
 * Handles channel events for AdPluginManager. When an ad request fails it may move that ad type to
 * another channel, and when an ad is shown it reports that back to the manager. As a
 * ChannelEventListener, it can be one of the listeners that ChannelEventDispatchTask walks.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.core.utils.CPDebugLogUtils;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.core.config.param.AdParamBuilder;

class AdFailoverCallback implements ChannelEventListener {

    final AdPluginManager manager;

    AdFailoverCallback(AdPluginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChannelEvent(AdChannel channel, AdType adType, AdCallbackType callbackType, String eventType, boolean isReward) {
        if (callbackType == AdCallbackType.ERROR_AD) {
            // 请求广告失败，根据上层的容灾逻辑，重新换渠道请求广告
            boolean failover = AdParamBuilder.isReplaceable();
            String log = "[request " + channel + " channel " + adType + " ad failed,replaceable switch] " + failover;
            LogUtils.d(AdPluginManager.TAG, log);
            CPDebugLogUtils.d(log);
            if (failover) {
                // NATIVE goes to the native switch, BANNER and NATIVE_BANNER to the banner switch,
                // and INTERSTITIAL and INTERSTITIAL_VIDEO to the interstitial switch; any other
                // type causes no switch.
                switch (adType) {
                    case NATIVE:
                        manager.switchNativeChannel();
                        break;
                    case BANNER:
                    case NATIVE_BANNER:
                        manager.switchBannerChannel();
                        break;
                    case INTERSTITIAL:
                    case INTERSTITIAL_VIDEO:
                        manager.switchInterstitialChannel();
                        break;
                    default:
                        break;
                }
            }
        } else if (callbackType == AdCallbackType.SHOW_AD) {
            // Callback types other than ERROR_AD and SHOW_AD are ignored.
            manager.notifyAdShown(adType);
        }
    }
}

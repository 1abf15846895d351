/*
 * Stand-in for the Zeus ad SDK's facade (outside code): loads the ad params and config from the
 * Zeus server, registers one stand-in channel plugin per ad platform and hands each call to the
 * channel that serves its slot.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zeus.core.api.ZeusConfig;
import com.zeus.core.cache.ZeusCache;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.config.AdConfigListener;
import com.zeus.sdk.ad.config.AdConfigLoader;
import com.zeus.sdk.ad.core.config.param.AdParamBuilder;
import com.zeus.sdk.ad.module.AdConfig;
import com.zeus.sdk.ad.module.AdParam;
import com.zeus.sdk.ad.module.BaseData;
import com.zeus.sdk.ad.plugin.AdPluginManager;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.plugin.ChannelNotifyListener;
import com.zeus.sdk.ad.plugin.IAd;
import com.zeus.sdk.config.AdPlatConfig;

import java.util.Map;

public class AresAdSdk implements ChannelNotifyListener {

    private static AresAdSdk instance;

    private IAdListener adListener;

    public static synchronized AresAdSdk getInstance() {
        if (null == instance) {
            instance = new AresAdSdk();
        }
        return instance;
    }

    public void init(Activity activity, IAdListener listener) {
        adListener = listener;
        AdConfigLoader.loadAdParams(new AdConfigListener() {
            @Override
            public void onSuccess(BaseData data) {
                AdPlatConfig.setAdPlatParams(((AdParam) data).getParams());
                AdConfigLoader.loadAdConfig(new AdConfigListener() {
                    @Override
                    public void onSuccess(BaseData data) {
                        AdParamBuilder.setReplaceable(((AdConfig) data).isReplaceable());
                        registerPlugins();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        adListener.onInitResult(code, message);
                    }
                });
            }

            @Override
            public void onFailed(int code, String message) {
                adListener.onInitResult(code, message);
            }
        });
    }

    private void registerPlugins() {
        AdPluginManager manager = AdPluginManager.getInstance();
        for (Map.Entry<String, Map<String, String>> entry : AdPlatConfig.getAdPlatParams().entrySet()) {
            manager.registerPlugin(new ChannelAdPlugin(AdChannel.valueOf(entry.getKey()), entry.getValue()));
        }
        manager.setChannelNotifyListener(this);
        manager.start();
    }

    @Override
    public void notifyChannel(AdChannel channel) {
        adListener.onInitResult(0, channel.name());
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        ChannelCallbackHelper.getInstance().setAdCallbackListener(listener);
    }

    private IAd plugin(AdType adType) {
        return AdPluginManager.getInstance().getPlugin(adType);
    }

    public AdType hasRewardAd(Activity activity, String type) {
        IAd ad = plugin(AdType.VIDEO);
        return null != ad && ad.hasVideoAd(activity, type) ? AdType.VIDEO : AdType.NONE;
    }

    public void showRewardAd(Activity activity, String type) {
        plugin(AdType.VIDEO).showVideoAd(activity, null, type, false);
    }

    public void showInterstitialAd(Activity activity, String type) {
        plugin(AdType.INTERSTITIAL).showInterstitialAd(activity, type, false);
    }

    public void showBannerAd(Activity activity, int gravity, String type) {
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        plugin(AdType.BANNER).showBannerAd(activity, container, type, false);
    }

    public void showNativeAd(Activity activity, String type, int orientation, int propotion, int x, int y) {
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(container, params);
        plugin(AdType.NATIVE).showNativeAd(activity, container, type, false, null);
    }

    public boolean hasNativeAd(Activity activity, String type) {
        IAd ad = plugin(AdType.NATIVE);
        return null != ad && ad.hasNativeAd(activity, type);
    }

    public void closeAd(AdType adType) {
        plugin(adType).closeAd(adType);
    }

    public void hideNativeAd() {
        plugin(AdType.NATIVE).hideNativeAd();
    }

    public void onNativeAdClick(View view) {
        plugin(AdType.NATIVE).onNativeAdClick(view);
    }

    public void exit() {
        for (IAd ad : AdPluginManager.getInstance().getPlugins()) {
            ad.exit();
        }
    }

    /**
     * True when a plugin took the back press.
     */
    public boolean onBackPressed() {
        for (IAd ad : AdPluginManager.getInstance().getPlugins()) {
            if (ad.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public float getPayAmount() {
        return ZeusCache.getInstance().getPayAmount();
    }

    public boolean showAdTip() {
        return ZeusConfig.getInstance().getBoolean("show_ad_tip");
    }
}

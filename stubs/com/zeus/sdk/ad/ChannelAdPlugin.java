/*
 * Stand-in for an ad network's channel plugin (an ad service, not rebuilt). It has an ad of a type
 * when its settings name a position for that type; showing one reports through
 * ChannelCallbackHelper, and a banner or native ad is a plain solid placeholder in the container.
 * Members that no job reaches do nothing.
 */
package com.zeus.sdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IExitAdListener;
import com.zeus.sdk.ad.base.INativeAdListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;
import com.zeus.sdk.ad.base.ISplashAdListener;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.plugin.IAd;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public class ChannelAdPlugin implements IAd {

    private static final String TAG = "ChannelAdPlugin";

    private final AdChannel channel;
    private final Map<String, String> settings;
    private final Map<AdType, View> placeholders = new EnumMap<>(AdType.class);

    public ChannelAdPlugin(AdChannel channel, Map<String, String> settings) {
        this.channel = channel;
        this.settings = settings;
    }

    @Override
    public void init() {
        LogUtils.d(TAG, "[init] " + channel + " " + settings);
    }

    @Override
    public boolean isSupport(AdType adType) {
        return settings.containsKey(adType.name().toLowerCase(Locale.ROOT));
    }

    @Override
    public void showInterstitialAd(Activity activity, String entranceId, boolean needCache) {
        play(AdType.INTERSTITIAL, entranceId);
    }

    @Override
    public boolean hasInterstitialAd(Activity activity, String entranceId) {
        return isSupport(AdType.INTERSTITIAL);
    }

    @Override
    public void showBannerAd(Activity activity, ViewGroup viewGroup, String entranceId, boolean needCache) {
        place(AdType.BANNER, viewGroup, ViewGroup.LayoutParams.MATCH_PARENT, 150, Color.BLUE, entranceId);
    }

    @Override
    public void showNativeAd(Activity activity, ViewGroup parent, String entranceId, boolean needCache, INativeAdListener listener) {
        place(AdType.NATIVE, parent, 600, 400, Color.MAGENTA, entranceId);
    }

    @Override
    public void showNativeIconAd(Activity activity, ViewGroup parent, String entranceId, boolean needCache, INativeIconAdListener listener) {
    }

    @Override
    public void showNativeBannerAd(Activity activity, ViewGroup parent, String entranceId, boolean needCache) {
    }

    @Override
    public void showVideoAd(Activity context, ViewGroup parent, String entranceId, boolean isPreLoad) {
        play(AdType.VIDEO, entranceId);
    }

    @Override
    public boolean hasVideoAd(Activity context, String entranceId) {
        return isSupport(AdType.VIDEO);
    }

    @Override
    public void showInterstitialVideoAd(Activity context, String entranceId, boolean isPreLoad) {
    }

    @Override
    public boolean hasInterstitialVideoAd(Activity context, String entranceId) {
        return false;
    }

    @Override
    public void showSplashAd(Activity activity, Class<Activity> cls, ViewGroup parent, int time, String entranceId, ISplashAdListener listener) {
    }

    @Override
    public boolean hasNativeAd(Activity context, String entranceId) {
        return isSupport(AdType.NATIVE);
    }

    @Override
    public void closeAd(AdType adType) {
        View placeholder = placeholders.remove(adType);
        if (null != placeholder) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
            report(adType, AdCallbackType.CLOSE_AD, "closed");
        }
    }

    @Override
    public void exit() {
    }

    @Override
    public void onNativeAdClick(View view) {
        report(AdType.NATIVE, AdCallbackType.CLICK_AD, "clicked");
    }

    @Override
    public void onNativeAdShow(View view) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void showExitAd(Activity context, String entranceId, IExitAdListener listener) {
    }

    @Override
    public AdChannel getAdChannel() {
        return channel;
    }

    @Override
    public void showNativeSplashAd(Activity activity, Class<Activity> cls, ViewGroup parent, int time, String entranceId, ISplashAdListener listener) {
    }

    @Override
    public void setNativeAdSize(int width, int height) {
    }

    @Override
    public void hideNativeAd() {
        closeAd(AdType.NATIVE);
    }

    @Override
    public void hideNativeIconAd() {
    }

    /**
     * A full-screen ad: shown, watched to the end, closed.
     */
    private void play(AdType adType, String entranceId) {
        if (!isSupport(adType)) {
            report(adType, AdCallbackType.ERROR_AD, "no " + adType + " position for " + entranceId);
            return;
        }
        report(adType, AdCallbackType.SHOW_AD, entranceId);
        report(adType, AdCallbackType.ON_REWARD, entranceId);
        report(adType, AdCallbackType.CLOSE_AD, entranceId);
    }

    private void place(AdType adType, ViewGroup parent, int width, int height, int color, String entranceId) {
        if (!isSupport(adType)) {
            report(adType, AdCallbackType.ERROR_AD, "no " + adType + " position for " + entranceId);
            return;
        }
        View placeholder = new View(parent.getContext());
        placeholder.setBackgroundColor(color);
        parent.addView(placeholder, new ViewGroup.LayoutParams(width, height));
        View shown = placeholders.put(adType, placeholder);
        if (null != shown) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        report(adType, AdCallbackType.SHOW_AD, entranceId);
    }

    private void report(AdType adType, AdCallbackType callbackType, String message) {
        ChannelCallbackHelper.getInstance().onAdCallback(channel, adType, callbackType, 0, message, null,
                callbackType == AdCallbackType.ON_REWARD);
    }
}

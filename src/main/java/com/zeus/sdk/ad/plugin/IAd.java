/*
 * Methods an ad channel plugin provides: setup, a check for supported ad types, show and readiness
 * calls for each ad format, hiding and closing, and back-key and exit hooks. AdPluginManager
 * stores implementations as the values of channelMap, keyed by AdChannel, which ChannelNotifyTask
 * and FilteredChannelNotifyTask walk. The int constants give each plugin a numeric type code.
 */
package com.zeus.sdk.ad.plugin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IExitAdListener;
import com.zeus.sdk.ad.base.INativeAdListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;
import com.zeus.sdk.ad.base.ISplashAdListener;

public interface IAd {

    /**
     * The codes are distinct, 3 and then 10 through 21 with no repeats, so each value identifies
     * exactly one constant.
     */
    int PLUGIN_TYPE_PROFIT = 3;  //自有广告
    int PLUGIN_TYPE_OPPO = 10; //OPPO广告
    int PLUGIN_TYPE_VIVO = 11; //VIVO广告
    int PLUGIN_TYPE_XIAOMI = 12; //小米广告
    int PLUGIN_TYPE_GDT = 13; //广点通广告
    int PLUGIN_TYPE_M4399 = 14;//4399 广告
    int PLUGIN_TYPE_YUMI = 15;//鱼米广告
    int PLUGIN_TYPE_UC = 16; //UC广告
    int PLUGIN_TYPE_MEIZU = 17; //魅族广告
    int PLUGIN_TYPE_TT = 18;  //头条广告
    int PLUGIN_TYPE_HERMES = 19;  //Hermes广告
    int PLUGIN_TYPE_LEDOU = 20;  //乐逗广告
    int PLUGIN_TYPE_HUAWEI = 21;  //华为广告

    // 各插件初始化
    void init();

    // 是否支持某种广告类型
    boolean isSupport(AdType adType);

    // 显示插屏
    void showInterstitialAd(Activity activity,String entranceId, boolean needCache);

    // 插屏是否ready
    boolean hasInterstitialAd(Activity activity,String entranceId);

    // 显示横幅广告
    void showBannerAd(Activity activity, ViewGroup viewGroup, String entranceId, boolean needCache);

    // 显示原生广告大图
    void showNativeAd(Activity activity,ViewGroup parent, String entranceId, boolean needCache, INativeAdListener listener);

    // 显示原生广告小图
    void showNativeIconAd(Activity activity, ViewGroup parent, String entranceId, boolean needCache, INativeIconAdListener listener);

    //显示原生横幅广告
    void showNativeBannerAd(Activity activity,ViewGroup parent, String entranceId, boolean needCache);

    // 显示视频广告
    void showVideoAd(Activity context,ViewGroup parent, String entranceId, boolean isPreLoad);

    // 视频广告是否ready
    boolean hasVideoAd(Activity context,String entranceId);


    /**
     * Pairs with hasInterstitialVideoAd below, which takes the same Activity and entranceId.
     */
    void showInterstitialVideoAd(Activity context, String entranceId, boolean isPreLoad);

    boolean hasInterstitialVideoAd(Activity context, String entranceId);

    // 显示开屏广告
    void showSplashAd(Activity activity, Class<Activity> cls, ViewGroup parent, int time, String entranceId, final ISplashAdListener listener);

    /**
     * Readiness check for native ads, taking the same Activity and entranceId arguments as the
     * other has methods.
     */
    boolean hasNativeAd(Activity context, String entranceId);

    // 关闭广告
    void closeAd(AdType adType);

    void exit();

    // 点击原生广告回调
    void onNativeAdClick(View view);

    // 展示原生广告回调
    void onNativeAdShow(View view);

    // 返回键监听
    boolean onBackPressed();

    // 退出广告
    void showExitAd(Activity context,String entranceId,IExitAdListener listener);

    /**
     * Returns a value of the same type AdPluginManager.channelMap uses as its keys.
     */
    AdChannel getAdChannel();

    /**
     * Same parameters as showSplashAd, including the splash listener and int time.
     */
    void showNativeSplashAd(Activity activity, Class<Activity> cls, ViewGroup parent, int time, String entranceId, final ISplashAdListener listener);

    /**
     * Width and height are plain ints; this interface fixes no unit for them.
     */
    void setNativeAdSize(int width, int height);

    /**
     * Takes no arguments, unlike closeAd, which selects the ad by AdType.
     */
    void hideNativeAd();

    void hideNativeIconAd();



}

package com.garmevik.adlib;

/**
 * 广告功能
 */
public interface IAdSDK {
    /**
     * 是否显示
     */
    public boolean hasRewardAd(String type);
    /**
     * 显示或轮播视频
     */
    public void showVideo(String type);

    /**
     * 关闭Banner
     */
    public void hideBanner();

    /**
     * 展示Banner
     */
    public void showBanner(int gravity, String type);

    /**
     * 显示插屏广告
     */
    public void showInterstitial(String type);

    /**
     * 显示Native广告,负载全屏还是一个位置，在全屏上显示Native 广告请数xy，propotion推荐设置为  x=0,y=0,propotion=1
     */
    public void showNative(int x, int y, int propotion, int orientation, String type);

    /**
     * 是否有NativeAd
     */
    public boolean hasNativeAd(String type);

    /**
     * 关闭NativeAd
     */
    public void hideNative();
    /**
     * 关闭视频
     */
    public void hideVideo();

    /**
     * 显示弹窗
     */
    public void showExit();

    /**
     * 设置是否显示评价提示
     */
    public boolean canRate();

    /**
     * 前往指定商城
     */
    public void gotoMarket();

}

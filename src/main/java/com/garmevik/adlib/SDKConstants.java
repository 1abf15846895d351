/*
 * Result codes sent as the code argument of ICallBack. Redemption codes sit in the 1000s and
 * payment codes in the 2000s. CODE_UNKNOWN marks an unrecognised pay result, and small values
 * cover ad rewards, banner close, market, share, standard time and native ads.
 */
package com.garmevik.adlib;

public class SDKConstants {
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_USE_REDEMPTIONCODE_SUCCESSFUL = 1000;
    public static final int CODE_USE_REDEMPTIONCODE_FAILED = 1003;
    public static final int CODE_PAY_SUCCESSFUL = 2001;
    public static final int CODE_PAY_FAILED = 2002;
    public static final int CODE_PAY_CANCELED = 2003;
    // 视频广告奖励
    public static final int RESULT_CODE_VIDEO = 5;
    // 关闭banner广告
    public static final int RESULT_CODE_CLOSE_BANNER = 6;
    // 插屏广告奖励
    public static final int RESULT_CODE_INTERSTITIAL = 3;
    // 跳转应用市场
    public static final int RESULT_CODE_GOTOMSRKET = 11;
    // 跳转分享
    public static final int RESULT_CODE_SHARE = 12;
    // 获取标准时间
    public static final int RESULT_CODE_STANDARDTIME = 13;
    // 显示原生广告
    public static final int RESULT_CODE_SHOWNATIVEAD = 14;
}

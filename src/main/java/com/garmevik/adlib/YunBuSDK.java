/*
 * Implements the ad and pay contracts on top of the Ares SDK classes (AresPlatform, AresAdSdk,
 * AresSDK, SdkTools), turning their results into SDKConstants codes sent through the stored
 * ICallBack. init must run first: it stores the Activity, builds a Handler on the calling thread's
 * looper and initialises both the platform and ad SDKs. onCreate separately registers the ad
 * listener that turns rewards and banner closes into callbacks. Payments take price, name and
 * description from the pay code, and the pay result listener set in init reports back. Lifecycle
 * methods forward to AresSDK, and delayed or background results (share, standard time) return
 * through Handler messages 1 and 2.
 */
package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class YunBuSDK extends ISDK {
    private static final String TAG = "YunBuSDK";
    /**
     * Set by init; used as the context for ad display, pay, toast and share calls, so those need
     * init first.
     */
    private Activity activity;
    /**
     * Null until setCallBack; every report checks it, so results produced before then are dropped.
     */
    private ICallBack callBack;
    /**
     * Created in init; carries what=2 (fetched standard time) and what=1 (share finished) back to
     * its thread, so share and getStandardTime need init to have run.
     */
    private Handler mHandler;
    /**
     * -1 means no valid time yet; it is reset to -1 at the start of each fetch and replaced only
     * by a positive result.
     */
    private long standardTime = -1;

    /**
     * Maps pay codes "1" to "17" to a price; any other code, null included, keeps the default 6,
     * the same as code "1". Example: "13" yields 98, which pay passes to PayParams.setPrice.
     */
    private int getProductPrice(String code) {
        int price = 6;
        if ("1".equals(code)) {
            price = 6;
        } else if ("2".equals(code)) {
            price = 12;
        } else if ("3".equals(code)) {
            price = 18;
        } else if ("4".equals(code)) {
            price = 36;
        } else if ("5".equals(code)) {
            price = 68;
        } else if ("6".equals(code)) {
            price = 128;
        } else if ("7".equals(code)) {
            price = 12;
        } else if ("8".equals(code)) {
            price = 1;
        } else if ("9".equals(code)) {
            price = 6;
        } else if ("10".equals(code)) {
            price = 12;
        } else if ("11".equals(code)) {
            price = 30;
        } else if ("12".equals(code)) {
            price = 48;
        } else if ("13".equals(code)) {
            price = 98;
        } else if ("14".equals(code)) {
            price = 198;
        } else if ("15".equals(code)) {
            price = 30;
        } else if ("16".equals(code)) {
            price = 288;
        } else if ("17".equals(code)) {
            price = 6;
        }
        return price;
    }

    /**
     * 商品名称
     *
     * @return 商品名称
     */
    private String getProductName(String payCode) {
        // Unknown codes fall back to the name for code "1"; keep the branches here in step with
        // getProductPrice and getProductDesc so each code gets a matching price, name and
        // description.
        String productName = "600钻石";
        if ("1".equals(payCode)) {
            productName = "600钻石";
        } else if ("2".equals(payCode)) {
            productName = "1200钻石";
        } else if ("3".equals(payCode)) {
            productName = "2070钻石";
        } else if ("4".equals(payCode)) {
            productName = "4320钻石";
        } else if ("5".equals(payCode)) {
            productName = "8500钻石";
        } else if ("6".equals(payCode)) {
            productName = "19200钻石";
        } else if ("7".equals(payCode)) {
            productName = "超级瞄准礼包";
        } else if ("8".equals(payCode)) {
            productName = "超值钻石礼包";
        } else if ("9".equals(payCode)) {
            productName = "新手礼包";
        } else if ("10".equals(payCode)) {
            productName = "初级补给礼包";
        } else if ("11".equals(payCode)) {
            productName = "畅玩礼包";
        } else if ("12".equals(payCode)) {
            productName = "高级补给礼包";
        } else if ("13".equals(payCode)) {
            productName = "豪华礼包";
        } else if ("14".equals(payCode)) {
            productName = "超级豪华礼包";
        } else if ("15".equals(payCode)) {
            productName = "VIP月卡会员";
        } else if ("16".equals(payCode)) {
            productName = "VIP年卡会员";
        } else if ("17".equals(payCode)) {
            productName = "VIP体验会员";
        }
        return productName;
    }

    /**
     * 商品描述
     *
     * @return 商品描述
     */
    private String getProductDesc(String payCode) {
        // Uses the same code table as getProductName, with the same fallback to code "1" for
        // unmatched codes.
        String productDesc = "获得600钻石";
        if ("1".equals(payCode)) {
            productDesc = "获得600钻石";
        } else if ("2".equals(payCode)) {
            productDesc = "获得1200钻石";
        } else if ("3".equals(payCode)) {
            productDesc = "获得2070钻石";
        } else if ("4".equals(payCode)) {
            productDesc = "获得4320钻石";
        } else if ("5".equals(payCode)) {
            productDesc = "获得8500钻石";
        } else if ("6".equals(payCode)) {
            productDesc = "获得19200钻石";
        } else if ("7".equals(payCode)) {
            productDesc = "永久解锁超级瞄准功能";
        } else if ("8".equals(payCode)) {
            productDesc = "获得钻石600";
        } else if ("9".equals(payCode)) {
            productDesc = "获得新手礼包";
        } else if ("10".equals(payCode)) {
            productDesc = "获得初级补给礼包";
        } else if ("11".equals(payCode)) {
            productDesc = "获得畅玩礼包";
        } else if ("12".equals(payCode)) {
            productDesc = "获得高级补给礼包";
        } else if ("13".equals(payCode)) {
            productDesc = "获得豪华礼包";
        } else if ("14".equals(payCode)) {
            productDesc = "获得超级豪华礼包";
        } else if ("15".equals(payCode)) {
            productDesc = "成为VIP月卡会员";
        } else if ("16".equals(payCode)) {
            productDesc = "成为VIP年卡会员";
        } else if ("17".equals(payCode)) {
            productDesc = "成为VIP体验会员";
        }
        return productDesc;
    }

    /**
     * Shared success path: forwards the code and payload to onSuccess only when a callback is set.
     */
    private void successCallback(int code, String orderId) {
        if (this.callBack != null) {
            this.callBack.onSuccess(code, orderId);
        }
    }

    /**
     * 支付开关是否打开
     */
    @Override
    public boolean canPay() {
        // The result is exactly the state of the remote switch "pay_estimate".
        if (!SdkTools.swichState("pay_estimate")) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canRate() {
        // canRate and gotoMarket both read the "showMarket" switch, so the rating prompt and the
        // market jump are enabled together.
        if (!SdkTools.swichState("showMarket")) {
            return false;
        }
        return true;
    }

    /**
     * Asks AresPlatform for a pending payment result; only state 10, logged as pay success, is
     * acted on, reporting the product id through onSuccess with
     * CODE_USE_REDEMPTIONCODE_SUCCESSFUL. Other states are ignored.
     */
    public void checkPay() {
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(int state, String productid) {
                switch (state) {
                    // 支付成功
                    case 10:
                        Log.w(TAG, "----->checkPay(),AresCode.CODE_PAY_SUCCESS,productId : " + productid);
                        successCallback(SDKConstants.CODE_USE_REDEMPTIONCODE_SUCCESSFUL, productid);
                        break;
                }
            }
        });
    }

    public void exitSDK() {
        // If the ad SDK handles the back press (returns true), the platform exit is skipped;
        // otherwise AresPlatform.exitSDK runs. Reached through showExit.
        if (AresAdSdk.getInstance().onBackPressed()) {
            return;
        }
        AresPlatform.getInstance().exitSDK();
    }

    @Override
    public float getPayAmount() {
        // The amount comes from AresAdSdk, not from the product table that pay uses.
        return AresAdSdk.getInstance().getPayAmount();
    }

    public void getStandardTime() {
        // Marks the time invalid before fetching, so standardTime reads -1 until a positive value
        // arrives.
        standardTime = -1;
        new Thread() {
            public void run() {
                super.run();
                // Fetched on a new thread; this local shadows the field, which only the Handler
                // updates.
                long standardTime = SdkTools.getStandardTime();
                Message msg = new Message();
                // what=2 routes to the standard-time branch of the Handler built in init.
                msg.what = 2;
                msg.obj = standardTime;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    @Override
    public boolean hasRewardAd(String type) {
        Log.w(TAG, "----->hasRewardAd  type : " + type);
        // True for every type; showVideo does the real availability check through
        // AresAdSdk.hasRewardAd.
        return true;
    }

    @Override
    public void gotoMarket() {
        // Does nothing while the "showMarket" switch is off; on award it reports
        // RESULT_CODE_GOTOMSRKET with "success", ignoring orderId.
        if (SdkTools.swichState("showMarket")) {
            SdkTools.gotoMarket(new AresAwardCallback() {
                
                @Override
                public void onAward(String orderId) {
                    successCallback(SDKConstants.RESULT_CODE_GOTOMSRKET, "success");
                }
            });
        }
    }

    @Override
    public boolean hasNativeAd(String type) {
        // Unlike hasRewardAd, this asks AresAdSdk, using the activity stored by init.
        return AresAdSdk.getInstance().hasNativeAd(activity, type);
    }

    @Override
    public void hideBanner() {
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    @Override
    public void hideNative() {
        AresAdSdk.getInstance().hideNativeAd();
    }

    @Override
    public void hideVideo() {
        AresAdSdk.getInstance().closeAd(AdType.VIDEO);
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // Runs on the looper of the thread that calls init; case 2 delivers a fetched time and
        // case 1 the delayed share notice.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        long standardTime = (long) msg.obj;
                        // A non-positive time means the fetch failed; getStandardTime starts
                        // another thread, so fetching repeats until a positive time arrives.
                        if (standardTime > 0) {
                            YunBuSDK.this.standardTime = standardTime;
                            Log.w(TAG, "----->standardTime:" + YunBuSDK.this.standardTime);
                            // The time is sent as its decimal string under
                            // RESULT_CODE_STANDARDTIME.
                            successCallback(SDKConstants.RESULT_CODE_STANDARDTIME, String.valueOf(standardTime));
                        } else {
                            getStandardTime();
                        }
                        break;
                    case 1:
                        // Sent 5000 ms after share opens the chooser, whatever the user did there,
                        // with an empty payload.
                        successCallback(SDKConstants.RESULT_CODE_SHARE, "");
                        break;
                }
            }
        };
        // Only onPayResult acts; the init, login, logout and account-switch results are ignored.
        AresPlatform.getInstance().init(activity, new AresInitListener() {

            @Override
            public void onInitResult(int resultCode, String msg) {

            }

            @Override
            public void onPayResult(int resultCode, String orderInfo) {
                // The log lines label 10, 11, 33 and 34 as success, fail, cancel and unknown; any
                // other code is dropped without a callback.
                switch (resultCode) {
                    case 10:
                        Log.w(TAG, "----->AresCode.CODE_PAY_SUCCESS");
                        // On success orderInfo is parsed as JSON; productId and orderID go to
                        // SdkTools.gameReceivePayResultEvent, then productId goes to onSuccess
                        // with CODE_PAY_SUCCESSFUL.
                        JSONObject obj = JSON.parseObject(orderInfo);
                        String productId = obj.getString("productId");
                        String orderID = obj.getString("orderID");
                        SdkTools.gameReceivePayResultEvent(orderID, productId);
                        Log.w(TAG, "----->AresCode.CODE_PAY_SUCCESS,productId : " + productId);
                        successCallback(SDKConstants.CODE_PAY_SUCCESSFUL, productId);
                        break;
                    case 11:
                        Log.w(TAG, "----->AresCode.CODE_PAY_FAIL");
                        if (callBack != null) {
                            // The failure branches pass the raw orderInfo text, while success
                            // passes only the productId.
                            callBack.onFailed(SDKConstants.CODE_PAY_FAILED, orderInfo);
                        }
                        break;
                    case 33:
                        Log.w(TAG, "----->AresCode.CODE_PAY_CANCEL");
                        if (callBack != null) {
                            callBack.onFailed(SDKConstants.CODE_PAY_CANCELED, orderInfo);
                        }
                        break;
                    case 34:
                        Log.w(TAG, "----->AresCode.CODE_PAY_UNKNOWN");
                        if (callBack != null) {
                            callBack.onFailed(SDKConstants.CODE_UNKNOWN, orderInfo);
                        }
                        break;

                }
            }

            @Override
            public void onLoginResult(int resultCode, AresToken token) {

            }

            @Override
            public void onLogout() {

            }

            @Override
            public void onSwitchAccount(AresToken aresToken) {

            }
        });
        // Ad init results and awards are only logged; rewards reach the callback through the
        // listener set in onCreate.
        AresAdSdk.getInstance().init(activity, new IAdListener() {
            @Override
            public void onAward(String adid) {
                Log.w(TAG, "----->onAward id : " + adid);
            }

            @Override
            public void onInitResult(int resultCode, String msg) {
                Log.w(TAG, "----->onInitResult");
            }
        });
        // AresSDK's onCreate is forwarded here, at the end of init, rather than from this class's
        // onCreate.
        AresSDK.getInstance().onCreate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AresSDK.getInstance().onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate() {
        // Registers the listener that turns ad events into callbacks; until this runs, video and
        // interstitial rewards and banner closes are not reported.
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                Log.d(TAG, "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + eventType);
                //广告播放完毕后给用户发放对应奖励
                if (adCallbackType == AdCallbackType.ON_REWARD) {
                    // Only VIDEO and INTERSTITIAL rewards lead to a callback; doRewardCallback
                    // ignores other types.
                    doRewardCallback(adType);
                } else if (adCallbackType == AdCallbackType.CLOSE_AD) {
                    // Closes of other ad types are not reported.
                    if (adType == AdType.BANNER) {
                        Log.w(TAG, "----->CLOSE_AD :: AdType : AdType.BANNER ");
                        successCallback(SDKConstants.RESULT_CODE_CLOSE_BANNER, "success");
                    }
                }
            }
        });
    }

    /**
     * Maps the ad type to RESULT_CODE_VIDEO (5) or RESULT_CODE_INTERSTITIAL (3), both sent with
     * the payload "success".
     */
    private void doRewardCallback(AdType adType) {
        if (adType == AdType.VIDEO) {
            Log.w(TAG, "----->AdType : AdType.RESULT_CODE_VIDEO");
            successCallback(SDKConstants.RESULT_CODE_VIDEO, "success");

        }else if (adType == AdType.INTERSTITIAL){
            Log.w(TAG, "----->AdType : AdType.INTERSTITIAL ");
            successCallback(SDKConstants.RESULT_CODE_INTERSTITIAL, "success");
        }
    }

    @Override
    public void onDestroy() {
        // Platform teardown first, then the ad SDK exits.
        AresSDK.getInstance().onDestroy();
        AresAdSdk.getInstance().exit();
    }

    /**
     * Not part of ISDK; callers need a YunBuSDK reference to pass a clicked native ad view to
     * AresAdSdk.
     */
    public void onNativeAdClick(View view) {
        AresAdSdk.getInstance().onNativeAdClick(view);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AresSDK.getInstance().onNewIntent(intent);

    }

    @Override
    public void onPause() {
        AresSDK.getInstance().onPause();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onRestart() {
        AresSDK.getInstance().onRestart();

    }

    @Override
    public void onResume() {
        AresSDK.getInstance().onResume();

    }

    @Override
    public void onStart() {
        AresSDK.getInstance().onStart();
    }

    @Override
    public void onStop() {
        AresSDK.getInstance().onStop();
    }

    @Override
    public void pay(String code) {
        // Buys one unit; price, name and description come from the code tables, e.g. code "4"
        // gives price 36. The outcome is handled by the onPayResult listener registered in init.
        PayParams payParams = new PayParams();
        payParams.setBuyNum(1);
        payParams.setPrice(getProductPrice(code));
        payParams.setProductId(code);
        payParams.setProductName(getProductName(code));
        payParams.setProductDesc(getProductDesc(code));
        AresPlatform.getInstance().pay(activity, payParams);
    }

    @Override
    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 执行分享功能
     */
    public void share() {
        // The custom param text replaces the built-in share message whenever it is non-empty.
        String params = SdkTools.getCustomParam();
        Log.w(TAG, "----->params : " + params);
        String text = null;
        if (TextUtils.isEmpty(params)) {
            text = "Hi！给你推荐一款超好玩的弹球游戏《弹球达人》！去应用市场搜索就可以下载啦！";
        } else {
            text = params;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the target app and is launched from the activity stored
        // by init.
        Intent chooser = Intent.createChooser(intent, "分享到：");
        activity.startActivity(chooser);
        // what=1 fires the share success callback after 5000 ms, whether or not anything was
        // shared.
        mHandler.sendEmptyMessageDelayed(1, 5000);
    }

    public boolean showAdTip() {
        // True only when the ad SDK wants the tip and the "removead" switch is on.
        if (AresAdSdk.getInstance().showAdTip() && SdkTools.swichState("removead")) {
            return true;
        }
        return false;
    }

    @Override
    public void showBanner(int gravity, String type) {
        int bannerGravity = Gravity.TOP;
        Log.w(TAG, "----->showBanner,gravity : " + gravity);
        // 1 selects the bottom; any other value, such as 0 or 2, keeps the top.
        if (gravity == 1) {
            bannerGravity = Gravity.BOTTOM;
        }
        AresAdSdk.getInstance().showBannerAd(activity, bannerGravity, type);
    }

    @Override
    public void showExit() {
        exitSDK();
    }

    @Override
    public void showInterstitial(String type) {
        AresAdSdk.getInstance().showInterstitialAd(activity, type);
    }

    @Override
    public void showNative(int x, int y, int propotion, int orientation, String type) {
        Log.w(TAG, "----->android  showNative");
        // The argument order differs from this method's own: the SDK call takes type, orientation,
        // propotion, x, y.
        AresAdSdk.getInstance().showNativeAd(activity, type, orientation, propotion, x, y);
    }

    public void showPrivatePolicy() {
        AresPlatform.getInstance().showPrivacyPolicy(activity);
    }

    @Override
    public void showVideo(String type) {
        Log.w(TAG, "----->showVideo,type : " + type);
        // Any ad type other than AdType.NONE counts as available.
        boolean isShow = AresAdSdk.getInstance().hasRewardAd(activity, type) != AdType.NONE;
        Log.w(TAG, "----->showVideo,isShow : " + isShow);
        if (isShow) {
            AresAdSdk.getInstance().showRewardAd(activity, type);
        } else if (callBack != null) {
            Log.w(TAG, "----->showVideo reward failed!!~~");
            // Reports code 1001 with "failed" when no reward ad is available; nothing is reported
            // while callBack is null.
            callBack.onFailed(1001, "failed");
        }
    }

    public boolean switchState(String state) {
        // Exposes the same remote switch lookup that canPay, canRate, gotoMarket and showAdTip
        // use.
        return SdkTools.swichState(state);
    }

    @Override
    public void useRedemptionCode(String code) {
        Log.w(TAG, "----->YunbuSDK useRedemptionCode : " + code);
        SdkTools.useRedemptionCode(code, new DataCallback<String>() {

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // On failure the error text is toasted on the activity and also sent with
                // CODE_USE_REDEMPTIONCODE_FAILED.
                Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                if (callBack != null) {
                    callBack.onFailed(SDKConstants.CODE_USE_REDEMPTIONCODE_FAILED, errorMsg);
                }
            }

            @Override
            public void onSuccess(String productID) {
                // Success reports the redeemed product id with CODE_USE_REDEMPTIONCODE_SUCCESSFUL,
                // the same code checkPay sends.
                successCallback(SDKConstants.CODE_USE_REDEMPTIONCODE_SUCCESSFUL, productID);
            }
        });
    }
}

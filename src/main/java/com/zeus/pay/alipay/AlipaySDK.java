/*
 * Runs Alipay payments and reports their outcome. pay records a checkout analytics event and
 * stores callback params in mJson, then posts a Runnable through ZeusSDK that calls PayTask.payV2
 * and sorts the result status into a message for mHandler. handleMessage reports to
 * AresSDK.onResult and records a matching analytics event. mJson is shared instance state, so each
 * handled result sees the params of the most recent pay call. initAlipaySDK only logs and checks
 * the host SDK version.
 */
package com.zeus.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zeus.analytics.entity.PayEvent;
import com.zeus.core.ZeusSDK;
import com.zeus.core.utils.LogUtils;
import com.zeus.pay.plugin.ChannelPayAnalytics;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.InnerTools;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipaySDK {

    private static final String TAG = AlipaySDK.class.getName();

    private static AlipaySDK sInstance;
    private static final Object LOCK = new Object();

    /**
     * Passed to InnerTools.checkSdkVersion during init.
     */
    private static final int ARES_SDK_VERSION = 20907;

    /**
     * These message what values link the worker Runnable to the matching case in handleMessage.
     */
    private static final int SDK_PAY_FLAG_SUCCESS = 1;
    private static final int SDK_PAY_FLAG_FAILED = 2;
    private static final int SDK_PAY_FLAG_CANCEL = 3;

    private AlipaySDK() {
    }

    public static AlipaySDK getInstance() {
        if (null == sInstance) {
            synchronized (LOCK) {
                if (null == sInstance) {
                    sInstance = new AlipaySDK();
                }
            }
        }
        return sInstance;
    }

    public void initAlipaySDK(Activity activity) {
        LogUtils.i(TAG, "[alipay plugin init] v2.7.0");
        InnerTools.checkSdkVersion(ARES_SDK_VERSION);
    }

    private String mJson;

    /**
     * 客户端发起支付请求
     */
    public void pay(final PayParams payParams) {
        final String extension = payParams.getExtension();
        // An empty extension returns silently, with no analytics event and no result callback.
        if (TextUtils.isEmpty(extension)) {
            return;
        }
        // 统计进入渠道支付
        payAnalytics(PayEvent.PayEventType.CHECKOUT_CHANNEL, payParams, null);

        // Set before posting so the handler can read it; only the success branch uses it, with ""
        // in place of null.
        mJson = InnerTools.getCallbackParams(payParams);
        // 异步调用支付接口
        ZeusSDK.getInstance().post(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AresSDK.getInstance().getContext());
                // 调用支付接口，获取支付结果
                final Map<String, String> result = alipay.payV2(extension, true);
                PayResult payResult = new PayResult(result);
                LogUtils.d(TAG, "[pay result] " + payResult);
                payResult.setPayParams(payParams);
                // "9000" maps to the success flag and "6001" to the cancel flag; any other status,
                // including null, is a failure. Example: "4000" sends SDK_PAY_FLAG_FAILED.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG_SUCCESS;
                    msg.obj = payResult;
                    mHandler.sendMessage(msg);
                } else if (TextUtils.equals(payResult.getResultStatus(), "6001")) {
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG_CANCEL;
                    msg.obj = payResult;
                    mHandler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG_FAILED;
                    msg.obj = payResult;
                    mHandler.sendMessage(msg);
                }
            }
        });

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG_SUCCESS: {
                    PayResult payResult = (PayResult) msg.obj;
                    // Success reports code 10 with the stored params, not the PayResult.
                    AresSDK.getInstance().onResult(10, mJson == null ? "" : mJson);
                    payAnalytics(PayEvent.PayEventType.CHANNEL_SUCCESS, payResult.getPayParams(), null);
                    break;
                }
                case SDK_PAY_FLAG_FAILED: {
                    PayResult payResult = (PayResult) msg.obj;
                    // Failure and cancel build {"code": status, "msg": payResult text}; if
                    // building fails, callBack stays null and null is passed on.
                    String callBack = null;
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("code", payResult.getResultStatus());
                        jsonObj.put("msg", payResult.toString());
                        callBack = jsonObj.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AresSDK.getInstance().onResult(11, callBack);
                    payAnalytics(PayEvent.PayEventType.PAY_FAILED, payResult.getPayParams(), callBack);
                    break;
                }
                case SDK_PAY_FLAG_CANCEL: {
                    PayResult payResult = (PayResult) msg.obj;
                    String callBack = null;
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("code", payResult.getResultStatus());
                        jsonObj.put("msg", payResult.toString());
                        callBack = jsonObj.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Cancel reports code 33, where failure reports 11.
                    AresSDK.getInstance().onResult(33, callBack);
                    payAnalytics(PayEvent.PayEventType.PAY_CANCEL, payResult.getPayParams(), callBack);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付数据统计
     *
     * @param payEventType 数据类型
     * @param payParams    支付参数
     * @param detail       详细信息
     */
    private void payAnalytics(PayEvent.PayEventType payEventType, PayParams payParams, String detail) {
        // With null params no event is recorded.
        if (payParams == null) {
            return;
        }
        PayEvent payEvent = new PayEvent();
        payEvent.setPayEvent(payEventType);
        payEvent.setPayPlatform("alipay");
        payEvent.setZeusOrderId(payParams.getOrderID());
        payEvent.setGameOrderId(payParams.getDevOrderId());
        payEvent.setProductId(payParams.getProductId());
        payEvent.setProductName(payParams.getProductName());
        payEvent.setProductDesc(payParams.getProductDesc());
        payEvent.setPrice(payParams.getPrice());
        payEvent.setBuyNum(payParams.getBuyNum());
        payEvent.setExtraMessage(payParams.getExtraMessage());
        // detail is null for checkout and success, and carries the callback JSON for failure and
        // cancel.
        payEvent.setDetail(detail);
        payEvent.setProductCategory(payParams.getProductCategory());
        ChannelPayAnalytics.analytics(payEvent);
    }
}

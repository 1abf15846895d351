/*
 * Stand-in for the Zeus SDK's tools (outside code): switches, the time server (the device's clock),
 * the market page, the custom share param, and the redemption server, which knows only the codes
 * a test registered.
 */
package com.zeus.sdk.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zeus.core.ZeusSDK;
import com.zeus.core.api.ZeusConfig;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;

import java.util.HashMap;
import java.util.Map;

public class SdkTools {

    private static final String TAG = "SdkTools";

    private static final Map<String, String> redemptionCodes = new HashMap<>();

    public static boolean swichState(String key) {
        return ZeusConfig.getInstance().getBoolean(key);
    }

    public static long getStandardTime() {
        return System.currentTimeMillis();
    }

    public static void gotoMarket(AresAwardCallback callback) {
        Activity activity = ZeusSDK.getInstance().getActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
        callback.onAward(activity.getPackageName());
    }

    public static String getCustomParam() {
        return ZeusSDK.getInstance().getConfig().getString("custom_param");
    }

    /**
     * Tests only: the redemption server learns a code, which redeems once for the product id.
     */
    public static void addRedemptionCode(String code, String productId) {
        redemptionCodes.put(code, productId);
    }

    public static void useRedemptionCode(final String code, final DataCallback<String> callback) {
        final String productId = redemptionCodes.remove(code);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(code)) {
                    callback.onFailed(-1, "兑换码不能为空");
                } else if (null == productId) {
                    callback.onFailed(-1, "兑换码无效或已使用");
                } else {
                    callback.onSuccess(productId);
                }
            }
        });
    }

    public static void gameReceivePayResultEvent(String orderID, String productId) {
        LogUtils.d(TAG, "[game received pay result] orderID=" + orderID + ", productId=" + productId);
    }
}

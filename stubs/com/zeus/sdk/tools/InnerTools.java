/*
 * Stand-in for the Zeus SDK's inner tools (outside code).
 */
package com.zeus.sdk.tools;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.utils.LogUtils;
import com.zeus.sdk.param.PayParams;

public class InnerTools {

    private static final String TAG = "InnerTools";

    /**
     * Version of this stand-in core.
     */
    private static final int SDK_VERSION = 21000;

    public static void checkSdkVersion(int minVersion) {
        if (SDK_VERSION < minVersion) {
            LogUtils.w(TAG, "[sdk version too low] " + SDK_VERSION + ", need " + minVersion);
        }
    }

    /**
     * The JSON handed to the game's pay listener on success.
     */
    public static String getCallbackParams(PayParams payParams) {
        JSONObject obj = new JSONObject();
        obj.put("productId", payParams.getProductId());
        obj.put("orderID", payParams.getOrderID());
        obj.put("price", payParams.getPrice());
        obj.put("buyNum", payParams.getBuyNum());
        return obj.toString();
    }
}

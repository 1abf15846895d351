/*
 * Stand-in for Alipay's pay task (a billing service, not rebuilt). It answers unpaid ("6001")
 * unless a test's own call has set another status.
 */
package com.alipay.sdk.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String resultStatus = "6001";

    public PayTask(Context context) {
    }

    /**
     * Tests only: the status of later answers.
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", orderInfo);
        result.put("memo", "9000".equals(resultStatus) ? "支付成功" : "用户未支付");
        return result;
    }
}

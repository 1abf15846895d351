/*
 * Wraps the key/value map Alipay returns for one payment; the caller attaches the PayParams
 * afterwards with setPayParams, so it stays null until then.
 */
package com.zeus.pay.alipay;

import com.zeus.sdk.param.PayParams;

import java.util.Map;

/**
 * Alipay's answer to one payment, with the params it was made for.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;
    private PayParams payParams;

    public PayResult(Map<String, String> rawResult) {
        // Map.get gives null for a missing key, so an absent field stays null here and prints as
        // null in toString.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public PayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(PayParams payParams) {
        this.payParams = payParams;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

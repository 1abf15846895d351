/*
 * Turns the text body of an ad config request into an AdConfig and reports the result to one
 * AdConfigListener. onSuccess parses the body with fastjson and picks a failure code or success,
 * while onFailed passes transport errors through unchanged.
 */
package com.zeus.sdk.ad.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zeus.core.callback.RequestCallback;
import com.zeus.sdk.ad.module.AdConfig;
import com.zeus.sdk.ad.module.BaseData;

final class AdConfigCallback implements RequestCallback {

    /**
     * May be null; every path checks it first, so a null listener silently drops the result.
     */
    final AdConfigListener listener;

    AdConfigCallback(AdConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // An empty or null body gives code 2001 without any parsing.
        if (TextUtils.isEmpty(response)) {
            if (null != listener) {
                listener.onFailed(2001, "ad config error,response is null.");
            }
            return;
        }
        try {
            BaseData config = JSON.parseObject(response, AdConfig.class);
            // A body that parses but reports isSuccess false gives 2002, with the object's string
            // form appended to the message.
            if (null == config || !config.isSuccess()) {
                if (listener != null) {
                    listener.onFailed(2002, "ad config request failed:" + config);
                }
                return;
            }
            if (null != listener) {
                listener.onSuccess(config);
            }
        } catch (Exception e) {
            // Any exception thrown while parsing becomes code 2003, carrying the exception's
            // message.
            e.printStackTrace();
            if (null != listener) {
                listener.onFailed(2003, "ad config's json format error:" + e.getMessage());
            }
        }
    }

    @Override
    public void onFailed(int code, String message) {
        if (null != listener) {
            listener.onFailed(code, message);
        }
    }
}

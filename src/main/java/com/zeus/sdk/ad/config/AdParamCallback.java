/*
 * Parses the body of an ad params request into an AdParam and forwards it to an AdConfigListener,
 * the same listener type the config request uses. Success requires a non-empty body that fastjson
 * can parse and whose isSuccess is true; each failing step reports its own code.
 */
package com.zeus.sdk.ad.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zeus.core.callback.RequestCallback;
import com.zeus.sdk.ad.module.AdParam;
import com.zeus.sdk.ad.module.BaseData;

final class AdParamCallback implements RequestCallback {

    /**
     * Null is allowed; each callback checks it before use.
     */
    final AdConfigListener listener;

    AdParamCallback(AdConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // A null or empty response stops here with 2001.
        if (TextUtils.isEmpty(response)) {
            if (null != listener) {
                listener.onFailed(2001, "load ad params error,response is null.");
            }
            return;
        }
        try {
            BaseData params = JSON.parseObject(response, AdParam.class);
            // A null parse result or isSuccess false reports 2002 plus the object's text.
            if (null == params || !params.isSuccess()) {
                if (listener != null) {
                    listener.onFailed(2002, "load ad params request failed:" + params);
                }
                return;
            }
            if (null != listener) {
                listener.onSuccess(params);
            }
        } catch (Exception e) {
            // A malformed body lands here as 2003.
            e.printStackTrace();
            if (null != listener) {
                listener.onFailed(2003, "load ad params's json format error:" + e.getMessage());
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

/*
 * Receives either the parsed config data or a failure code and message.
 */
package com.zeus.sdk.ad.config;

import com.zeus.sdk.ad.module.BaseData;

public interface AdConfigListener {

    void onSuccess(BaseData data);

    void onFailed(int code, String message);
}

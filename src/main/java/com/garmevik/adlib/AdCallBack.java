/*
 * Callback contract reporting a message, a failure or a success, each as a code plus text.
 */
package com.garmevik.adlib;

/**
 * 广告回调
 */
public interface AdCallBack {
    public void onMessage(int code, String desc);

    void onFailed(int code, String desc);

    void onSuccess(int code, String desc);
}

/*
 * Receives SDK results as a numeric code plus a message, failure text or order id.
 */
package com.garmevik.adlib;

public interface ICallBack {
    void onMessage(int code, String message);

    void onFailed(int code, String desc);

    void onSuccess(int code, String orderId);

}

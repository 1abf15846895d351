/*
 * Stand-in for the Zeus SDK's data callback (outside code).
 */
package com.zeus.sdk;

public interface DataCallback<T> {

    void onFailed(int code, String msg);

    void onSuccess(T data);
}

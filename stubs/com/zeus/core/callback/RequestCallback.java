/*
 * Stand-in for the Zeus core's request callback (outside code).
 */
package com.zeus.core.callback;

public interface RequestCallback {

    void onSuccess(String response);

    void onFailed(int code, String message);
}

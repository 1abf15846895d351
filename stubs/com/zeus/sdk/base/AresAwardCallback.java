/*
 * Stand-in for the Zeus SDK's award callback (outside code).
 */
package com.zeus.sdk.base;

public interface AresAwardCallback {

    void onAward(String orderId);
}

/*
 * Stand-in for the Zeus SDK's pay check listener (outside code).
 */
package com.zeus.sdk.base;

public interface AresPayListener {

    void onResult(int state, String productId);
}

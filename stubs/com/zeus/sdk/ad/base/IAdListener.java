/*
 * Stand-in for the Zeus ad SDK's init listener (outside code).
 */
package com.zeus.sdk.ad.base;

public interface IAdListener {

    void onAward(String adid);

    void onInitResult(int resultCode, String msg);
}

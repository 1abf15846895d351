/*
 * Stand-in for the Zeus SDK's platform listener (outside code).
 */
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {

    void onInitResult(int resultCode, String msg);

    void onPayResult(int resultCode, String orderInfo);

    void onLoginResult(int resultCode, AresToken token);

    void onLogout();

    void onSwitchAccount(AresToken token);
}

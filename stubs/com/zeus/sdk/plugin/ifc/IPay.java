/*
 * Stand-in for the Zeus SDK's pay plugin interface (outside code).
 */
package com.zeus.sdk.plugin.ifc;

import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.param.PayParams;

public interface IPay {

    boolean isSupportMethod(String method);

    void pay(PayParams payParams);

    void checkPay(AresPayListener listener);
}

/*
 * Payment adapter that claims support for every method name and forwards pay to the AlipaySDK
 * singleton; its constructor ignores the activity, and checkPay does nothing.
 */
package com.zeus.pay.alipay;

import android.app.Activity;

import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.plugin.ifc.IPay;

public class AlipayPay implements IPay {

    public AlipayPay(Activity activity) {

    }

    @Override
    public boolean isSupportMethod(String s) {
        return true;
    }

    @Override
    public void pay(PayParams payParams) {
        AlipaySDK.getInstance().pay(payParams);
    }

    @Override
    public void checkPay(AresPayListener aresPayListener) {

    }

}

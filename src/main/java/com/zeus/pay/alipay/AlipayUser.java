/*
 * User adapter whose constructor initializes the AlipaySDK singleton and that reports no method as
 * supported.
 */
package com.zeus.pay.alipay;

import android.app.Activity;

import com.zeus.sdk.AresUserAdapter;

public class AlipayUser extends AresUserAdapter {

    public AlipayUser(Activity activity) {
        AlipaySDK.getInstance().initAlipaySDK(activity);
    }


    @Override
    public boolean isSupportMethod(String method) {
        return false;
    }
}

/*
 * Stand-in for the Zeus platform (outside code): loads the pay plugin as the SDK's plugin loader
 * would, starts push and the privacy task, stands in for the order server when paying, and shows
 * the exit confirmation.
 */
package com.zeus.sdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zeus.core.ZeusSDK;
import com.zeus.core.privacy.PrivacyPolicyManager;
import com.zeus.core.utils.LogUtils;
import com.zeus.message.push.PushManager;
import com.zeus.pay.alipay.AlipayPay;
import com.zeus.pay.alipay.AlipayUser;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.plugin.ifc.IPay;

import java.util.UUID;

public class AresPlatform {

    private static final String TAG = "AresPlatform";

    private static AresPlatform instance;

    private AresInitListener initListener;
    private IPay payPlugin;

    public static synchronized AresPlatform getInstance() {
        if (null == instance) {
            instance = new AresPlatform();
        }
        return instance;
    }

    public void init(Activity activity, AresInitListener listener) {
        initListener = listener;
        ZeusSDK.getInstance().init(activity);
        new AlipayUser(activity);
        payPlugin = new AlipayPay(activity);
        PushManager.getInstance().init(activity);
        PrivacyPolicyManager.postPolicyTask();
    }

    public AresInitListener getInitListener() {
        return initListener;
    }

    /**
     * Order server stand-in: gives the params a new order id and an order string built from them.
     */
    public void pay(Activity activity, PayParams payParams) {
        payParams.setOrderID(UUID.randomUUID().toString());
        payParams.setExtension("out_trade_no=" + payParams.getOrderID()
                + "&subject=" + payParams.getProductName()
                + "&body=" + payParams.getProductDesc()
                + "&total_amount=" + payParams.getPrice() * payParams.getBuyNum());
        LogUtils.d(TAG, "[pay] " + payParams.getExtension());
        if (payPlugin.isSupportMethod("pay")) {
            payPlugin.pay(payParams);
        }
    }

    public void checkPay(AresPayListener listener) {
        payPlugin.checkPay(listener);
    }

    public void showPrivacyPolicy(Activity activity) {
        PrivacyPolicyManager.showPrivacyPolicy(activity);
    }

    public void exitSDK() {
        final Activity activity = ZeusSDK.getInstance().getActivity();
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

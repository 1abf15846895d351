/*
 * Stand-in for the Zeus SDK's entry point (outside code): takes the activity's lifecycle, tells the
 * registered lifecycle adapters of pause and resume, and hands pay results to the platform's init
 * listener.
 */
package com.zeus.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.ZeusSDK;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.utils.LogUtils;
import com.zeus.message.push.PushManager;
import com.zeus.sdk.ad.base.lifecycle.ActivityLifecycleAdapter;
import com.zeus.sdk.base.AresPlatform;

import java.util.ArrayList;
import java.util.List;

public class AresSDK {

    private static final String TAG = "AresSDK";

    private static AresSDK instance;

    private final List<ActivityLifecycleAdapter> lifecycleListeners = new ArrayList<>();

    public static synchronized AresSDK getInstance() {
        if (null == instance) {
            instance = new AresSDK();
        }
        return instance;
    }

    public void addLifecycleListener(ActivityLifecycleAdapter listener) {
        lifecycleListeners.add(listener);
    }

    public Context getContext() {
        return ZeusSDK.getInstance().getContext();
    }

    /**
     * A success (10) adds price times buyNum of the result to the pay total first.
     */
    public void onResult(int code, String result) {
        LogUtils.d(TAG, "[onResult] " + code + " " + result);
        if (code == 10) {
            JSONObject obj = JSON.parseObject(result);
            ZeusCache.getInstance().addPayAmount(obj.getIntValue("price") * obj.getIntValue("buyNum"));
        }
        AresPlatform.getInstance().getInitListener().onPayResult(code, result);
    }

    public void onCreate() {
        LogUtils.d(TAG, "[onCreate]");
    }

    public void onStart() {
        LogUtils.d(TAG, "[onStart]");
    }

    public void onRestart() {
        LogUtils.d(TAG, "[onRestart]");
    }

    public void onResume() {
        LogUtils.d(TAG, "[onResume]");
        for (ActivityLifecycleAdapter listener : lifecycleListeners) {
            listener.onResume();
        }
    }

    public void onPause() {
        LogUtils.d(TAG, "[onPause]");
        for (ActivityLifecycleAdapter listener : lifecycleListeners) {
            listener.onPause();
        }
    }

    public void onStop() {
        LogUtils.d(TAG, "[onStop]");
    }

    public void onDestroy() {
        LogUtils.d(TAG, "[onDestroy]");
        PushManager.getInstance().destroy();
    }

    public void onNewIntent(Intent intent) {
        LogUtils.d(TAG, "[onNewIntent] " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d(TAG, "[onActivityResult] " + requestCode + " " + resultCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.d(TAG, "[onConfigurationChanged] " + newConfig);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d(TAG, "[onRequestPermissionResult] " + requestCode);
    }
}

/*
 * Abstract base combining the ad (IAdSDK) and payment (IPaySDK) contracts with setup and Activity
 * lifecycle hooks. init receives the Activity the implementation works with, and setCallBack
 * supplies the ICallBack for results. The remaining methods mirror Activity callbacks, so the
 * owning Activity can forward each one to the SDK.
 */
package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class ISDK implements IAdSDK, IPaySDK {

    /**
     * 初始化SDK
     */
    public abstract void init(Activity activity);

    /**
     * 设置SDK回调
     */
    public abstract void setCallBack(ICallBack callBack);

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onNewIntent(Intent intent);

    public abstract void onRestart();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

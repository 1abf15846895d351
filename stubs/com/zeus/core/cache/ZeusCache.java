/*
 * Stand-in for the Zeus cache (outside code): values kept in the app's SharedPreferences.
 */
package com.zeus.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.zeus.core.ZeusSDK;

public class ZeusCache {

    private static final String PAY_AMOUNT = "pay_amount";

    private static ZeusCache instance;

    public static synchronized ZeusCache getInstance() {
        if (null == instance) {
            instance = new ZeusCache();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return ZeusSDK.getInstance().getContext().getSharedPreferences("zeus_cache", Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public void saveString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences().getString(key, null);
    }

    public float getPayAmount() {
        return preferences().getFloat(PAY_AMOUNT, 0);
    }

    public void addPayAmount(float amount) {
        preferences().edit().putFloat(PAY_AMOUNT, getPayAmount() + amount).apply();
    }
}

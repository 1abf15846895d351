/*
 * Stand-in for the Zeus core (outside code): holds the host activity, reads its settings from the
 * asset zeus_config.json, runs work on a background thread, and stands in for the Zeus server by
 * answering a request with the asset <name>.json.
 */
package com.zeus.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.core.callback.RequestCallback;
import com.zeus.core.utils.IoUtils;
import com.zeus.core.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ZeusSDK {

    private static final String TAG = "ZeusSDK";
    private static final String CONFIG_FILE = "zeus_config.json";

    private static ZeusSDK instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private Context context;
    private JSONObject config = new JSONObject();

    public static synchronized ZeusSDK getInstance() {
        if (null == instance) {
            instance = new ZeusSDK();
        }
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        try {
            config = JSON.parseObject(readAsset(CONFIG_FILE));
        } catch (IOException e) {
            LogUtils.w(TAG, "[no settings] " + CONFIG_FILE + ":" + e);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public JSONObject getConfig() {
        return config;
    }

    public boolean isNeedPackage() {
        return config.getBooleanValue("need_package");
    }

    /**
     * Tests only: packaging mode.
     */
    public void setNeedPackage(boolean needPackage) {
        config.put("need_package", needPackage);
    }

    public String getChannelName() {
        return config.getString("channel_name");
    }

    public String getAnalyticsChannelName() {
        return config.getString("analytics_channel_name");
    }

    public String getUserProtocolUrl() {
        return config.getString("user_protocol_url");
    }

    public String getPrivacyPolicyUrl() {
        return config.getString("privacy_policy_url");
    }

    public void post(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * Server stand-in: answers on the main thread with the asset name.json, or fails when there is
     * none.
     */
    public void request(final String name, final RequestCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String response;
                try {
                    response = readAsset(name + ".json");
                } catch (IOException e) {
                    callback.onFailed(-1, "request " + name + " failed:" + e);
                    return;
                }
                callback.onSuccess(response);
            }
        });
    }

    private String readAsset(String fileName) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int len;
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            IoUtils.close(inputStream);
        }
    }
}

/*
 * Stand-in for the push service's plugin (outside code): registering gives the listener a token,
 * a random id kept in ZeusCache so that it stays the same across starts.
 */
package com.zeus.message.push.plugin;

import android.app.Activity;

import com.zeus.core.cache.ZeusCache;
import com.zeus.core.utils.LogUtils;
import com.zeus.message.api.plugin.IPush;

import java.util.UUID;

public class PushPluginManager {

    private static final String TAG = "PushPluginManager";
    private static final String PUSH_TOKEN = "push_token";

    private static PushPluginManager instance;

    private IPush.OnPushListener pushListener;

    public static synchronized PushPluginManager getInstance() {
        if (null == instance) {
            instance = new PushPluginManager();
        }
        return instance;
    }

    public void setPushListener(IPush.OnPushListener listener) {
        this.pushListener = listener;
    }

    public void init(Activity activity) {
        String token = ZeusCache.getInstance().getString(PUSH_TOKEN);
        if (null == token) {
            token = UUID.randomUUID().toString();
            ZeusCache.getInstance().saveString(PUSH_TOKEN, token);
        }
        if (null != pushListener) {
            pushListener.onToken(token);
        }
    }

    public void destroy() {
        LogUtils.d(TAG, "[destroy]");
        pushListener = null;
    }
}

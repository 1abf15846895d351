/*
 * Singleton entry point for the message SDK. init stores the application context and a weak
 * reference to the activity, registers one PushListenerAdapter with PushPluginManager, and then
 * initializes the plugin manager; destroy forwards to the plugin manager.
 */
package com.zeus.message.push;

import android.app.Activity;
import android.content.Context;

import com.zeus.core.utils.LogUtils;
import com.zeus.message.api.plugin.IPush;
import com.zeus.message.push.plugin.PushPluginManager;

import java.lang.ref.WeakReference;

public class PushManager {

    static final String TAG = "PushManager";

    private static PushManager instance;
    private static final Object LOCK = new Object();

    private Context appContext;
    private WeakReference<Activity> activityRef;

    /**
     * Created once with the instance, so every init registers the same adapter.
     */
    private IPush.OnPushListener pushListener = new PushListenerAdapter(this);

    private PushManager() {
    }

    public static PushManager getInstance() {
        if (null == instance) {
            synchronized (LOCK) {
                if (null == instance) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void init(final Activity activity) {
        LogUtils.d(TAG, "[zeus message sdk init] v1.0.3");
        // The application context outlives the activity, and the activity is held only weakly so
        // it can still be collected.
        this.appContext = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);
        // Registering before init puts the listener in place before the plugin starts.
        PushPluginManager.getInstance().setPushListener(pushListener);
        PushPluginManager.getInstance().init(activity);
        LogUtils.d(TAG, "[zeus message sdk init finish] success.");
    }

    public void destroy() {
        PushPluginManager.getInstance().destroy();
    }

}

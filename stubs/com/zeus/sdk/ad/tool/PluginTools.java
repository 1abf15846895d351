/*
 * Stand-in for the Zeus ad SDK's plugin tools (outside code): runs work on the main thread.
 */
package com.zeus.sdk.ad.tool;

import android.os.Handler;
import android.os.Looper;

public class PluginTools {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}

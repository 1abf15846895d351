/*
 * Stand-in for the Zeus analytics service (outside code): logs each level event.
 */
package com.zeus.sdk;

import com.zeus.core.utils.LogUtils;

public class AresAnalyticsAgent {

    private static final String TAG = "AresAnalyticsAgent";

    public static void startLevel(String level) {
        LogUtils.d(TAG, "[startLevel] " + level);
    }

    public static void finishLevel(String level) {
        LogUtils.d(TAG, "[finishLevel] " + level);
    }

    public static void failLevel(String level) {
        LogUtils.d(TAG, "[failLevel] " + level);
    }
}

/*
 * Stand-in for the Zeus pay analytics service (outside code): logs each pay event.
 */
package com.zeus.pay.plugin;

import com.zeus.analytics.entity.PayEvent;
import com.zeus.core.utils.LogUtils;

public class ChannelPayAnalytics {

    private static final String TAG = "ChannelPayAnalytics";

    public static void analytics(PayEvent payEvent) {
        LogUtils.d(TAG, "[pay event] " + payEvent);
    }
}

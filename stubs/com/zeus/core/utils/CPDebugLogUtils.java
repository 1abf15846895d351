/*
 * Stand-in for the Zeus core's debug log for the game's developers (outside code), over
 * android.util.Log.
 */
package com.zeus.core.utils;

import android.util.Log;

public class CPDebugLogUtils {

    public static void d(String msg) {
        Log.d("CPDebug", msg);
    }
}

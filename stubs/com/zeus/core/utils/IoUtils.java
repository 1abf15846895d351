/*
 * Stand-in for the Zeus core's IO helper (outside code).
 */
package com.zeus.core.utils;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * Closes quietly; null is allowed.
     */
    public static void close(Closeable closeable) {
        if (null == closeable) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

/*
 * Stand-in for the Zeus core's Base64 helper (outside code), over android.util.Base64.
 */
package com.zeus.core.utils;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}

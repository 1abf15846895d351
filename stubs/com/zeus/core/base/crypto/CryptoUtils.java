/*
 * Stand-in for the Zeus SDK's own cipher (outside code). The files it protects are hidden from
 * readers on purpose, so this stand-in does not decode: it always throws.
 */
package com.zeus.core.base.crypto;

public class CryptoUtils {

    public static String decrypt(String data) {
        throw new UnsupportedOperationException("the SDK's cipher is not part of this build");
    }
}

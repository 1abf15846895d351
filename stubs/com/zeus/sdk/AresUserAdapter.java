/*
 * Stand-in for the Zeus SDK's user plugin base (outside code).
 */
package com.zeus.sdk;

public abstract class AresUserAdapter {

    public abstract boolean isSupportMethod(String method);
}

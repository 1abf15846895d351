/*
 * Stand-in for the Zeus server's ad config (outside code).
 */
package com.zeus.sdk.ad.module;

public class AdConfig extends BaseData {

    private boolean replaceable;

    public boolean isReplaceable() {
        return replaceable;
    }

    public void setReplaceable(boolean replaceable) {
        this.replaceable = replaceable;
    }
}

/*
 * Posted to reset the static ChannelCallbackHelper.dispatching flag to false; the helper kept in
 * the field is never read.
 */
package com.zeus.sdk.ad.plugin;

class ResetFlagTask implements Runnable {

    final ChannelCallbackHelper helper;

    ResetFlagTask(ChannelCallbackHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        ChannelCallbackHelper.dispatching = false;
    }
}

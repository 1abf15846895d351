/*
 * Stand-in for the Zeus ad SDK's saved callback (outside code): a bean.
 */
package com.zeus.sdk.ad.plugin.model;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;

public class PendingCallback {

    private AdChannel channel;
    private AdType adType;
    private AdCallbackType callbackType;
    private String eventType;
    private boolean reward;
    private String message;

    public AdChannel getChannel() {
        return channel;
    }

    public void setChannel(AdChannel channel) {
        this.channel = channel;
    }

    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    public AdCallbackType getCallbackType() {
        return callbackType;
    }

    public void setCallbackType(AdCallbackType callbackType) {
        this.callbackType = callbackType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

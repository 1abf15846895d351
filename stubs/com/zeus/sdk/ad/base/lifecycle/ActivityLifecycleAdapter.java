/*
 * Stand-in for the Zeus SDK's lifecycle adapter (outside code): AresSDK tells each registered one
 * of pause and resume.
 */
package com.zeus.sdk.ad.base.lifecycle;

public class ActivityLifecycleAdapter {

    public void onPause() {
    }

    public void onResume() {
    }
}

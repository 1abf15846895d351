package com.zeus.core.privacy;

import android.app.Activity;

import com.zeus.core.ZeusSDK;

/**
 * Start task: loads the channels that enable the dialog, then shows it if the rules say so.
 */
final class PrivacyPolicyTask implements Runnable {

    private static final String CHANNEL_CONFIG_FILE = "zeus_privacy_channel.dat";

    @Override
    public void run() {
        Activity activity = ZeusSDK.getInstance().getActivity();
        // The channels must be in place before showPrivacyPolicy, whose rules read policyChannels.
        // A missing file leaves them null.
        PrivacyPolicyManager.policyChannels = PrivacyPolicyManager.loadChannelConfig(activity, CHANNEL_CONFIG_FILE);
        PrivacyPolicyManager.showPrivacyPolicy(activity);
    }
}

package com.zeus.core.privacy;

/**
 * Stores the user's answer to the privacy policy dialog.
 */
final class PrivacyDialogCallback {

    void onAgree() {
        PrivacyPolicyManager.setPrivacyPolicyAgreed(true);
    }

    /**
     * Cancel stores false rather than leaving the answer unset, so a later agreement can still
     * overwrite it.
     */
    void onCancel() {
        PrivacyPolicyManager.setPrivacyPolicyAgreed(false);
    }
}

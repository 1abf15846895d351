/*
 * Plain holder of the dialog's title, body text and two link URLs, all null until set.
 */
package com.zeus.core.privacy;

/**
 * What the privacy policy dialog shows.
 */
public class PrivacyPolicyInfo {

    private String title;
    /**
     * The dialog shows this body first and appends both labelled URLs after a blank line; any of
     * these three left null shows as the word null through string concatenation.
     */
    private String content;
    private String userProtocolUrl;
    private String privacyPolicyUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserProtocolUrl() {
        return userProtocolUrl;
    }

    public void setUserProtocolUrl(String userProtocolUrl) {
        this.userProtocolUrl = userProtocolUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}

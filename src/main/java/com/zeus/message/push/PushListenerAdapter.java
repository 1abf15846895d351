/*
 * Receives push plugin callbacks for PushManager. Only onToken acts, by logging the token; the tag
 * and alias callbacks have empty bodies. The stored pushManager reference is not read here.
 */
package com.zeus.message.push;

import com.zeus.core.utils.LogUtils;
import com.zeus.message.api.plugin.IPush;

import java.util.List;

class PushListenerAdapter implements IPush.OnPushListener {

    final PushManager pushManager;

    PushListenerAdapter(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onToken(String token) {
        // The token goes only to the debug log and is neither stored nor forwarded.
        LogUtils.d(PushManager.TAG, "[onToken] " + token);
    }

    @Override
    public void onSetTags(List<String> tags) {

    }

    @Override
    public void onDelTags(List<String> tags) {

    }

    @Override
    public void onSetAlias(List<String> aliases) {

    }

    @Override
    public void onDelAlias(List<String> aliases) {

    }

    @Override
    public void onGetAlias(List<String> aliases) {

    }

    @Override
    public void onGetTags(List<String> tags) {

    }

}

/*
 * Stand-in for the Zeus remote switches (outside code): read from the "switches" of the settings
 * asset zeus_config.json; an absent key is off.
 */
package com.zeus.core.api;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.ZeusSDK;

public class ZeusConfig {

    private static ZeusConfig instance;

    public static synchronized ZeusConfig getInstance() {
        if (null == instance) {
            instance = new ZeusConfig();
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        JSONObject switches = ZeusSDK.getInstance().getConfig().getJSONObject("switches");
        return null != switches && switches.getBooleanValue(key);
    }

    /**
     * Tests only: turns a switch on or off until the settings are read again.
     */
    public void setBoolean(String key, boolean value) {
        ZeusSDK.getInstance().getConfig().getJSONObject("switches").put(key, value);
    }
}

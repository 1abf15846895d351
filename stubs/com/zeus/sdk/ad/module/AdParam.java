/*
 * Stand-in for the Zeus server's ad params (outside code): ad platform -> its settings, in the
 * answer's order.
 */
package com.zeus.sdk.ad.module;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdParam extends BaseData {

    private LinkedHashMap<String, Map<String, String>> params;

    public Map<String, Map<String, String>> getParams() {
        return params;
    }

    public void setParams(LinkedHashMap<String, Map<String, String>> params) {
        this.params = params;
    }
}

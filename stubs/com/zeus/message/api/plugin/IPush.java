/*
 * Stand-in for the Zeus push plugin interface (outside code).
 */
package com.zeus.message.api.plugin;

import java.util.List;

public interface IPush {

    interface OnPushListener {

        void onToken(String token);

        void onSetTags(List<String> tags);

        void onDelTags(List<String> tags);

        void onSetAlias(List<String> aliases);

        void onDelAlias(List<String> aliases);

        void onGetAlias(List<String> aliases);

        void onGetTags(List<String> tags);
    }
}

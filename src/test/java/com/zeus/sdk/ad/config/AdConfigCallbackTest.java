/*
 * Feeds both config callbacks the same five answers and checks, in order, what reaches the
 * listener, with failure codes placed before their messages.
 */
package com.zeus.sdk.ad.config;

import static org.junit.Assert.assertEquals;

import com.zeus.core.callback.RequestCallback;
import com.zeus.sdk.ad.module.AdConfig;
import com.zeus.sdk.ad.module.AdParam;
import com.zeus.sdk.ad.module.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdConfigCallbackTest {

    private final List<String> answers = new ArrayList<>();
    private final AdConfigListener listener = new AdConfigListener() {
        @Override
        public void onSuccess(BaseData data) {
            answers.add(data.getClass().getSimpleName());
        }

        @Override
        public void onFailed(int code, String message) {
            answers.add(code + " " + message);
        }
    };

    @Test
    public void answersAreCheckedBeforeTheListenerHasThem() {
        // The assertions run without idling the looper, so each answer must reach the listener
        // during the call itself.
        for (RequestCallback callback : new RequestCallback[]{new AdConfigCallback(listener), new AdParamCallback(listener)}) {
            answers.clear();
            callback.onSuccess("");
            callback.onSuccess("{\"code\":1,\"msg\":\"no app\"}");
            callback.onSuccess("{\"code\":");
            callback.onFailed(-1, "no network");
            callback.onSuccess("{\"code\":0,\"replaceable\":true,\"params\":{}}");
            assertEquals(5, answers.size());
            // An empty body gives 2001, a reply with a non-zero code gives 2002, and unparseable
            // JSON gives 2003; a transport failure passes its own code and message through
            // unchanged.
            assertEquals("2001", answers.get(0).substring(0, 4));
            assertEquals("2002", answers.get(1).substring(0, 4));
            assertEquals("2003", answers.get(2).substring(0, 4));
            assertEquals("-1 no network", answers.get(3));
            // A reply with code 0 is parsed into the callback's own data type.
            assertEquals(callback instanceof AdConfigCallback ? AdConfig.class.getSimpleName() : AdParam.class.getSimpleName(), answers.get(4));
        }
    }
}

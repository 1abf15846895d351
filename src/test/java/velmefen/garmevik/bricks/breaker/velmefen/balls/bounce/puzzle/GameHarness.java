/*
 * newProcess clears the SDK's process-wide static state, and tests may call it again mid-test to
 * act out a restart. launch builds the activity through its full start-up and records each
 * callback to the game as text. The idle, await and log helpers let tests advance the main looper
 * and inspect log output.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.garmevik.adlib.ICallBack;
import com.zeus.core.privacy.PrivacyPolicyManager;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.plugin.AdPluginManager;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Launches the game activity as Android does and records what the game's callback receives. The
 * SDK's singletons live for the process; each test starts from a new process's state.
 */
public abstract class GameHarness {

    protected ActivityController<UnityPlayerActivity> controller;
    protected UnityPlayerActivity activity;
    protected final List<String> results = new ArrayList<>();

    @Before
    public void newProcess() throws Exception {
        for (Class<?> type : new Class<?>[]{AresSDK.class, AresAdSdk.class, AdPluginManager.class, ChannelCallbackHelper.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields typed as their own class, the singleton instances, are
                // cleared, so the next getInstance builds a fresh one.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Static flags and lists outside those instances are reset as well; a dispatching flag
        // left set by the previous test would drop the first reward of this one.
        setStatic(ChannelCallbackHelper.class, "dispatching", false);
        setStatic(PrivacyPolicyManager.class, "policyShown", false);
        setStatic(PrivacyPolicyManager.class, "policyChannels", null);
    }

    @After
    public void unpaid() {
        // Restores the Alipay status after each test, so a test that sets none sees the same
        // status.
        PayTask.setResultStatus("6001");
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected void launch() {
        // setup runs create, start, post-create and resume, then makes the activity visible.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        activity.setAdCallBack(new ICallBack() {
            @Override
            public void onMessage(int code, String message) {
                // Each result is recorded as kind, code and text, for example success 5 success.
                results.add("message " + code + " " + message);
            }

            @Override
            public void onFailed(int code, String desc) {
                results.add("failed " + code + " " + desc);
            }

            @Override
            public void onSuccess(int code, String orderId) {
                results.add("success " + code + " " + orderId);
            }
        });
        idle();
    }

    protected static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle(long millis) {
        // Moves the looper clock forward, running tasks as they fall due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the main looper until the game has had a result, for work done on another thread.
     */
    protected void awaitResult() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, then returns quietly even with no result.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    protected static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position of the first log line of this tag with this text, or -1.
     */
    protected static int logIndex(String tag, String message) {
        // Searches every tag in one list, so indexes from different tags compare by log order.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = 0; i < logs.size(); i++) {
            if (logs.get(i).tag.equals(tag) && logs.get(i).msg.contains(message)) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Launches the game and checks that the Unity player view is installed and that push and ad
 * start-up ran. It also checks that the SDK's and the player's lifecycle steps come in order, that
 * input events reach the player, and that the activity is destroyed exactly once.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends GameHarness {

    private static final String SDK = "AresSDK";
    private static final String UNITY = "UnityPlayer";

    @Test
    public void launchRunsTheGameAndForwardsLifecycleAndInput() {
        final int[] destroyed = {0};
        // Counts destroy calls for every activity of the application.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { destroyed[0]++; }
        });
        launch();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(logIndex("PushManager", "[onToken]") >= 0);
        assertTrue(logIndex("YunBuSDK", "----->onInitResult") >= 0);
        // The SDK sees create and then start before the player resumes, and the SDK resumes after
        // the player.
        assertTrue(logIndex(SDK, "[onCreate]") < logIndex(SDK, "[onStart]"));
        assertTrue(logIndex(SDK, "[onStart]") < logIndex(UNITY, "[resume]"));
        assertTrue(logIndex(UNITY, "[resume]") < logIndex(SDK, "[onResume]"));

        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        MotionEvent scroll = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 5, 5, 0);
        // Given a pointer source, as a real scroll-wheel event has.
        scroll.setSource(InputDevice.SOURCE_CLASS_POINTER);
        activity.dispatchGenericMotionEvent(scroll);
        // Each kind of input reaches the player's injectEvent.
        assertTrue(logIndex(UNITY, "[injectEvent] KeyEvent { action=ACTION_DOWN") >= 0);
        assertTrue(logIndex(UNITY, "[injectEvent] MotionEvent { action=ACTION_DOWN") >= 0);
        assertTrue(logIndex(UNITY, "[injectEvent] MotionEvent { action=ACTION_SCROLL") >= 0);

        controller.pause();
        // Pausing stops the player before the SDK's pause; on destroy the SDK finishes before the
        // player quits.
        assertTrue(logIndex(UNITY, "[pause]") < logIndex(SDK, "[onPause]"));
        controller.stop().destroy();
        assertTrue(logIndex(SDK, "[onDestroy]") < logIndex(UNITY, "[quit]"));
        // Exactly one destroy, the one the controller made.
        assertEquals(1, destroyed[0]);
    }
}

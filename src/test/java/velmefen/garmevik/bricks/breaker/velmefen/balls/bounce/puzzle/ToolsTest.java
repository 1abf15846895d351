/*
 * Robolectric tests that drive the game activity's tool calls and check what they leave behind:
 * the remote switches, the market and share intents, the clock result, the exit dialog, the level
 * analytics logs and the push token. Each test calls launch() from GameHarness before using
 * activity. Switches are read from the "switches" object of the shared ZeusSDK config, so a test
 * that flips one changes what every later call in that test reads. Outcomes are checked through
 * the harness's results list, the shadowed activity's started intents, and the log under each
 * stub's tag.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.garmevik.adlib.YunBuSDK;
import com.zeus.core.ZeusSDK;
import com.zeus.core.api.ZeusConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest extends GameHarness {

    @Test
    public void switchesFollowTheSettings() throws Exception {
        launch();
        // The YunBuSDK instance is read by reflection from the private field mISDK, so renaming
        // that field makes getDeclaredField throw NoSuchFieldException and fails this test.
        Field sdk = UnityPlayerActivity.class.getDeclaredField("mISDK");
        sdk.setAccessible(true);
        YunBuSDK yunBuSDK = (YunBuSDK) sdk.get(activity);
        // These first asserts pass only if the zeus_config.json asset turns the named switches on;
        // a key absent from "switches" reads as off, as the next line expects.
        assertTrue(activity.switchState("showMarket"));
        assertFalse(activity.switchState("no_such_switch"));
        assertTrue(activity.canRate());
        assertTrue(yunBuSDK.canPay());
        assertTrue(activity.showAdTip());

        // setBoolean writes into the live config object, so the change holds until the settings
        // asset is read again.
        ZeusConfig.getInstance().setBoolean("showMarket", false);
        ZeusConfig.getInstance().setBoolean("pay_estimate", false);
        ZeusConfig.getInstance().setBoolean("removead", false);
        assertFalse(activity.canRate());
        assertFalse(yunBuSDK.canPay());
        assertFalse(activity.showAdTip());
        ZeusConfig.getInstance().setBoolean("removead", true);
        ZeusConfig.getInstance().setBoolean("show_ad_tip", false);
        assertFalse(activity.showAdTip());
    }

    @Test
    public void gotoMarketOpensTheAppsMarketPage() {
        launch();
        activity.gotoMarket();
        // getNextStartedActivity gives null if gotoMarket started nothing, and the next line then
        // throws NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        // Exactly one result is expected, so a second report from gotoMarket fails this equality.
        assertEquals(Arrays.asList("success 11 success"), results);
    }

    @Test
    public void shareOffersTheTextAndReportsFiveSecondsLater() {
        launch();
        activity.share();
        // The started intent is a wrapper, and the text intent sits in its EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("弹球"));
        // Idling 4999 ms and then 1 ms pins the report to exactly 5000 ms after share().
        idle(4999);
        assertTrue(results.isEmpty());
        idle(1);
        assertEquals(Arrays.asList("success 12 "), results);

        // A custom_param in the config replaces the whole share text, not only part of it.
        ZeusSDK.getInstance().getConfig().put("custom_param", "来玩吧");
        activity.share();
        share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("来玩吧", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void standardTimeIsTheClockInMillis() throws Exception {
        launch();
        long before = System.currentTimeMillis();
        activity.getStandardTime();
        awaitResult();
        // The millis follow the "success 13 " prefix. For example, "success 13 1700" parses to
        // 1700, which must lie between the clock readings taken before and after the call.
        long time = Long.parseLong(results.get(0).substring("success 13 ".length()));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void exitAsksThenFinishes() {
        launch();
        activity.showExit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the button click run before isFinishing is checked.
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void levelsAreLogged() {
        launch();
        activity.startLevel("3");
        activity.finishLevel("3");
        activity.failLevel("4");
        assertTrue(logged("AresAnalyticsAgent", "[startLevel] 3"));
        assertTrue(logged("AresAnalyticsAgent", "[finishLevel] 3"));
        assertTrue(logged("AresAnalyticsAgent", "[failLevel] 4"));
    }

    @Test
    public void pushTokenStaysAcrossStartsAndDestroyStopsPush() throws Exception {
        launch();
        // token holds the whole log message, "[onToken] " prefix included, and get() throws if no
        // such line was logged.
        String token = ShadowLog.getLogsForTag("PushManager").stream()
                .filter(item -> item.msg.startsWith("[onToken] ")).findFirst().get().msg;
        controller.pause().stop().destroy();
        assertTrue(logged("PushPluginManager", "[destroy]"));

        // Clearing the log means the check after relaunch sees only logs from the new launch.
        ShadowLog.clear();
        newProcess();
        launch();
        // The stub push plugin reads its token back from ZeusCache's SharedPreferences, so the
        // relaunch must log the same token.
        assertTrue(logged("PushManager", token));
    }
}

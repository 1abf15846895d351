/*
 * Drives each ad type through the launched game's methods and checks the results recorded by the
 * game's callback, the views added to the content layout and the SDK log lines. Time is controlled
 * by idling the main looper, so the tests pin when deliveries fall due: a reward one second after
 * the show, and held until 500 ms after a resume.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.core.config.param.AdParamBuilder;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.config.AdPlatConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends GameHarness {

    @Test
    public void eachChannelReportsItsInitOnce() {
        launch();
        // Two channels are registered at launch, and each logs its init result exactly once.
        assertEquals(2, ShadowLog.getLogsForTag("YunBuSDK").stream()
                .filter(item -> item.msg.equals("----->onInitResult")).count());
    }

    @Test
    public void rewardVideoRewardsASecondLater() {
        launch();
        assertTrue(activity.hasRewardAd("level_end"));
        activity.showVideo("level_end");
        idle();
        // The reward is not due yet at the moment of showing.
        assertTrue(results.isEmpty());
        idle(1000);
        // After one second the game gets success with code 5; closing the video adds nothing more.
        assertEquals(Arrays.asList("success 5 success"), results);
        activity.hideVideo();
        idle();
        assertEquals(1, results.size());
    }

    @Test
    public void videoWithoutPositionFails() {
        launch();
        // Removing the video position from OPPO_AD's params makes the show fail at once with 1001,
        // with no looper run.
        AdPlatConfig.getAdPlatParams().get("OPPO_AD").remove("video");
        activity.showVideo("level_end");
        assertEquals(Arrays.asList("failed 1001 failed"), results);
    }

    @Test
    public void rewardDueWhilePausedIsHeldUntilResume() {
        launch();
        activity.showVideo("level_end");
        idle();
        controller.pause();
        // A reward that falls due during the pause is held back.
        idle(1000);
        assertTrue(results.isEmpty());
        controller.resume();
        // After resume it is delivered at 500 ms, not at 499.
        idle(499);
        assertTrue(results.isEmpty());
        idle(1);
        assertEquals(Arrays.asList("success 5 success"), results);
        // The reward's event type is logged as empty text, never as null.
        assertTrue(logged("YunBuSDK", "adCallbackType=ON_REWARD,eventType="));
        assertFalse(logged("YunBuSDK", "eventType=null"));
    }

    @Test
    public void secondRewardWhileDeliveringIsDropped() {
        launch();
        ChannelCallbackHelper helper = ChannelCallbackHelper.getInstance();
        helper.onAdCallback(AdChannel.OPPO_AD, AdType.VIDEO, AdCallbackType.ON_REWARD, 0, "", null, true);
        // The second reward arrives while the first is still being delivered, so it is dropped.
        helper.onAdCallback(AdChannel.OPPO_AD, AdType.VIDEO, AdCallbackType.ON_REWARD, 0, "", null, true);
        idle(1000);
        assertEquals(1, results.size());
        helper.onAdCallback(AdChannel.OPPO_AD, AdType.VIDEO, AdCallbackType.ON_REWARD, 0, "", null, true);
        // Once the one-second window has passed, a new reward counts again.
        idle(1000);
        assertEquals(2, results.size());
    }

    @Test
    public void interstitialFailsOverToTheNextChannelOnlyWhenReplaceable() {
        launch();
        // With the replaceable flag off, two shows in a row report nothing to the game.
        AdParamBuilder.setReplaceable(false);
        activity.showInterstitial("pause");
        idle(1000);
        activity.showInterstitial("pause");
        idle(1000);
        assertTrue(results.isEmpty());

        // With the flag on, the first show still reports nothing and the second gives success with
        // code 3.
        AdParamBuilder.setReplaceable(true);
        activity.showInterstitial("pause");
        idle(1000);
        assertTrue(results.isEmpty());
        activity.showInterstitial("pause");
        idle(1000);
        assertEquals(Arrays.asList("success 3 success"), results);
    }

    @Test
    public void bannerShowsAtTheAskedEdgeAndHides() {
        launch();
        activity.showBanner(1, "home");
        idle();
        View banner = lastAdded();
        // Position 1 places the banner at the bottom edge; position 0 places it at the top.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        activity.hideBanner();
        idle();
        assertEquals(0, ((ViewGroup) banner).getChildCount());
        // Hiding empties the banner container and reports success with code 6.
        assertEquals(Arrays.asList("success 6 success"), results);

        activity.showBanner(0, "home");
        idle();
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) lastAdded().getLayoutParams()).gravity);
    }

    @Test
    public void nativeAdShowsAtXyTakesClicksAndHides() {
        launch();
        // Arguments are x, y, width and height; the container gets left and top margins of 10 and
        // 20 and holds one ad view.
        activity.showNative(10, 20, 300, 250, "menu");
        idle();
        assertTrue(logged("UnityPlayerActivity", "width : 300,height : 250 , x :10 , y : 20"));
        ViewGroup container = (ViewGroup) lastAdded();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(1, container.getChildCount());
        assertTrue(activity.hasNativeAd("menu"));

        activity.onNativeAdClick();
        idle();
        // Clicking and hiding are logged as CLICK_AD and CLOSE_AD for the native type.
        assertTrue(logged("YunBuSDK", "adType=NATIVE,adCallbackType=CLICK_AD"));
        activity.hideNative();
        idle();
        assertEquals(0, container.getChildCount());
        assertTrue(logged("YunBuSDK", "adType=NATIVE,adCallbackType=CLOSE_AD"));
    }

    /**
     * The view added last to the activity's content layout, where these tests find the ad
     * containers.
     */
    private View lastAdded() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }
}

/*
 * Pays through the launched game with an Alipay result status that each test can set with
 * PayTask.setResultStatus. It then checks the code and text the game receives, the logged order
 * details and the running pay total. Pay work runs off the main thread, so the tests wait with
 * awaitResult.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.zeus.pay.alipay.AlipaySDK;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends GameHarness {

    @Test
    public void paidProductIsReceiptedThenReported() throws Exception {
        launch();
        PayTask.setResultStatus("9000");
        activity.pay("2");
        awaitResult();
        // A successful pay reports code 2001 with the product id as its text.
        assertEquals(Arrays.asList("success 2001 2"), results);
        assertTrue(logged("ChannelPayAnalytics", "productName=1200钻石, productDesc=获得1200钻石, price=12"));
        assertTrue(logged("SdkTools", "productId=2"));
    }

    @Test
    public void alipayStatusDecidesTheGamesResult() throws Exception {
        launch();
        activity.pay("2");
        awaitResult();
        // With no status set in this test, the pay fails with 2003 and the message carries the
        // order details, including the amount 12.
        assertTrue(results.get(0).startsWith("failed 2003 "));
        assertTrue(results.get(0).contains("total_amount=12"));

        results.clear();
        PayTask.setResultStatus("4000");
        // Status 4000 gives 2002, and an unknown product code is still ordered as the 600-diamond
        // product at a price of 6.
        activity.pay("no such code");
        awaitResult();
        assertTrue(results.get(0).startsWith("failed 2002 "));
        assertTrue(results.get(0).contains("subject=600钻石&body=获得600钻石&total_amount=6"));
    }

    @Test
    public void payAmountTotalsSuccessfulPays() throws Exception {
        launch();
        activity.pay("2");
        awaitResult();
        // A failed pay adds nothing to the total; a successful one adds its price of 12.
        assertEquals(0f, activity.getPayAmount(), 0);

        results.clear();
        PayTask.setResultStatus("9000");
        activity.pay("2");
        awaitResult();
        assertEquals(12f, activity.getPayAmount(), 0);
    }

    @Test
    public void checkPayReportsNothing() throws Exception {
        launch();
        activity.checkPay();
        // Waits briefly for any background work, then runs the looper once.
        Thread.sleep(50);
        idle();
        assertTrue(results.isEmpty());
    }

    @Test
    public void payWithoutOrderStringGivesNoResult() throws Exception {
        launch();
        // Empty params give no result and log no checkout event.
        AlipaySDK.getInstance().pay(new PayParams());
        Thread.sleep(50);
        idle();
        assertTrue(results.isEmpty());
        assertFalse(logged("ChannelPayAnalytics", "CHECKOUT_CHANNEL"));
    }

    @Test
    public void redemptionCodeRedeemsOnce() {
        launch();
        SdkTools.addRedemptionCode("GIFT-7", "7");
        activity.useRedemptionCode("GIFT-7");
        idle();
        // A code redeems only once; reusing it fails with 1003 and the same message is shown as a
        // toast, and an empty code fails with its own message.
        activity.useRedemptionCode("GIFT-7");
        idle();
        assertEquals("success 1000 7", results.get(0));
        assertEquals("failed 1003 兑换码无效或已使用", results.get(1));
        assertEquals("兑换码无效或已使用", ShadowToast.getTextOfLatestToast());

        activity.useRedemptionCode("");
        idle();
        assertEquals("failed 1003 兑换码不能为空", results.get(2));
    }
}

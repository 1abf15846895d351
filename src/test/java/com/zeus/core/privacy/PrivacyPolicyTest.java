/*
 * Checks the privacy dialog through the launched game. It is shown once on first launch, agreement
 * survives a process reset, and a refusal allows one more showing in each new process.
 * shouldShowPrivacyPolicy follows the config switch, the channel list, agreement and the packaging
 * flag.
 */
package com.zeus.core.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.zeus.core.ZeusSDK;
import com.zeus.core.api.ZeusConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle.GameHarness;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest extends GameHarness {

    /**
     * Clicks a button of the newest dialog and checks that the dialog was open before the click
     * and closed once the looper has run.
     */
    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launchAsksOnceAndAgreementIsKept() throws Exception {
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("用户协议及隐私政策", dialog.getTitle());
        Spanned content = (Spanned) ((TextView) dialog.getView()).getText();
        // Both links in the text became URL spans.
        assertEquals(2, content.getSpans(0, content.length(), URLSpan.class).length);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(PrivacyPolicyManager.isPrivacyPolicyAgreed());

        // Destroying the activity and resetting process state keeps the stored agreement, and the
        // relaunch shows no second dialog.
        controller.pause().stop().destroy();
        newProcess();
        launch();
        assertTrue(PrivacyPolicyManager.isPrivacyPolicyAgreed());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void showPrivatePolicyShowsItAtMostOnceAProcessUntilAgreed() throws Exception {
        launch();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(PrivacyPolicyManager.isPrivacyPolicyAgreed());
        // After a refusal the same process does not show the dialog again.
        activity.showPrivatePolicy();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        newProcess();
        // In a new process two calls add only one dialog.
        activity.showPrivatePolicy();
        activity.showPrivatePolicy();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        answer(DialogInterface.BUTTON_POSITIVE);
        newProcess();
        // Once the user has agreed, a new process shows nothing.
        activity.showPrivatePolicy();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void shouldShowFollowsPackagingConsentSwitchAndChannels() {
        launch();
        // With the switch off the check is false; each later call installs a one-entry channel
        // list and reads the check again.
        ZeusConfig.getInstance().setBoolean("show_privacy_policy", false);
        assertFalse(PrivacyPolicyManager.shouldShowPrivacyPolicy());
        // Per these assertions, official and official_analytics entries with no ad platform, and
        // official with VIVO_AD, give true; other, or official with GDT_AD, give false.
        assertTrue(shouldShowFor("official", null));
        assertTrue(shouldShowFor("official_analytics", ""));
        assertFalse(shouldShowFor("other", null));
        assertTrue(shouldShowFor("official", "VIVO_AD"));
        assertFalse(shouldShowFor("official", "GDT_AD"));

        // Without a channel list the switch alone turns the check on, agreement turns it off, and
        // the packaging flag turns it on again despite agreement.
        PrivacyPolicyManager.policyChannels = null;
        ZeusConfig.getInstance().setBoolean("show_privacy_policy", true);
        assertTrue(PrivacyPolicyManager.shouldShowPrivacyPolicy());
        PrivacyPolicyManager.setPrivacyPolicyAgreed(true);
        assertFalse(PrivacyPolicyManager.shouldShowPrivacyPolicy());
        ZeusSDK.getInstance().setNeedPackage(true);
        assertTrue(PrivacyPolicyManager.shouldShowPrivacyPolicy());
    }

    private static boolean shouldShowFor(String channel, String adplat) {
        PrivacyPolicyManager.PolicyChannel policyChannel = new PrivacyPolicyManager.PolicyChannel();
        policyChannel.channel = channel;
        policyChannel.adplat = adplat;
        PrivacyPolicyManager.policyChannels = new ArrayList<>();
        PrivacyPolicyManager.policyChannels.add(policyChannel);
        return PrivacyPolicyManager.shouldShowPrivacyPolicy();
    }

    @Test
    public void missingChannelFileGivesNoChannels() {
        launch();
        assertNull(PrivacyPolicyManager.loadChannelConfig(activity, "no_such_file.dat"));
    }
}

/*
 * Opens the rewarded-ads screen under Robolectric and reads its texts, a toast and the static
 * ProStatusManager state. The "Watch ad" button is clicked through the Compose semantics tree by
 * the two click helpers. The first helper walks the view tree looking for a Compose root, and the
 * second searches that root's nodes depth-first for one that has both a click action and matching
 * text. The second test seeds an ad-free end date four days ahead, in both the preferences and the
 * static field, and clears both in finally so later tests start without it.
 */
package hu.torsalor.menetrend.ui.secondary.rewardedads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Contrast;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlanTier;
import unnamed.ProStatusManager;

/** Watching a rewarded ad for ad-free hours; the ad stand-in loads nothing, so nothing is granted. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdsActivityTest {

    @Test
    public void watchingAnAdWhenNoneLoadsSaysSoWithAToastAndGrantsNoAdFreeTime() throws Exception {
        MainStart.serve();
        RewardedAdsActivity activity = Robolectric.buildActivity(RewardedAdsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        assertTrue(LaunchMain.texts(screen).contains("Watch ad"));

        // click returns false when no clickable node has the text, so the assertion also proves
        // the button was there.
        assertTrue(click(screen, "Watch ad"));
        // The loop polls at most 20 times, about a second of 50 ms sleeps plus idling, and stops
        // as soon as the failure text appears.
        for (int i = 0; i < 20 && !LaunchMain.texts(screen).contains("No ad available right now"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        List<String> texts = LaunchMain.texts(screen);
        assertTrue(texts.toString(), texts.contains("No ad available right now"));
        assertFalse(texts.contains("Watch ad"));
        // With no ad-free time left, each ad is worth 8 hours; the second test shows 4 when four
        // days remain.
        assertTrue(texts.contains("Ad-free hours per ad: 8"));
        // The failure is also reported as a toast with the rewarded_ad_failed_to_load string.
        assertEquals(screen.getContext().getString(hu.torsalor.menetrend.R.string.rewarded_ad_failed_to_load), ShadowToast.getTextOfLatestToast());
        // No end date was set and the tier is unchanged, so nothing was granted.
        assertNull(ProStatusManager.adFreeEndDate);
        assertEquals(PlanTier.FREE, ProStatusManager.currentTier);
    }

    @Test
    @Config(qualifiers = "night")
    public void fourAdFreeDaysLeftShowTheirEndAndFourHoursPerAd() throws Exception {
        MainStart.serve();
        // Four days in milliseconds: 4 × 24 × 3,600,000 = 345,600,000, added to the current time.
        long end = System.currentTimeMillis() + 4 * 24 * 3600000L;
        // commit writes synchronously, so the value is stored before the activity is built.
        ProStatusManager.getPrefs().edit().putLong("ad_free_version_end_date", end).commit();
        ProStatusManager.adFreeEndDate = end;
        try {
            RewardedAdsActivity activity = Robolectric.buildActivity(RewardedAdsActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Ad-free hours per ad: 4"));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Ad-free until ")));
            // In the dark theme the screen reads on the dark window.
            assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), "Ad-free hours per ad") >= 4.5);
        } finally {
            // Clears every preference in the store, not just the end date, and resets the static
            // field.
            ProStatusManager.getPrefs().edit().clear().commit();
            ProStatusManager.adFreeEndDate = null;
        }
    }

    /** Taps the Compose node that carries the text and a click action, as a finger would. */
    private static boolean click(View v, String text) {
        // A view that implements ViewRootForTest hosts Compose content, so its semantics tree is
        // searched before its view children.
        if (v instanceof ViewRootForTest && click(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in order, and the search stops at the first successful click.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Matching is a substring test on the Text property's string form, so "Watch ad" also matches
     * any longer label that contains it.
     */
    private static boolean click(SemanticsNode node, String text) {
        SemanticsConfiguration c = node.getConfig();
        if (c.contains(SemanticsActions.INSTANCE.getOnClick()) && c.contains(SemanticsProperties.INSTANCE.getText())
                && c.get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
            ((Function0<?>) c.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            return true;
        }
        // When a node doesn't match, the search goes depth-first through its children and returns
        // false only when none match.
        for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
        return false;
    }
}

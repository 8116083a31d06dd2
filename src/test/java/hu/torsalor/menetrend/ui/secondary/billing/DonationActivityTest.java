package hu.torsalor.menetrend.ui.secondary.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.LazyKt;

import unnamed.ClickAction;
import unnamed.PlanTier;
import unnamed.ProStatusManager;
import unnamed.SubscriptionRepository;

/** Job 31: the buy pro / donate screen on a device whose store offers no billing: nothing to buy, the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {

    @Test
    public void withoutBillingTheScreenOffersNothingAndTheUserStaysFree() throws Exception {
        MainStart.serve();
        DonationActivity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Purchases are not available on this device"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Monthly") || t.startsWith("Yearly")));
        assertEquals(PlanTier.FREE, ProStatusManager.currentTier);

        // The screen's retry and refresh (ClickAction kinds 0 and 1) load the subscriptions of its view model again.
        SubscriptionRepository repository = activity.billingManager;
        int loads = (Integer) repository.refreshCounter.getValue();
        new ClickAction(LazyKt.lazyOf(repository), (byte) 0).invoke();
        new ClickAction(LazyKt.lazyOf(repository), (byte) 1).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loads + 2, (int) (Integer) repository.refreshCounter.getValue());
        assertTrue(repository.loaded);
        assertEquals(PlanTier.FREE, ProStatusManager.currentTier);
    }
}

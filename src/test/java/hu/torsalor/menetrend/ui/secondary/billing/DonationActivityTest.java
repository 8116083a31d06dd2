/*
 * Drives the donation screen under Robolectric in three states: a device with no offers, a
 * subscriber, and offers pushed straight into the repository's live data. Each test starts the
 * local server with MainStart.serve, builds the activity, drains the main looper, then collects
 * the visible strings with LaunchMain.texts and compares them with string resources. The tier is
 * the static ProStatusManager.currentTier, so a value one test sets would be seen by the next; the
 * subscriber test puts it back to FREE in a finally block. Reloads are counted by reading the
 * repository's refreshCounter before and after an action.
 */
package hu.torsalor.menetrend.ui.secondary.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;
import android.os.Looper;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.secondary.Taps;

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
import unnamed.ProductOffer;
import unnamed.ResponseException;
import unnamed.SubscriptionOffers;
import unnamed.SubscriptionOptions;
import unnamed.SubscriptionRepository;

/** The buy pro / donate screen on a device whose store offers no billing: nothing to buy, the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {

    @Test
    public void withoutBillingTheScreenOffersNothingAndTheUserStaysFree() throws Exception {
        MainStart.serve();
        DonationActivity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
        // Runs the work posted to the main thread during setup, so the first screen has been drawn
        // before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The first commit's EmptyState (ComposeUiUtils.ThemedScreen, PlanContent): nothing is offered.
        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        // Each assertion passes the whole list of visible texts as its message, so a failure shows
        // what the screen actually held.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.subscription_offer_title)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.subscription_offer_message)));
        assertFalse(texts.toString(), texts.contains(activity.getString(R.string.donation_purchase)));
        // Nothing was bought, so the tier stays FREE.
        assertEquals(PlanTier.FREE, ProStatusManager.currentTier);

        // The screen's retry and refresh (ClickAction kinds 0 and 1) load the subscriptions of its view model again.
        SubscriptionRepository repository = activity.billingManager;
        // The counter is read first, so loads done during setup don't skew the count; if setup had
        // loaded once, loads is 1 and 3 is expected after the two actions below.
        int loads = (Integer) repository.refreshCounter.getValue();
        // Each ClickAction gets the repository as an already computed Lazy plus a byte kind, and
        // is invoked directly without going through the UI.
        new ClickAction(LazyKt.lazyOf(repository), (byte) 0).invoke();
        new ClickAction(LazyKt.lazyOf(repository), (byte) 1).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the two actions adds exactly one to the counter.
        assertEquals(loads + 2, (int) (Integer) repository.refreshCounter.getValue());
        // The repository reports itself loaded after the reloads, and the tier is still unchanged.
        assertTrue(repository.loaded);
        assertEquals(PlanTier.FREE, ProStatusManager.currentTier);
    }

    @Test
    public void aSubscriberSeesThePlanListAndItsRowsRunTheirActions() throws Exception {
        MainStart.serve();
        // The tier is set before the activity is built, so the screen sees it from its first
        // composition.
        ProStatusManager.currentTier = PlanTier.SUBSCRIBER;
        try {
            DonationActivity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Taps.settle();

            // The first commit's PlanList (no Play billing on the device) with its three SettingRows.
            List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.setting_row_first_title)));
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.setting_row_third_title)));
            assertFalse(texts.toString(), texts.contains(activity.getString(R.string.subscription_offer_title)));

            // The first row's button shares the app (DonationClickAction kind 1).
            Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.setting_row_first_subtitle));
            // Tapping the first row's subtitle starts a chooser, which Robolectric records instead
            // of launching.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            Taps.close(activity);
        } finally {
            // Restores the default tier even when an assertion above fails.
            ProStatusManager.currentTier = PlanTier.FREE;
        }
    }

    @Test
    public void theLoadedOptionsShowThePeriodsAndTheirButtonsAndLinksRun() throws Exception {
        MainStart.serve();
        DonationActivity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionRepository repository = activity.billingManager;
        android.view.View root = activity.getWindow().getDecorView();

        // The options as the repository's live data hands them on: the first commit's SubscriptionContent draws them.
        ProductOffer monthly = new ProductOffer("monthly", null, 0, null);
        // The two offers differ only in their third argument, 0 for monthly and 50 for yearly.
        ProductOffer yearly = new ProductOffer("yearly", null, 50, null);
        ((MutableLiveData<Object>) repository.getScope()).setValue(new SubscriptionOffers(null, new SubscriptionOptions(null, false, monthly, null, yearly, null), null));
        // Each new value set on the live data is followed by Taps.settle before the texts are read
        // again.
        Taps.settle();
        List<String> texts = LaunchMain.texts(root);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.subscription_monthly_label)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.subscription_yearly_label)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.donation_purchase)));

        // A purchase in progress shows its card; the card's link hands the progress to the view model (DonationCallback kind 0).
        hu.torsalor.menetrend.colibri.common.model.LocalizedString note =
                new hu.torsalor.menetrend.colibri.common.model.LocalizedString(java.util.Collections.singletonMap("en", "Your purchase is being processed"));
        ((MutableLiveData<Object>) repository.getScope()).setValue(new SubscriptionOffers(new unnamed.PurchaseProgress(note, null, true),
                new SubscriptionOptions(null, false, monthly, null, yearly, null), null));
        Taps.settle();
        // The purchase progress carries a LocalizedString with an "en" entry, and that entry's
        // text is what the card shows.
        assertTrue(LaunchMain.texts(root).toString(), LaunchMain.texts(root).contains("Your purchase is being processed"));
        Taps.tap(root, activity.getString(R.string.subscription_link_label) + " ");

        // The button under the features opens the benefits (DonationClickAction kind 7).
        Taps.tap(root, activity.getString(R.string.donation_benefits));
        shadowOf(Looper.getMainLooper()).idle();
        // The benefits open as a fragment with the tag "benefits", found through the support
        // fragment manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("benefits") != null);

        // A billing error shows its notice instead of the periods; its button loads the options again (ClickAction kind 1).
        BillingResult unavailable = BillingResult.newBuilder().setResponseCode(3).build();
        ((MutableLiveData<Object>) repository.getScope()).setValue(new SubscriptionOffers(null,
                new SubscriptionOptions(new ResponseException(unavailable, "test"), false, null, null, null, null), null));
        // The error value is a ResponseException wrapping a BillingResult with response code 3,
        // and all the offers are null.
        Taps.settle();
        texts = LaunchMain.texts(root);
        // With the error set, the monthly period is no longer listed.
        assertFalse(texts.toString(), texts.contains(activity.getString(R.string.subscription_monthly_label)));
        int loads = (Integer) repository.refreshCounter.getValue();
        Taps.tap(root, activity.getString(R.string.donation_retry));
        shadowOf(Looper.getMainLooper()).idle();
        // One retry tap adds exactly one load to the counter.
        assertEquals(loads + 1, (int) (Integer) repository.refreshCounter.getValue());
        // Neither a purchase in progress nor the error changes the tier.
        assertEquals(PlanTier.FREE, ProStatusManager.currentTier);
        Taps.close(activity);
    }
}

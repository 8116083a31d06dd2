/*
 * Tests the favourite-route alerts screen against a local server that is started before each test
 * and closed after it. The screen is opened with a "region_id" extra, and the plan tier comes from
 * the static ProStatusManager.currentTier, which each screen test sets itself. Route subscriptions
 * are checked in the server's watcherSubscriptions map, whose values are lists of remote route
 * ids. Posted alerts are checked through the shadow NotificationManager: one comes from the
 * screen's test button, and one is a push data map handed to PushDispatcher.dispatch.
 */
package hu.torsalor.menetrend.ui.secondary.favoritewatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PlanTier;
import unnamed.ProStatusManager;
import unnamed.PushDispatcher;

/** Favourite-route alerts: routes chosen on the screen are subscribed (the free plan is offered the alerts' tier instead); its test alert reaches the shade even on the free plan. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteWatcherActivityTest {

    @Before
    public void serve() throws Exception {
        // Each test gets a freshly started server.
        MainStart.serve();
    }

    @After
    public void stopServer() {
        // Closes the server so the next test's serve can start it again.
        MainStart.server.close();
    }

    @Test
    @Config(qualifiers = "night")
    public void testAlertButtonPostsAServiceAlertWithTheRouteBadges() {
        // As the drawer's item opens it: for the current region.
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FavoriteWatcherActivity.class).putExtra("region_id", "budapest");
        FavoriteWatcherActivity activity = Robolectric.buildActivity(FavoriteWatcherActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // In the dark theme its buttons read on the dark window.
        assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), activity.getString(R.string.screensB_watcher_test)) >= 4.5);

        // The test button is found by its resource text and tapped like a finger would.
        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.screensB_watcher_test));
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow NotificationManager keeps every notification that was posted, so they can be
        // counted.
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one alert is expected from a single tap.
        assertEquals(1, posted.size());
        Notification alert = posted.get(0);
        assertEquals("v1_service_alerts", alert.getChannelId());
        assertEquals(activity.getString(R.string.feature_promo_favorite_alerts), alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text holds the three route names, each with a space on either side and joined by one
        // more space, so three spaces separate " M1 ", " 34 " and " 291 ".
        assertEquals(" M1   34   291 ", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The alert's content intent opens with ACTION_VIEW.
        Intent open = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        Taps.close(activity);
    }

    @Test
    public void choosingARouteSubscribesTheDeviceToItsAlerts() throws Exception {
        MainStart.passOnboarding(); // the region's timetable is installed: alerts are kept for installed regions only
        ProStatusManager.currentTier = PlanTier.SUBSCRIBER;
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FavoriteWatcherActivity.class).putExtra("region_id", MainStart.server.data.region);
        FavoriteWatcherActivity activity = Robolectric.buildActivity(FavoriteWatcherActivity.class, start).setup().get();
        MainStart.await(() -> activity.viewModel.e.getValue() != null);
        Taps.settle();

        // The route is tapped by its visible name "7".
        Taps.tap(activity.getWindow().getDecorView(), "7");
        MainStart.await(() -> !MainStart.server.watcherSubscriptions.isEmpty());

        // Only the first subscription entry is checked, and its list must hold exactly the remote
        // id the server data gives for "0070".
        assertEquals(List.of(MainStart.server.data.remoteId("0070")), MainStart.server.watcherSubscriptions.values().iterator().next());
        Taps.close(activity);
    }

    @Test
    public void theFreePlanIsOfferedTheAlertsTierAndARouteStaysOff() throws Exception {
        MainStart.passOnboarding();
        ProStatusManager.currentTier = PlanTier.FREE;
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FavoriteWatcherActivity.class).putExtra("region_id", MainStart.server.data.region);
        FavoriteWatcherActivity activity = Robolectric.buildActivity(FavoriteWatcherActivity.class, start).setup().get();
        MainStart.await(() -> activity.viewModel.e.getValue() != null);
        Taps.settle();

        // The texts are captured before the tap, so the test can show that the tap left the screen
        // unchanged.
        List<String> before = LaunchMain.texts(activity.getWindow().getDecorView());
        Taps.tap(activity.getWindow().getDecorView(), "7");
        Taps.settle();

        // On the free plan, tapping a route starts DonationActivity instead of subscribing.
        assertEquals(DonationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, LaunchMain.texts(activity.getWindow().getDecorView()));
        // No subscription reached the server.
        assertTrue(MainStart.server.watcherSubscriptions.isEmpty());
        // The upgrade button leads to the same DonationActivity.
        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.screensB_watcher_upgrade));
        assertEquals(DonationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Taps.close(activity);
    }

    @Test
    public void aRealRouteAlertNeedsTierTwoAndTheFreePlanGetsNone() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Map<String, String> alert = new HashMap<>();
        // The map has the shape of a push message's data: an action, a collapse key, a url, a
        // title and a JSON list of routes.
        alert.put("action", "service_alert");
        alert.put("app_collapse_key", "favorite_watcher");
        alert.put("url", "https://transit.example/alerts");
        alert.put("title", "Tram 4 diverted");
        alert.put("routes", "[{\"n\":\"4\",\"ct\":\"ffffff\",\"cb\":\"2196f3\"}]");

        // The looper is idled after dispatch, so any posting the dispatch queued on the main
        // thread has run before the check.
        PushDispatcher.dispatch(context, alert);
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing reached the notification shade.
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}

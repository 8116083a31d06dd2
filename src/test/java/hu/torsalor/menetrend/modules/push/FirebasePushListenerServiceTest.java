/*
 * Drives the push service with messages shaped the way Play services delivers them, then checks
 * the notifications it posts, the intents behind their taps, the workers it schedules and the
 * config it applies. Every test goes through deliver, which starts a fresh service, passes the
 * message to it and idles the main looper so the service's work has run before anything is
 * asserted. setUp starts the app through MainStart.serve and keeps the NotificationManager, whose
 * shadow lists everything posted so far. Tests that change static state
 * (ProStatusManager.currentTier, Diagnostics.loggers) put the default back in a finally block, so
 * later tests start from a free tier and no loggers.
 */
package hu.torsalor.menetrend.modules.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.config.ConfigUpdateWorker;
import hu.torsalor.menetrend.ui.secondary.push.WebViewActivity;
import hu.torsalor.menetrend.updates.UpdateWorker;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfigManager;
import unnamed.Diagnostics;
import unnamed.LogFacade;
import unnamed.PlanTier;
import unnamed.ProStatusManager;

/** Push messages delivered to the push service as Play services delivers them. */
@RunWith(RobolectricTestRunner.class)
public class FirebasePushListenerServiceTest {

    /**
     * Context of the app that MainStart.serve has started; it supplies the notification service
     * here and WorkManager in the worker tests.
     */
    private Context context;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        context = MainStart.serve();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds a new service for each message, so nothing the service holds carries over from an
     * earlier delivery within the same test.
     */
    private void deliver(Map<String, String> data) {
        FirebasePushListenerService service = Robolectric.setupService(FirebasePushListenerService.class);
        // Play services hands a message to the service as this intent; Firebase's own handleIntent reads it.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Each map entry becomes a String extra, as in a real push payload; Map.of admits no null
        // keys or values, so every field a test sends has a value.
        data.forEach(message::putExtra);
        service.handleIntent(message);
        // The notification or worker is queued to the main looper; without idling it, the
        // assertions would run before anything has been posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationWithLinkIsShownAndOpensTheLink() {
        // The category app_news is expected to select the channel v1_app_news, as asserted below.
        deliver(Map.of("action", "push_notification", "category", "app_news", "title", "New timetable",
                "message", "Line 4 runs more often", "url", "https://example.org/news/4"));

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("v1_app_news", n.getChannelId());
        assertEquals("New timetable", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Line 4 runs more often", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow exposes the Intent wrapped in the notification's PendingIntent, which is what
        // a tap would launch.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.org/news/4", open.getDataString());
    }

    @Test
    public void notificationWithoutLinkIsStillShown() {
        deliver(Map.of("action", "push_notification", "category", "app_news", "title", "New timetable",
                "message", "Line 4 runs more often"));

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Line 4 runs more often", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void internalLinkOpensTheAppsWebView() {
        // No category is given, so the channel falls to v1_others; open_internal set to YES makes
        // the tap open the app's own WebViewActivity instead of a browser.
        deliver(Map.of("action", "push_notification", "title", "Survey", "message", "Tell us",
                "url", "https://example.org/survey", "open_internal", "YES"));

        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("v1_others", n.getChannelId());
        PendingIntent click = n.contentIntent;
        // The tap launches a stack of intents; the last one is the activity that ends up on top.
        Intent[] stack = shadowOf(click).getSavedIntents();
        Intent web = stack[stack.length - 1];
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/survey", web.getStringExtra("url"));
        assertEquals("Tell us", web.getStringExtra("message"));

        // Starts the WebViewActivity with the intent from the notification, so the page is checked
        // as the tap would open it.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("Survey", page.getTitle().toString());
        // The page's action bar shows that title and an up button that leaves the page.
        assertEquals("Survey", page.getSupportActionBar().getTitle().toString());
        assertTrue((page.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Both parts must hold: the up button is handled and the page then finishes.
        assertTrue(page.onSupportNavigateUp() && page.isFinishing());
        // The WebView is expected as the first child of the activity's content view.
        android.webkit.WebView view = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.org/survey", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void serviceAlertNeedsASubscriberUnlessItIsATest() {
        // A free tier and no test flag: the alert is dropped and nothing is posted.
        deliver(Map.of("action", "service_alert", "title", "Tram 2 diverted", "url", "https://example.org/a"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // The test flag with an empty route list lets the alert through even on the free tier.
        deliver(Map.of("action", "service_alert", "title", "Tram 2 diverted", "url", "https://example.org/a",
                "test", "1", "routes", "[]"));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("v1_service_alerts", shown.get(0).getChannelId());
        assertEquals("Tram 2 diverted", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // A subscriber (set here in test code only; the billing stand-in answers unpaid) gets the alert itself.
        ProStatusManager.currentTier = PlanTier.SUBSCRIBER;
        // The tier is put back in finally, so a failing delivery cannot leave the subscriber tier
        // set for later tests.
        try {
            deliver(Map.of("action", "service_alert", "title", "Bus 7 diverted", "url", "https://example.org/b",
                    "app_collapse_key", "bus_7"));
        } finally {
            ProStatusManager.currentTier = PlanTier.FREE;
        }
        // Two in all: the flagged test alert and the subscriber's alert; the first, unflagged
        // alert was never posted.
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void serviceAlertWithOnlyLocalizedFieldsOpensItsLink() {
        // Only the _en variants of title and url are sent; the alert must fall back to them for
        // both its title and its link.
        deliver(Map.of("action", "service_alert", "title_en", "Metro 3 closed", "url_en", "https://example.org/m3",
                "test", "1", "routes", "[]"));

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Metro 3 closed", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("https://example.org/m3", shadowOf(shown.get(0).contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void updateAndConfigPushesScheduleTheirWorkers() throws Exception {
        // An update_available push is expected to queue one UpdateWorker.
        deliver(Map.of("action", "update_available"));
        // A logger is planted: the config's decoding failure is logged through it, and the fetch still follows.
        Diagnostics.loggers = new LogFacade[] {new LogFacade()};
        try {
            // A config that is not valid JSON still ends in a ConfigUpdateWorker being queued.
            deliver(Map.of("action", "config_update", "config", "{not json"));
        } finally {
            Diagnostics.loggers = new LogFacade[0];
        }

        WorkManager work = WorkManager.getInstance(context);
        // Work is looked up by the worker's class name as its tag; exactly one of each kind must
        // be queued.
        List<WorkInfo> updates = work.getWorkInfosByTag(UpdateWorker.class.getName()).get();
        List<WorkInfo> configs = work.getWorkInfosByTag(ConfigUpdateWorker.class.getName()).get();
        assertEquals(1, updates.size());
        assertEquals(1, configs.size());
    }

    @Test
    public void configInTheMessageIsAppliedWithoutAFetchAndAnOlderOneIsRefused() throws Exception {
        // Takes the bundled app config and raises its version from 21 to 22 by text replacement,
        // so the replace depends on the asset spelling the field exactly as "version": 21.
        String app = new String(context.getAssets().open("app_config.json").readAllBytes(), "UTF-8")
                .replaceFirst("\"version\": 21", "\"version\": 22");
        WorkManager work = WorkManager.getInstance(context);
        // Counts the fetch workers already queued, so the later comparison shows that an inline
        // config adds none.
        int fetches = work.getWorkInfosByTag(ConfigUpdateWorker.class.getName()).get().size();
        // The config travels as a JSON object whose app_config field holds the whole config as a
        // string.
        deliver(Map.of("action", "config_update", "config", new org.json.JSONObject().put("app_config", app).toString()));

        assertEquals(22, ConfigManager.INSTANCE.getAppConfig().getVersion());
        assertEquals(fetches, work.getWorkInfosByTag(ConfigUpdateWorker.class.getName()).get().size());

        // one older than the accepted version (21) is refused: the held config stays
        deliver(Map.of("action", "config_update", "config", new org.json.JSONObject().put("app_config", app.replaceFirst("\"version\": 22", "\"version\": 20")).toString()));
        // A config with version 20 is refused, so the held version stays 22.
        assertEquals(22, ConfigManager.INSTANCE.getAppConfig().getVersion());
    }
}

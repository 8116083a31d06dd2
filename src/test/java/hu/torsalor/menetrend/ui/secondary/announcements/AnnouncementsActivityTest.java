package hu.torsalor.menetrend.ui.secondary.announcements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.TransitStubServer;
import unnamed.AnnouncementReadState;
import unnamed.ConfigManager;

/** The announcements come from the server; tapping one opens its link and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "night")
    public void listsTheServersAnnouncementAndATapOpensItAndMarksItRead() throws Exception {
        server();

        AnnouncementsActivity activity = Robolectric.buildActivity(AnnouncementsActivity.class).setup().get();
        List<String> texts = waitForText(activity, "Winter timetable");
        assertTrue(texts.toString(), texts.contains("Tram 4 runs every 8 minutes all day."));
        // In the dark theme the list takes the theme's dark background and reads on it.
        assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), "Winter timetable") >= 4.5);
        // The title reads on one line beside the top bar's actions.
        assertEquals(1, Taps.textLayout(activity.getWindow().getDecorView(), activity.getString(hu.torsalor.menetrend.R.string.announcements_title)).getLineCount());
        // The "only unread" check box shows its word.
        assertNotNull(Taps.textLayout(activity.getWindow().getDecorView(), activity.getString(hu.torsalor.menetrend.R.string.announcements_only_unread)));
        assertFalse(AnnouncementReadState.readIds.contains("ann-2026-12"));

        Taps.tap(activity.getWindow().getDecorView(), "Winter timetable");

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://transit.example/news/winter", opened.getDataString());
        assertTrue(AnnouncementReadState.readIds.contains("ann-2026-12"));
        Taps.close(activity);
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorAndRetryLoadsTheAnnouncements() throws Exception {
        server().failNext(503);

        AnnouncementsActivity activity = Robolectric.buildActivity(AnnouncementsActivity.class).setup().get();
        String retry = activity.getString(hu.torsalor.menetrend.R.string.kinds2_retry);
        List<String> texts = waitForText(activity, retry);
        assertFalse(texts.toString(), texts.contains("Winter timetable"));
        // The app's message for a failed call, not the failure's inner form.
        assertTrue(texts.toString(), texts.contains(activity.getString(hu.torsalor.menetrend.R.string.geocode_error_api)));

        Taps.tap(activity.getWindow().getDecorView(), retry);
        waitForText(activity, "Winter timetable");
        Taps.close(activity);
    }

    /** One stand-in server for the class: the app builds its colibri client once per process, on the first address. */
    private static TransitStubServer server;

    private static TransitStubServer server() throws Exception {
        if (server == null) server = TransitStubServer.start();
        server.install(RuntimeEnvironment.getApplication());
        // The configuration refresh MainActivity runs at start: it names the server's colibri address.
        ConfigManager.INSTANCE.update(true);
        return server;
    }

    static List<String> waitForText(android.app.Activity activity, String text) throws InterruptedException {
        List<String> texts = null;
        for (int i = 0; i < 100; i++) {
            Taps.settle();
            texts = LaunchMain.texts(activity.getWindow().getDecorView());
            if (texts.contains(text)) return texts;
            Thread.sleep(100);
        }
        throw new AssertionError("\"" + text + "\" never appeared; on screen: " + texts);
    }
}

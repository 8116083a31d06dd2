/*
 * Puts an announcement into the app config and shows that MainActivity's overlay appears on
 * resume, that its link and its dismiss button both close it and record when it was last shown,
 * and that it stays away while its cooldown runs. announce rewrites the stored config with a new
 * token and applies it through AppContainer; the test then pauses and resumes the activity, idles
 * the main looper and reads the latest dialog from ShadowDialog.
 */
package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppContainer;
import unnamed.RemoteConfig;

/**
 * The app config's announcement over MainActivity, drawn by ContentLambda5 kind 4: its link (ButtonActionLambda kind 7)
 * and dismiss (kind 8) close it and start its cooldown.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementOverlayTest {

    @Test
    public void theOverlaysLinkAndDismissCloseItUntilItsCooldownEnds() throws Exception {
        // MainStart.open starts a first activity; only its Application is kept here.
        App app = (App) MainStart.open(null).getApplication();
        announce("overlay-1");
        // The MainActivity under test is built after the announcement is applied, with an explicit
        // intent that carries no deep link.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // A resume is what brings up the overlay once the config holds an announcement.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        // Lets the dialog's layout finish, so the Details label can be found and tapped.
        Taps.settle();
        Taps.tap(overlay.getWindow().getDecorView(), "Details");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay.isShowing());
        Intent link = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://transit.example/news", link.getDataString());
        // Closing the overlay stores a key made of the prefix and the token, which starts that
        // announcement's cooldown.
        assertTrue(app.preferences.sharedPreferences.contains("announcement_overlay_last_shown_overlay-1"));

        // Back in the app within the cooldown: not shown again.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same dialog object is still the latest, so no new overlay was created on this
        // resume.
        assertSame(overlay, ShadowDialog.getLatestDialog());
        assertFalse(overlay.isShowing());

        // Another announcement, dismissed.
        announce("overlay-2");
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        Taps.settle();
        Taps.tap(second.getWindow().getDecorView(), "Close");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertTrue(app.preferences.sharedPreferences.contains("announcement_overlay_last_shown_overlay-2"));
    }

    /** The stored app config with an announcement of this token, pushed to the app. */
    private static void announce(String token) throws Exception {
        // Reads the config the app stored in its files directory; that file must already be there,
        // or readAllBytes throws.
        File stored = new File(App.instance.getFilesDir(), "app_config.json");
        JSONObject config = new JSONObject(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
        // Each text field is a map from language to text; the en entries are the ones the labels
        // tapped above match.
        config.put("announcement", new JSONObject()
                .put("token", token)
                .put("title", new JSONObject().put("en", "Service change"))
                .put("summary", new JSONObject().put("en", "Some lines run on a changed route."))
                .put("details_label", new JSONObject().put("en", "Details"))
                .put("details_url", new JSONObject().put("en", "https://transit.example/news"))
                .put("dismiss_label", new JSONObject().put("en", "Close"))
                .put("dismissable", true)
                .put("cooldown", 3600));
        // Applies the edited config as a RemoteConfig with null as its second argument, as if it
        // had been pushed to the app.
        AppContainer.INSTANCE.applyConfig(new RemoteConfig(config.toString(), null));
    }
}

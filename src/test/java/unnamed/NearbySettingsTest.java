/*
 * Robolectric tests that walk from a stop board to the nearby departures screen and open its
 * settings dialog from the toolbar menu. Both tests take the same path: open Central Square, wait
 * for a departure row, tap "Nearby departures", and wait until a NearbyFragment has its view
 * model. Then they click the menu item and idle the main looper so the "settings_dialog" fragment
 * is showing. Analytics checks read ShadowLog entries under the "Analytics" tag, which is cleared
 * just before the menu click. withText searches the dialog's own window for the option to click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The nearby screen's settings (its menu's settings item, MenuActionHandler2 kind 2). */
@RunWith(RobolectricTestRunner.class)
public class NearbySettingsTest {

    /** Cancel closes the settings through the first commit's close action (DeferredAction2 kind 22), which logs it. */
    @Test
    public void cancelClosesTheSettingsAndLogsIt() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        // Waiting for a known departure row ensures the board has loaded before the test navigates
        // away from it.
        DepartureFragmentTest.await(activity, "4  Market Hall");
        Taps.tap(activity.getWindow().getDecorView(), "Nearby departures");
        // Polls until the fragment exists and its view model is set, so the menu item acts on a
        // ready screen and later reads of viewModel never meet null.
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NearbyFragment && ((NearbyFragment) f).viewModel != null));

        // The menu item names the dialog it opens.
        assertEquals("Nearby settings", activity.toolbar.getMenu().findItem(R.id.action_nearby_refresh).getTitle().toString());
        // Clearing here means a matching log line can come only from the dialog's buttons, not
        // from startup or the earlier taps.
        ShadowLog.clear();
        shadowOf(activity).clickMenuItem(R.id.action_nearby_refresh);
        // Fragment transactions run on the main looper, so without idling, findFragmentByTag would
        // still return null.
        shadowOf(Looper.getMainLooper()).idle();
        NearbySettingsDialog settings = (NearbySettingsDialog) activity.getSupportFragmentManager().findFragmentByTag("settings_dialog");
        AlertDialog dialog = (AlertDialog) settings.getDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling again lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // The flags are OR-ed over every entry, so a match anywhere passes; startsWith allows
            // further text after the event name.
            logged |= item.msg.startsWith("button_click nearby_settings_close");
        }
        assertTrue(logged);
        Taps.close(activity);
    }

    /**
     * A distance or time window picked runs the first commit's SliderValueListener: logged, stored and handed at
     * once to the view model of the nearby screen (the dialog's target fragment).
     */
    @Test
    public void pickedDistanceAndWindowReachTheNearbyScreen() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");
        Taps.tap(activity.getWindow().getDecorView(), "Nearby departures");
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NearbyFragment && ((NearbyFragment) f).viewModel != null));
        NearbyFragment nearby = (NearbyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearbyFragment).findFirst().get();

        ShadowLog.clear();
        shadowOf(activity).clickMenuItem(R.id.action_nearby_refresh);
        shadowOf(Looper.getMainLooper()).idle();
        NearbySettingsDialog settings = (NearbySettingsDialog) activity.getSupportFragmentManager().findFragmentByTag("settings_dialog");
        // The dialog has its own window, so its options are searched there rather than in the
        // activity's view tree.
        View root = settings.getDialog().getWindow().getDecorView();
        // withText returns null for a missing label, so a renamed option fails here with a
        // NullPointerException.
        withText(root, "Stops within 2 km").performClick();
        withText(root, "Departures within 3 h").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // lockCount is expected to carry the 2 from "Stops within 2 km", and forwardWindowHours
        // the 3 from "Departures within 3 h".
        assertEquals(2, nearby.viewModel.lockCount);
        assertEquals(3, nearby.viewModel.forwardWindowHours);
        SharedPreferences preferences = AppSettings.get().prefs.preferences;
        // A default of 0 makes a missing key fail, since 0 matches neither picked value.
        assertEquals(2, preferences.getInt("nearby_max_stops_distance_kms", 0));
        assertEquals(3, preferences.getInt("nearby_forward_time_window_hours", 0));
        boolean distanceLogged = false;
        boolean windowLogged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // Each event name ends with the key and the picked value, for example "_2" for 2 km
            // and "_3" for 3 h.
            distanceLogged |= item.msg.startsWith("button_click nearby_max_stops_distance_kms_2");
            windowLogged |= item.msg.startsWith("button_click nearby_forward_time_window_hours_3");
        }
        assertTrue(distanceLogged && windowLogged);
        Taps.close(activity);
    }

    /**
     * Searches depth first, checking each view before its children, and returns the first view
     * whose whole text equals the label; contentEquals compares characters only, so styled text
     * still matches. It returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

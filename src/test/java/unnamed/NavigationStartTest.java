/*
 * Each test opens a trip with RouteDetailFragmentTest's helper. It then calls startNavigation,
 * which taps the Navigate item and the dialog's positive button and returns the intent that starts
 * NavigationActivity. The route is stored as JSON under "route_json" in the "navigation"
 * preferences. The first test decodes that JSON and compares its waypoints with the trip's steps.
 * It then simulates a location at the first stop and checks the arrival and stops-ahead labels.
 * The second test delivers a second launch intent and counts service bindings and end-navigation
 * receivers. The third cuts the stored JSON short and checks that no route loads and no service is
 * bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;
import hu.torsalor.menetrend.ui.navigation.NavigationActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.navigation.core.models.DirectionsRoute;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.model.PathStep;

/**
 * Turn-by-turn navigation, started from a trip's Navigate menu item and the navigation dialog's start; with the
 * device's location it shows the arrival time and the stops and time still ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationStartTest {

    @Test
    public void navigateFromTripOpensNavigationWithTheTripsStops() throws Exception {
        RouteDetailFragment trip = new RouteDetailFragmentTest().openTrip();
        MainActivity activity = (MainActivity) trip.requireActivity();
        Intent started = startNavigation(trip);
        assertEquals(NavigationActivity.class.getName(), started.getComponent().getClassName());
        String json = activity.getSharedPreferences("navigation", 0).getString("route_json", "");
        // Decodes with the app's own Json instance, so the check follows the same format the
        // stored route was written in.
        DirectionsRoute route = ((Json) JsonHolder.value.getValue()).decodeFromString(DirectionsRoute.Companion.serializer(), json);
        List<? extends PathStep> stops = trip.routeData.route.getSteps();
        // The route must have exactly one waypoint for each step of the trip.
        assertEquals(stops.size(), route.waypoints.points.size());
        // A tolerance of 1e-6 degrees is about 0.1 m, close enough for coordinates that went
        // through JSON and back.
        assertEquals(stops.get(0).getPlace().getLatitude(), route.waypoints.points.get(0).getLatitude(), 1e-6);
        assertEquals(stops.get(stops.size() - 1).getPlace().getLongitude(), route.waypoints.points.get(stops.size() - 1).getLongitude(), 1e-6);

        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, started).setup().get();
        assertFalse(navigation.isFinishing());
        // The activity sets its route after setup, so waypointCount is read only once the route is
        // there.
        MainStart.await(() -> navigation.route != null);
        assertEquals(stops.size(), (int) navigation.waypointCount);

        // The device at the trip's first stop: the whole trip (11 minutes in the timetable) and its other stops are ahead.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(stops.get(0).getPlace().getLatitude());
        here.setLongitude(stops.get(0).getPlace().getLongitude());
        // Captured before the location is simulated, so the arrival time is computed between this
        // instant and the later check.
        long before = System.currentTimeMillis();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        MainStart.await(() -> navigation.etaView.getText().length() > 0);
        String eta = navigation.etaView.getText().toString();
        String etaFormat = navigation.getString(R.string.navigation_eta);
        // The expected arrival is now + 660 000 ms, which is 11 minutes. The minute can roll over
        // between the two clock reads: with before at 10:04:59.9 it is 10:15, and a moment later
        // 10:16, so either is accepted.
        assertTrue(eta, eta.equals(etaFormat.replace("%s", DateFormat.getTimeFormat(navigation).format(new Date(before + 660_000))))
                || eta.equals(etaFormat.replace("%s", DateFormat.getTimeFormat(navigation).format(new Date(System.currentTimeMillis() + 660_000)))));
        assertEquals(View.VISIBLE, navigation.etaView.getVisibility());
        // Stops ahead are counted without the current one. For 6 steps that is 5, and the plural's
        // %s is replaced by the trip's remaining "11 min".
        assertEquals(navigation.getResources().getQuantityString(R.plurals.navigation_waypoints_overflow, stops.size() - 1, stops.size() - 1)
                .replace("%s", "11 min"), navigation.waypointCountView.getText().toString());
        assertEquals(View.VISIBLE, navigation.waypointCountView.getVisibility());
    }

    @Test
    public void aSecondLaunchKeepsOneServiceBindingAndOneEndReceiver() throws Exception {
        RouteDetailFragment trip = new RouteDetailFragmentTest().openTrip();
        Intent started = startNavigation(trip);
        // The copy leaves the original intent untouched for the second launch below.
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, new Intent(started)).setup().get();
        MainStart.await(() -> navigation.route != null);

        // The navigation started again while its screen is open (a new launch intent).
        navigation.onNewIntent(new Intent(started), null);
        // Runs the work posted by the second launch before bindings and receivers are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Two launches must still leave a single bound service connection.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        int endReceivers = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Only receivers whose filter has the end-navigation action are counted.
            if (wrapper.getIntentFilter().hasAction(NotificationHelper.ACTION_END_NAVIGATION)) endReceivers++;
        }
        assertEquals(1, endReceivers);
    }

    @Test
    public void aStoredRouteThatCannotBeDecodedStartsNoNavigation() throws Exception {
        RouteDetailFragment trip = new RouteDetailFragmentTest().openTrip();
        MainActivity activity = (MainActivity) trip.requireActivity();
        Intent started = startNavigation(trip);
        // A stored route that is not valid JSON (the stored one cut short).
        String json = activity.getSharedPreferences("navigation", 0).getString("route_json", "");
        // Keeps the first half of the string, for example 500 of 1000 characters, which is not
        // valid JSON. commit writes it synchronously, before the activity reads it.
        activity.getSharedPreferences("navigation", 0).edit().putString("route_json", json.substring(0, json.length() / 2)).commit();

        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, started).setup().get();
        MainStart.await(() -> navigation.navigationView.O);

        // A route that cannot be decoded leaves the screen open and unfinished, with no route and
        // no bound service.
        assertFalse(navigation.isFinishing());
        assertNull(navigation.route);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    /** Taps the trip's Navigate item and the navigation dialog's start; returns the intent that starts navigation. */
    private static Intent startNavigation(RouteDetailFragment trip) throws Exception {
        // The menu click goes through the activity's shadow, so no toolbar view is needed.
        shadowOf(trip.requireActivity()).clickMenuItem(R.id.action_navigate);
        // The positive button exists only once the dialog fragment has created its Dialog, so the
        // click waits for both.
        MainStart.await(() -> trip.getParentFragmentManager().findFragmentByTag("navigation_dialog") instanceof PurchaseViewModel
                && ((PurchaseViewModel) trip.getParentFragmentManager().findFragmentByTag("navigation_dialog")).getDialog() != null);
        ((AlertDialog) ((PurchaseViewModel) trip.getParentFragmentManager().findFragmentByTag("navigation_dialog")).getDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Peeking does not use up the queued intent; the get on the next line takes it off the
        // queue and returns it.
        MainStart.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

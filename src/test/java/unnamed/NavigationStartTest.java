package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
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
import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.navigation.core.models.DirectionsRoute;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.model.PathStep;

/** Job 14: turn-by-turn navigation, started from a trip's Navigate menu item and the navigation dialog's start. */
@RunWith(RobolectricTestRunner.class)
public class NavigationStartTest {

    private MainActivity activity;

    @Test
    public void navigateFromTripOpensNavigationWithTheTripsStops() throws Exception {
        RouteDetailFragment trip = openTrip();
        shadowOf(activity).clickMenuItem(R.id.action_navigate);
        MainStart.await(() -> trip.getParentFragmentManager().findFragmentByTag("navigation_dialog") instanceof PurchaseViewModel
                && ((PurchaseViewModel) trip.getParentFragmentManager().findFragmentByTag("navigation_dialog")).getDialog() != null);
        AlertDialog dialog = (AlertDialog) ((PurchaseViewModel) trip.getParentFragmentManager().findFragmentByTag("navigation_dialog")).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        MainStart.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), started.getComponent().getClassName());
        String json = activity.getSharedPreferences("navigation", 0).getString("route_json", "");
        DirectionsRoute route = ((Json) JsonHolder.value.getValue()).decodeFromString(DirectionsRoute.Companion.serializer(), json);
        List<? extends PathStep> stops = trip.routeData.route.getSteps();
        assertEquals(stops.size(), route.waypoints.points.size());
        assertEquals(stops.get(0).getPlace().getLatitude(), route.waypoints.points.get(0).getLatitude(), 1e-6);
        assertEquals(stops.get(stops.size() - 1).getPlace().getLongitude(), route.waypoints.points.get(stops.size() - 1).getLongitude(), 1e-6);

        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, started).setup().get();
        assertFalse(navigation.isFinishing());
        MainStart.await(() -> navigation.route != null);
        assertEquals(stops.size(), (int) navigation.waypointCount);
    }

    /** The route 7 timetable at Central Square, then its first departure tapped: the trip screen (RouteDetailFragmentTest's path). */
    private RouteDetailFragment openTrip() throws Exception {
        activity = MainStart.open(null);
        Database db = RegionDatabases.requireDatabase(activity.regionId);
        NativeRoute route = db.getBestMatchingRoute("7", "River Bridge - City Park", null);
        NativeStop stop = null;
        for (NativeStop s : db.getStops()) {
            if (s.name.equals("Central Square")) stop = s;
        }
        MainActivity.switchToView(activity, new RouteArgs(activity.regionId, new int[] {route.getNativeId()}, null,
                stop.getNativeId(), null, null, 228), null, false);
        List<ScheduleView> days = new ArrayList<>();
        MainStart.await(() -> {
            for (androidx.recyclerview.widget.RecyclerView list : find(activity.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
                if (!(list.getAdapter() instanceof TimetableViews)) continue;
                ItemCollection rows = ((TimetableViews) list.getAdapter()).getItems();
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i) instanceof ScheduleHighlight) {
                        list.scrollToPosition(i);
                        break;
                    }
                }
            }
            days.clear();
            days.addAll(find(activity.getWindow().getDecorView(), ScheduleView.class));
            return !days.isEmpty() && !days.get(0).departures.isEmpty();
        });
        ScheduleView today = days.get(0);
        today.accessibilityHelper.getAccessibilityNodeProvider(today).performAction(0, AccessibilityNodeInfoCompat.ACTION_CLICK, null);
        MainStart.await(() -> current() instanceof RouteDetailFragment && ((RouteDetailFragment) current()).routeData != null);
        return (RouteDetailFragment) current();
    }

    private Object current() {
        Object shown = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown = f;
        }
        return shown;
    }

    private static <T> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }
}

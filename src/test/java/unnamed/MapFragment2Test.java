package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Feature;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;

import stubs.maps.StyleShadows;

/** The map (the drawer's map item) draws the region's stops, live vehicles and bike stations; a tap on one shows it, a long press opens the place menu. */
@RunWith(RobolectricTestRunner.class)
public class MapFragment2Test {

    @Test
    public void mapShowsTheStopsAndAnswersTapAndLongPress() throws Exception {
        MainActivity activity = MainStart.open(null);
        MainActivity.switchToView(activity, new MapRequest(activity.regionId), null, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && ((MapFragment2) f).layersAttached));
        MapFragment2 screen = (MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2).findFirst().get();
        MainStart.await(() -> features(screen, "x-data-stations").size() == 7);

        // the region's bike rental stations, each with its brand and bikes available
        MainStart.await(() -> !features(screen, "x-data-mobility-stations").isEmpty());
        assertEquals("[1001 mobility-station-molbubi:0:7, 1002 mobility-station-molbubi:0:0]", features(screen, "x-data-mobility-stations")
                .stream().map(f -> f.getStringProperty("eid") + " " + f.getStringProperty("icon")).collect(java.util.stream.Collectors.toList()).toString());

        View view = screen.mapHost.mapView;
        // stations show from zoom 14: one step in with the map's zoom button, then a tap on Central Square
        screen.mapHost.binding.zoomInButton.performClick();
        MainStart.await(() -> screen.mapLibreMap.getCameraPosition().zoom == 14.0);
        MainStart.await(() -> !features(screen, "x-data-vehicles").isEmpty());
        // the live vehicles in view are drawn, each with its route's label and colours (the stand-in's vehicles run by the clock)
        java.util.Map<String, String> icons = java.util.Map.of("V101", "vehicle-icon-1e88e5:ffffff:7",
                "V102", "vehicle-icon-1e88e5:ffffff:7", "V401", "vehicle-icon-ffd800:0:4");
        for (Feature vehicle : features(screen, "x-data-vehicles")) {
            assertEquals(icons.get(vehicle.getStringProperty("eid")), vehicle.getStringProperty("icon"));
        }
        PointF stop = screen.mapLibreMap.getProjection().toScreenLocation(new LatLng(47.4979, 19.0540));
        press(view, stop.x, stop.y, 50);
        MainStart.await(() -> screen.stationsMapLayer.activeMarker != null);
        // its info window is drawn on the map at the stop
        Object window = screen.mapLibreMap.getStyle().getSource("common-info-window");
        assertEquals("[19.054, 47.4979]", String.valueOf(((org.maplibre.geojson.Point) ((StyleShadows.ShadowGeoJsonSource)
                Shadow.extract(window)).features.features().get(0).geometry()).coordinates()));

        press(view, view.getWidth() / 2f, view.getHeight() / 2f, 800);
        MainStart.await(() -> screen.pendingRequest != null);
        LatLng at = screen.mapLibreMap.getProjection().fromScreenLocation(new PointF(view.getWidth() / 2f, view.getHeight() / 2f));
        assertEquals(String.format(java.util.Locale.US, "(%f, %f)", at.getLatitude(), at.getLongitude()), String.valueOf(screen.pendingRequest.getTitle()));

        // Opened again from Lines, where the map's banner stays (an install two days old), nothing changes the insets:
        // the new map takes them as it is made, and its location button sits below the toolbar.
        AdEventFactory.getApp().preferences.putLong(System.currentTimeMillis() - 2 * 86_400_000L, "install_timestamp");
        MainActivity.switchToView(activity, new RoutesListArgs(activity.regionId, null, null), null, false);
        MainStart.await(() -> activity.navigator.currentState.screen == Screen.ROUTES_LIST);
        MainActivity.switchToView(activity, new MapRequest(activity.regionId), null, false);
        MainStart.await(() -> activity.navigator.currentState.fragment instanceof MapFragment2 && ((MapFragment2) activity.navigator.currentState.fragment).layersAttached);
        int[] button = new int[2];
        ((MapFragment2) activity.navigator.currentState.fragment).mapHost.binding.followButton.getLocationInWindow(button);
        View bar = activity.findViewById(hu.torsalor.menetrend.R.id.actionBar);
        assertTrue("location button at y " + button[1], button[1] >= bar.getBottom());
    }

    private static List<Feature> features(MapFragment2 screen, String source) {
        Object src = screen.mapLibreMap.getStyle().getSource(source);
        List<Feature> list = ((StyleShadows.ShadowGeoJsonSource) Shadow.extract(src)).features.features();
        return list == null ? List.of() : list;
    }

    /** A finger on the view at (x, y) for the given time, then the gesture detector's wait for a second tap. */
    private static void press(View view, float x, float y, long millis) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}

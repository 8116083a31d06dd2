/*
 * Drives the app under Robolectric from the map to the favourites screen. It moves the camera onto
 * a bike station and waits for the station layer to load. It taps the station's screen point
 * twice: the first tap shows its popup, and the second leaves a pending action request. Clicking
 * that request's place-details item opens the station screen. The test then sends the favourite
 * action as an options-menu selection, switches to the favourites view and waits for the station's
 * name there. The tap helper at the end is shared with the scooter details test.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * A bike station tapped on the map, its popup's place menu opens its details; saved there with the favourite
 * action, it shows on the favourites screen under its name.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilityStationFavoriteTest {

    @Test
    public void stationFromTheMapAddedAsFavouriteShowsOnTheFavouritesScreen() throws Exception {
        MainActivity activity = MainStart.open(null);
        MainActivity.switchToView(activity, new MapRequest(activity.regionId), null, false);
        // The camera and projection calls below need the map and its layers ready, so nothing
        // touches the map until layersAttached is true.
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && ((MapFragment2) f).layersAttached));
        // The get() cannot fail here, because the await above already found a MapFragment2.
        MapFragment2 map = (MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2).findFirst().get();
        LatLng station = new LatLng(47.4984, 19.0532);
        // At zoom 16, centred on the station, the station lies inside the view, so its projected
        // point can be tapped.
        map.mapLibreMap.moveCamera(CameraUpdateFactory.newLatLngZoom(station, 16));
        // Both conditions must hold: the stations have loaded, and none is selected yet.
        MainStart.await(() -> map.mobilityMapLayer.getSelectedStationId() == null && !map.mobilityMapLayer.getStationsById().isEmpty());

        // a tap on the station shows its popup, a tap on the popup its place menu, whose details item opens the station
        View view = map.mapHost.mapView;
        // The geographic point becomes view pixels only after the camera move, since the
        // projection depends on the camera.
        PointF at = map.mapLibreMap.getProjection().toScreenLocation(station);
        tap(view, at);
        MainStart.await(() -> map.mobilityMapLayer.getSelectedPopup() != null);
        // A second tap at the same point lands on the popup the first tap opened.
        tap(view, at);
        MainStart.await(() -> map.pendingRequest != null);
        // Calls the pending action's callback directly with the details item, as a tap on that
        // menu entry would.
        map.pendingAction.onActionItemClicked(map.pendingRequest, map.pendingRequest.getMenu().findItem(hu.torsalor.menetrend.R.id.action_place_details));
        // The station screen counts as open when a resumed SettingsFragment has a text equal to
        // the station's full name.
        MainStart.await(() -> shows(activity, SettingsFragment.class, "B-01 - Central Square bikes"));

        // The favourite action arrives as an options-panel item selection, the path a toolbar menu
        // tap takes.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(hu.torsalor.menetrend.R.id.action_add_favorite));
        // the favourites screen, as the drawer's home item opens it
        MainActivity.switchToView(activity, new ScreenInfo(activity.regionId), null, false);
        // Runs the queued main-looper work, including the view switch, before polling for the
        // favourites screen.
        shadowOf(Looper.getMainLooper()).idle();
        MainStart.await(() -> shows(activity, FavoritesFragment.class, "B-01 - Central Square bikes"));
    }

    private static boolean shows(MainActivity activity, Class<?> screen, String text) {
        // The match is exact: contains on the list of texts needs one text equal to the given one,
        // not one that includes it.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> screen.isInstance(f)
                && f.isResumed() && f.getView() != null && LaunchMain.texts(f.getView()).contains(text));
    }

    /**
     * Both events share the down time t, and the up event is stamped t + 50. The 50 ms idle
     * between them moves the looper's clock by that same amount, so the gesture reads as a short
     * tap. The closing 400 ms idle lets the tap's delayed handling run before the caller checks
     * its result.
     */
    static void tap(View view, PointF at) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
